/*
 * Saves the user's introduction text, through IUpdateIntroModel. updateIntro sends the view's
 * getIntro with no input check, and the loading indicator covers the request. A code-0 reply calls
 * the view's updateIntro, any other code shows the server's msg, and failures go to
 * handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IUpdateIntroContract;
import com.dorvitor.comeplay.mvp.model.IUpdateIntroModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that saves the view's introduction of the user.
 */
public class IUpdateIntroPresenter<T extends IUpdateIntroContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IUpdateIntroContract.Presenter {

    private IUpdateIntroModel mModel;

    public IUpdateIntroPresenter(Context context) {
        super(context);
        mModel = new IUpdateIntroModel(context);
    }

    @Override
    public void updateIntro() {
        // getIntro is sent unchecked, so empty or null text reaches the model as returned. Each
        // call starts a new request.
        addSubscription(mModel.updateIntro(getView().getIntro(), new OnModelCallBack<BaseResult<String>>() {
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
                // Code 0 calls updateIntro. Any other code, for example 1, shows msg as a toast,
                // and the view is not told.
                if (value.code == 0) {
                    getView().updateIntro();
                } else {
                    ToastUtils.show(getContext(), value.msg);
                }
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading();
                // The loading indicator is closed first, then the exception goes to the view's
                // shared handler.
                getView().handleException(e);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading();
            }
        }));
    }
}
