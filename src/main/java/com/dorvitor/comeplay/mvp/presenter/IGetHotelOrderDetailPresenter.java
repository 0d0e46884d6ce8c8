/*
 * Loads the detail of a single hotel order through IGetHotelOrderDetailModel and passes it to the
 * view. showHotelOrderDetail reads the order id from the view, so the view must hold the id before
 * the call. The callback receives the detail bean itself rather than a BaseResult.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.HotelOrderDetailBean;
import com.dorvitor.comeplay.mvp.contract.IGetHotelOrderDetailContract;
import com.dorvitor.comeplay.mvp.model.IGetHotelOrderDetailModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that loads one hotel order's detail.
 */
public class IGetHotelOrderDetailPresenter<T extends IGetHotelOrderDetailContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetHotelOrderDetailContract.Presenter {

    private IGetHotelOrderDetailModel mModel;

    public IGetHotelOrderDetailPresenter(Context context) {
        super(context);
        mModel = new IGetHotelOrderDetailModel(context);
    }

    @Override
    public void showHotelOrderDetail() {
        // -1 means no order id was passed; the request is skipped.
        if (getView().getOrderId() != -1) {
            // The id is read from the view again for the request itself. The returned subscriber
            // is registered with addSubscription.
            addSubscription(mModel.getHotelOrderDetail(getView().getOrderId(), new OnModelCallBack<HotelOrderDetailBean>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(HotelOrderDetailBean value) {
                    getView().dismissLoading();
                    // By this point the indicator is already dismissed. A null detail is ignored,
                    // leaving the screen as it was.
                    if (value != null) {
                        getView().showHotelOrderDetail(value);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // Failures close the indicator and go to handleException.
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
}
