/*
 * Loads a hotel's details through IHotelDetailModel and fills four parts of the view from one
 * HotelDetailBean. loadHotelDetail sends the request only when the view's hotel id is not -1. It
 * registers the subscription with addSubscription and shows loading until cancel, success, error
 * or completion. On success it calls initInfo, initFlow, initBanner and initRoomList, in that
 * order.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.HotelDetailBean;
import com.dorvitor.comeplay.mvp.contract.IHotelDetailContract;
import com.dorvitor.comeplay.mvp.model.IHotelDetailModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that loads a hotel's page: its details, facility tags, banner and room types.
 */
public class IHotelDetailPresenter<T extends IHotelDetailContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IHotelDetailContract.Presenter {

    private IHotelDetailModel mModel;

    public IHotelDetailPresenter(Context context) {
        super(context);
        mModel = new IHotelDetailModel(context);
    }

    @Override
    public void loadHotelDetail() {
        // -1 means no hotel id was passed; the request is skipped.
        if (getView().getHotelId() != -1) {
            // When the id is -1 no request starts, so the view gets no loading indicator and none
            // of the init calls.
            addSubscription(mModel.getHotelDetail(getView().getHotelId(), new OnModelCallBack<HotelDetailBean>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(HotelDetailBean value) {
                    getView().dismissLoading();
                    // A null bean skips all four init calls. Otherwise each list getter's value is
                    // passed on unchecked, so an empty or null room list still reaches
                    // initRoomList.
                    if (value != null) {
                        getView().initInfo(value);
                        getView().initFlow(value.getHotelInfos());
                        getView().initBanner(value.getUserAreaAdvertList());
                        getView().initRoomList(value.getRoomTypeList());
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
}
