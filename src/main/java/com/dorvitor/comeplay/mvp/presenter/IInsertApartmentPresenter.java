/*
 * Publishes a new room type through IInsertApartmentModel from five fields read off the view.
 * insertApartment first calls validateInput; only when that returns true does it read the name,
 * price, info, equipment and image URL. It sends them in that order and registers the subscription
 * with addSubscription. The callback shows loading, hides it on every ending, passes errors to
 * handleException and calls the view's insertApartment once a non-null RoomBean comes back.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.comeplay.mvp.contract.IInsertApartmentContract;
import com.dorvitor.comeplay.mvp.model.IInsertApartmentModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that publishes a new room type from the view's fields.
 */
public class IInsertApartmentPresenter<T extends IInsertApartmentContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IInsertApartmentContract.Presenter {

    private IInsertApartmentModel mModel;

    public IInsertApartmentPresenter(Context context) {
        super(context);
        mModel = new IInsertApartmentModel(context);
    }

    @Override
    public void insertApartment() {
        // When validateInput returns false, the method returns with no request, no loading
        // indicator and no message from this presenter.
        if (getView().validateInput()) {
            addSubscription(mModel.insertApartment(getView().getRoomName(), getView().getPrice(), getView().getInfo(), getView().getEquipment(), getView().getImageUrl(), new OnModelCallBack<RoomBean>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(RoomBean value) {
                    getView().dismissLoading();
                    if (value != null) {
                        // The returned RoomBean is only tested for null; none of its fields reach
                        // the view's no-argument insertApartment.
                        getView().insertApartment();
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
