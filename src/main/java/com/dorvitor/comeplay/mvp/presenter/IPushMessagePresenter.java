/*
 * Fetches the user's push messages through IPushMessageModel and hands the list to the view.
 * showPushMessage starts the request with no input check. The view's loading indicator covers the
 * call, and failures go to the view's handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.PushMessageBean;
import com.dorvitor.comeplay.mvp.contract.IPushMessageContract;
import com.dorvitor.comeplay.mvp.model.IPushMessageModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import java.util.List;

/**
 * Presenter that loads the user's push messages.
 */
public class IPushMessagePresenter<T extends IPushMessageContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IPushMessageContract.Presenter {

    private IPushMessageModel mModel;

    public IPushMessagePresenter(Context context) {
        super(context);
        mModel = new IPushMessageModel(context);
    }

    @Override
    public void showPushMessage() {
        // Each call starts a new request, and its subscription is handed to the base presenter
        // through addSubscription.
        addSubscription(mModel.pushMessage(new OnModelCallBack<List<PushMessageBean>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(List<PushMessageBean> value) {
                getView().dismissLoading();
                // A null list shows nothing. An empty list is still passed on, so the view decides
                // how to show that there are no messages.
                if (value != null) {
                    getView().showPushMessage(value);
                }
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading();
                // The loading indicator is closed before the error is handed over, so the view's
                // handling of the error runs with no indicator showing.
                getView().handleException(e);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading();
            }
        }));
    }
}
