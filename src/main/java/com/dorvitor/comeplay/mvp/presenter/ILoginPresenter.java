/*
 * Runs the login flow: it validates the input, logs in through ILoginModel, then fetches the IM
 * token through IGetImTokenModel and moves to the main screen. On success, checkLogin either
 * clears the stored session for an account with status 0 or chains straight into getImToken. The
 * IM token is saved before the view connects and navigates. isLogin reports whether a stored token
 * exists, and clearLoginState removes the stored session pieces in a fixed order. Each request is
 * registered with addSubscription and drives the loading indicator.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dorvitor.comeplay.bean.LoginBean;
import com.dorvitor.comeplay.mvp.contract.ILoginContract;
import com.dorvitor.comeplay.mvp.model.IGetImTokenModel;
import com.dorvitor.comeplay.mvp.model.ILoginModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.http.HTTPInterceptor;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter of the login screen: logs in, fetches the IM token, and reads or clears the stored
 * session.
 */
public class ILoginPresenter<T extends ILoginContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements ILoginContract.Presenter {

    /**
     * Serves the login request and also reads and clears the stored session: token, IM token, user
     * id, city area, user name and head.
     */
    private ILoginModel mModel;
    /**
     * Used only by getImToken, which runs as a second request after a successful login.
     */
    private IGetImTokenModel mImTokenModel;

    public ILoginPresenter(Context context) {
        super(context);
        mModel = new ILoginModel(context);
        mImTokenModel = new IGetImTokenModel(context);
    }

    @Override
    public void checkLogin() {
        if (getView().validateInput()) {
            // Phone and password are read only after validateInput returns true; a false result
            // sends nothing and shows no loading.
            addSubscription(mModel.checkLogin(getView().getPhone(), getView().getPassWord(), new OnModelCallBack<BaseResult<LoginBean>>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(BaseResult<LoginBean> value) {
                    getView().dismissLoading();
                    // The model has saved the session already; an account not yet approved
                    // (status 0) must not keep it.
                    if (value.data.getStatus() == 0) {
                        clearLoginState();
                        getView().noExamine();
                    } else {
                        // Any status other than 0 counts as approved. The indicator was just
                        // dismissed, and getImToken shows it again for the second request.
                        getImToken();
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

    @Override
    public boolean isLogin() {
        // TextUtils.isEmpty treats both null and "" as empty, so this is true only for a stored,
        // non-empty token. Nothing here checks whether the server still accepts that token.
        return !TextUtils.isEmpty(mModel.getToken());
    }

    @Override
    public void getImToken() {
        addSubscription(mImTokenModel.getImToken(new OnModelCallBack<BaseResult<String>>() {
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
                if (value.code == 0) {
                    mModel.saveImToken(value.data);
                    // The token is saved before the view connects, so the stored IM token matches
                    // the one passed to imConnect. The user name and head come from what the model
                    // has stored.
                    getView().imConnect(value.data, mModel.getUserName(), mModel.getUserHead());
                    // gotoMain runs only for code 0. A non-zero code leaves the user on the login
                    // screen with a toast, and the session saved by the login is not cleared.
                    getView().gotoMain();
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

    @Override
    public void clearLoginState() {
        // ResetJPush reads USER_ID, so it runs before removeUserId.
        mModel.ResetJPush();
        mModel.removeToken();
        // removeToken leaves the token in the request header.
        HTTPInterceptor.setToken("");
        // The IM token that getImToken saved is removed here as well, so the next login has to
        // fetch a new one through getImToken.
        mModel.removeImInfo();
        mModel.removeUserId();
        mModel.removeCityArea();
    }
}
