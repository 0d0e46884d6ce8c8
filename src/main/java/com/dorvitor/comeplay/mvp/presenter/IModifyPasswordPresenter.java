/*
 * Changes the user's password. modifyPassword first asks the view to validate its fields, then
 * sends the old and the new password through IModifyPasswordModel. The view shows a loading
 * indicator from onStart until an end callback runs. A reply is reported only as a toast; no view
 * method is called on success.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IModifyPasswordContract;
import com.dorvitor.comeplay.mvp.model.IModifyPasswordModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that changes the password; the view has no success callback, so the result is a toast.
 */
public class IModifyPasswordPresenter<T extends IModifyPasswordContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IModifyPasswordContract.Presenter {

    /**
     * Created once in the constructor with the same context the base presenter gets. It builds and
     * starts the password request.
     */
    private IModifyPasswordModel mModel;

    public IModifyPasswordPresenter(Context context) {
        super(context);
        mModel = new IModifyPasswordModel(context);
    }

    @Override
    public void modifyPassword() {
        // When checkInput returns false, no request is made and none of the callbacks below run.
        if (getView().checkInput()) {
            // The original password goes first and the new one second, in the model's parameter
            // order. Swapping them would send the new password as the old one. The returned
            // subscription is handed to the base presenter's addSubscription.
            addSubscription(mModel.modifyPassword(getView().getPasswordOrig(), getView().getPassword(), new OnModelCallBack<BaseResult<String>>() {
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
                    // Code 0 shows a fixed success text. Any other code, for example 1, shows the
                    // server's msg instead. The view itself is not told either way.
                    ToastUtils.show(getContext(), value.code == 0 ? "修改成功" : value.msg);
                }

                @Override
                public void onError(ApiException e) {
                    getView().dismissLoading();
                    // An ApiException is sent to the view's handleException rather than shown as a
                    // toast, and the loading indicator is closed first.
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
