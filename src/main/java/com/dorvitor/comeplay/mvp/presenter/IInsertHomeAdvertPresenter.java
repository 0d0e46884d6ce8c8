/*
 * Sets the user's background image through IInsertHomeAdvertModel and reports success to the view.
 * insertHomeAvatar passes the URL to insertHomeAdvert and registers the subscription with
 * addSubscription. Loading is shown on start and hidden on cancel, success, error or completion.
 * The BaseResult code decides the outcome: 0 calls the view's insertHomeAvatar, and any other code
 * shows value.msg as a toast.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IInsertHomeAdvertContract;
import com.dorvitor.comeplay.mvp.model.IInsertHomeAdvertModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that sets the user's background image; a null URL removes it.
 */
public class IInsertHomeAdvertPresenter<T extends IInsertHomeAdvertContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IInsertHomeAdvertContract.Presenter {

    private IInsertHomeAdvertModel mModel;

    public IInsertHomeAdvertPresenter(Context context) {
        super(context);
        mModel = new IInsertHomeAdvertModel(context);
    }

    @Override
    public void insertHomeAvatar(String imageUrl) {
        // imageUrl is not checked here, so a null reaches the model unchanged; adding a null check
        // would block removal of the image.
        addSubscription(mModel.insertHomeAdvert(imageUrl, new OnModelCallBack<BaseResult<String>>() {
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
                // Only the code is read; value.data is ignored, so the view is not given the
                // stored URL.
                if (value.code == 0) {
                    getView().insertHomeAvatar();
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
