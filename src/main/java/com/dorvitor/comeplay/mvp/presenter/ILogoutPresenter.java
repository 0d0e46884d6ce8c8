package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.ILogoutContract;
import com.dorvitor.comeplay.mvp.model.ILogoutModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that logs out; the model clears the stored session once the server agrees.
 */
public class ILogoutPresenter<T extends ILogoutContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements ILogoutContract.Presenter {

    private ILogoutModel mModel;

    public ILogoutPresenter(Context context) {
        super(context);
        mModel = new ILogoutModel(context);
    }

    @Override
    public void exit() {
        // Success and error both end on the login screen; only a cancel leaves the user on this
        // screen.
        addSubscription(mModel.exit(new OnModelCallBack<BaseResult<String>>() {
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
                // The stored token is left to the model here; only the error path below clears it
                // itself.
                getView().gotoLogin();
            }

            @Override
            public void onError(ApiException e) {
                // The server was not reached or refused: the session is dropped here all the same,
                // as the user asked to leave.
                getView().dismissLoading();
                mModel.resetToken();
                getView().gotoLogin();
            }

            @Override
            public void onComplete() {
                // dismissLoading is called from every ending callback, so calling it more than
                // once must do no harm.
                getView().dismissLoading();
            }
        }));
    }
}
