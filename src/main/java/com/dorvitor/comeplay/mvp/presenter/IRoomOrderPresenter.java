/*
 * Fetches the booking details for the room the view selected and opens them in a dialog. roomOrder
 * sends getRoomId through IRoomOrderModel without any input check. The loading indicator stays up
 * until an end callback runs, and errors go to the view's handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.RoomOrderBean;
import com.dorvitor.comeplay.mvp.contract.IRoomOrderContract;
import com.dorvitor.comeplay.mvp.model.IRoomOrderModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that loads the booking details of the room type the view picked.
 */
public class IRoomOrderPresenter<T extends IRoomOrderContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IRoomOrderContract.Presenter {

    private IRoomOrderModel mModel;

    public IRoomOrderPresenter(Context context) {
        super(context);
        mModel = new IRoomOrderModel(context);
    }

    @Override
    public void roomOrder() {
        // The room id is not validated here, so whatever getRoomId returns is sent. Each call
        // starts its own request.
        addSubscription(mModel.getRoomOrder(getView().getRoomId(), new OnModelCallBack<RoomOrderBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(RoomOrderBean value) {
                getView().dismissLoading();
                // A null bean opens no dialog. Only a non-null bean reaches showRoomOrderDialog.
                if (value != null) {
                    getView().showRoomOrderDialog(value);
                }
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading();
                // The loading indicator is closed before the exception is handed to the view.
                getView().handleException(e);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading();
            }
        }));
    }
}
