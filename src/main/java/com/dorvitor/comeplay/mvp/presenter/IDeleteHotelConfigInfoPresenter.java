/*
 * Deletes a hotel facility entry on the server through IDeleteHotelConfigInfoModel and keeps the
 * on-screen list in step. The request carries only the name. The list position the caller passes
 * is captured by the callback, which is why it is final, and it goes back to the view only after
 * the server confirms. A refused or failed delete therefore leaves the list unchanged.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IDeleteHotelConfigInfoContract;
import com.dorvitor.comeplay.mvp.model.IDeleteHotelConfigInfoModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that removes a facility tag of the hotel by name; the view drops the row at the
 * position.
 */
public class IDeleteHotelConfigInfoPresenter<T extends IDeleteHotelConfigInfoContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IDeleteHotelConfigInfoContract.Presenter {

    private IDeleteHotelConfigInfoModel mModel;

    public IDeleteHotelConfigInfoPresenter(Context context) {
        super(context);
        mModel = new IDeleteHotelConfigInfoModel(context);
    }

    @Override
    public void deleteHotelConfig(String name, final int position) {
        // The returned subscriber is registered with addSubscription. The loading indicator shown
        // in onStart is dismissed in every other callback.
        addSubscription(mModel.deleteHotelConfig(name, new OnModelCallBack<BaseResult<String>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(BaseResult<String> value) {
                getView().dismissLoading();
                // Only code 0 removes the row at position. Any non-zero code keeps the row and
                // toasts msg.
                if (value.code == 0) {
                    getView().deleteHotelConfig(position);
                } else {
                    ToastUtils.show(getContext(), value.msg);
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
