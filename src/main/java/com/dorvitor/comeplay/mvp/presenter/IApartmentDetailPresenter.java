/*
 * Loads one room's details into the attached view. showApartmentDetail reads the room id from the
 * view and requests a RoomBean from IApartmentDetailModel. The callback then drives the view:
 * loading is shown at start and hidden on every later callback. A non-null room is displayed, a
 * null one shows a toast, and errors go to handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.comeplay.mvp.contract.IApartmentDetailContract;
import com.dorvitor.comeplay.mvp.model.IApartmentDetailModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

public class IApartmentDetailPresenter<T extends IApartmentDetailContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IApartmentDetailContract.Presenter {

    /**
     * Built once in the constructor from the presenter's context and reused by each call.
     */
    private IApartmentDetailModel mModel;

    public IApartmentDetailPresenter(Context context) {
        super(context);
        mModel = new IApartmentDetailModel(context);
    }

    @Override
    public void showApartmentDetail() {
        // A room id of -1 means no request is made and no callback runs, so the loading indicator
        // is never shown. The view is asked for the id twice.
        if (getView().getRoomId() != -1) {
            // The subscriber from the model is registered through the inherited addSubscription.
            addSubscription(mModel.getApartmentDetail(getView().getRoomId(), new OnModelCallBack<RoomBean>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                // Cancel, success, error and complete all dismiss the loading indicator, so it
                // clears whichever one ends the request.
                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(RoomBean value) {
                    getView().dismissLoading();
                    // Unlike the agency presenters, a null body here is reported to the user with
                    // a toast asking them to retry later, after the loading indicator is cleared.
                    if (value != null) {
                        getView().showApartmentDetail(value);
                    } else {
                        ToastUtils.show(getContext(), "获取信息失败，请稍后再试");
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
