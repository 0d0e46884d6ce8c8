/*
 * Requests an SMS code for the phone number the view holds and, on a code-0 reply, starts the
 * view's resend countdown. No loading indicator is shown, because onStart, onCancel and onComplete
 * do nothing. The view type is bound only by ISendMessageContract.View, so error handling casts it
 * to IBaseActivityContract.View.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.ISendMessageContract;
import com.dorvitor.comeplay.mvp.model.ISendMessageModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that sends an SMS code to the view's phone and starts the resend countdown.
 */
public class ISendMessagePresenter<T extends ISendMessageContract.View> extends IBasePresenterImpl<T>
        implements ISendMessageContract.Presenter {

    private ISendMessageModel mModel;

    public ISendMessagePresenter(Context context) {
        super(context);
        mModel = new ISendMessageModel(context);
    }

    @Override
    public void sendMessage() {
        // No request is sent unless checkPhoneInput accepts the number.
        if (getView().checkPhoneInput()) {
            addSubscription(mModel.sendMessage(getView().getPhone(), new OnModelCallBack<BaseResult<String>>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onSuccess(BaseResult<String> value) {
                    // The countdown starts only on code 0. Any other code, for example 1, shows
                    // the server's msg as a toast, and no countdown starts.
                    if (value.code == 0) {
                        getView().startRegisterCountDown();
                    } else {
                        ToastUtils.show(getContext(), value.msg);
                    }
                }

                // The cast in onError throws ClassCastException unless the view also implements
                // IBaseActivityContract.View.
                @Override
                public void onError(ApiException e) {
                    ((IBaseActivityContract.View) getView()).handleException(e);
                }

                @Override
                public void onComplete() {
                }
            }));
        }
    }
}
