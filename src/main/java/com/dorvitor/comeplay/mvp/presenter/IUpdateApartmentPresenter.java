/*
 * Saves edits to a room type. updateApartment validates the view's fields and sends the room id,
 * name, price, info, equipment and image URL through IUpdateApartmentModel. It then gives the
 * RoomBean the server returns back to the view. The loading indicator spans the request, and
 * errors go to handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.comeplay.mvp.contract.IUpdateApartmentContract;
import com.dorvitor.comeplay.mvp.model.IUpdateApartmentModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that saves the view's changes to a room type.
 */
public class IUpdateApartmentPresenter<T extends IUpdateApartmentContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IUpdateApartmentContract.Presenter {

    private IUpdateApartmentModel mModel;

    public IUpdateApartmentPresenter(Context context) {
        super(context);
        mModel = new IUpdateApartmentModel(context);
    }

    @Override
    public void updateApartment() {
        // Nothing is sent when validateInput returns false.
        if (getView().validateInput()) {
            // The arguments follow the model's parameter order. getRoomId picks which room type is
            // changed, and the other values are its new fields.
            addSubscription(mModel.updateApartment(getView().getRoomId(), getView().getRoomName(), getView().getPrice(), getView().getInfo(), getView().getEquipment(), getView().getImageUrl(), new OnModelCallBack<RoomBean>() {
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
                    // The view is updated with the bean the server returned, not with the values
                    // typed in. A null bean leaves the view unchanged.
                    if (value != null) {
                        getView().updateApartment(value);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    getView().dismissLoading();
                    // On failure the loading indicator is closed and the exception is handed to
                    // the view.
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
