/*
 * Loads the hotel districts for one city through IGetHotelDistrictModel and gives them to the view
 * to build its city list. The city id comes from the view's getCityId at call time. The callback
 * receives the district list directly, so there is no result code to check. The model's subscriber
 * is registered with addSubscription.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.HotelDistrictBean;
import com.dorvitor.comeplay.mvp.contract.IGetHotelDistrictContract;
import com.dorvitor.comeplay.mvp.model.IGetHotelDistrictModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

/**
 * Presenter that loads the hotel districts of the view's city.
 */
public class IGetHotelDistrictPresenter<T extends IGetHotelDistrictContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetHotelDistrictContract.Presenter {

    private IGetHotelDistrictModel mModel;

    public IGetHotelDistrictPresenter(Context context) {
        super(context);
        mModel = new IGetHotelDistrictModel(context);
    }

    @Override
    public void getHotelDistrict() {
        // The loading indicator opened in onStart closes in whichever of the four other callbacks
        // ends the request.
        addSubscription(mModel.getHotelDistrict(getView().getCityId(), new OnModelCallBack<List<HotelDistrictBean>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(List<HotelDistrictBean> value) {
                getView().dismissLoading();
                // Only a null list is dropped; an empty one still goes to initCityList.
                if (value != null) {
                    getView().initCityList(value);
                }
            }

            @Override
            public void onError(ApiException e) {
                // handleException is reached without a cast because T is also bounded by the base
                // activity view.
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
