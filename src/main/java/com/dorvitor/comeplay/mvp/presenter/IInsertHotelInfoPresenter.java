/*
 * Adds one facility tag to the hotel through IInsertHotelInfoModel and returns the saved
 * HotelConfigBean to the view. insertHotelInfo passes the string unchanged to the model and
 * registers the subscription with addSubscription. Loading is shown on start and hidden on cancel,
 * success, error or completion, and errors go to handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.HotelConfigBean;
import com.dorvitor.comeplay.mvp.contract.IInsertHotelInfoContract;
import com.dorvitor.comeplay.mvp.model.IInsertHotelInfoModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that adds a facility tag to the hotel.
 */
public class IInsertHotelInfoPresenter<T extends IInsertHotelInfoContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IInsertHotelInfoContract.Presenter {

    private IInsertHotelInfoModel mModel;

    public IInsertHotelInfoPresenter(Context context) {
        super(context);
        mModel = new IInsertHotelInfoModel(context);
    }

    @Override
    public void insertHotelInfo(String hotelInfos) {
        // No trimming, empty check or duplicate check happens in this presenter; the string goes
        // to the model exactly as the view passed it.
        addSubscription(mModel.insertHotelInfo(hotelInfos, new OnModelCallBack<HotelConfigBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(HotelConfigBean value) {
                getView().dismissLoading();
                // The view receives the returned bean rather than the string it sent. A null bean
                // leaves the view unchanged after the indicator is dismissed.
                if (value != null) {
                    getView().insertHotelInfo(value);
                }
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading();
                getView().handleException(e);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading();
            }
        }));
    }
}
