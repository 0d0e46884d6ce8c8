/*
 * Loads a hotel's contact details through IHotelContactModel for the hotel id that the view
 * supplies. loadHotelContact skips the request when the id is -1. Otherwise it registers the model
 * subscription with addSubscription, shows loading on start and hides it on any ending. On success
 * it fills the view's info and then its tag flow from the same bean, and errors go to
 * handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.HotelContactBean;
import com.dorvitor.comeplay.mvp.contract.IHotelContactContract;
import com.dorvitor.comeplay.mvp.model.IHotelContactModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that loads a hotel's contact details and its facility tags.
 */
public class IHotelContactPresenter<T extends IHotelContactContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IHotelContactContract.Presenter {

    private IHotelContactModel mModel;

    public IHotelContactPresenter(Context context) {
        super(context);
        mModel = new IHotelContactModel(context);
    }

    @Override
    public void loadHotelContact() {
        // -1 means no hotel id was passed; the request is skipped.
        if (getView().getHotelId() != -1) {
            // getHotelId is read again here rather than kept from the check. When the id is -1,
            // nothing starts, so no loading indicator or callback reaches the view.
            addSubscription(mModel.getHotelContact(getView().getHotelId(), new OnModelCallBack<HotelContactBean>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(HotelContactBean value) {
                    getView().dismissLoading();
                    // initInfo gets the whole bean and initFlow only getHotelInfoList. Both are
                    // skipped together when the bean is null.
                    if (value != null) {
                        getView().initInfo(value);
                        getView().initFlow(value.getHotelInfoList());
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
