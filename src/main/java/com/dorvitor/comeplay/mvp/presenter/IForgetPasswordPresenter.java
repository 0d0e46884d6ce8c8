/*
 * Submits a password reset through IForgetPasswordModel, using the phone, SMS code and new
 * password read from the view. forgetPassword first asks the view to validate its input. When
 * checkInput returns false, nothing is sent and no callback runs. A reply with code 0 finishes the
 * activity, and any other code toasts the server's msg.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IForgetPasswordContract;
import com.dorvitor.comeplay.mvp.model.IForgetPasswordModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that resets a forgotten password with an SMS code, then closes the screen.
 */
public class IForgetPasswordPresenter<T extends IForgetPasswordContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IForgetPasswordContract.Presenter {

    private IForgetPasswordModel mModel;

    public IForgetPasswordPresenter(Context context) {
        super(context);
        mModel = new IForgetPasswordModel(context);
    }

    @Override
    public void forgetPassword() {
        // The three fields are read from the view only after validation passes, so they reflect
        // the form as it stands when the request starts.
        if (getView().checkInput()) {
            addSubscription(mModel.forgetPassword(getView().getPhone(), getView().getRegisterCode(), getView().getPassword(), new OnModelCallBack<BaseResult<String>>() {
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
                    // dismissLoading runs before the code check, so the indicator closes on both
                    // success and refusal. A refusal keeps the screen open.
                    getView().dismissLoading();
                    if (value.code == 0) {
                        getView().finishActivity();
                    } else {
                        ToastUtils.show(getContext(), value.msg);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // Network and parse errors reach handleException on the base activity view,
                    // which the type bound on T makes available.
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
