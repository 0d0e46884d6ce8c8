/*
 * Points the user's avatar at an image URL the caller already has, through IUpdateAvatarModel.
 * Unlike the other update presenters here, the value comes in as a parameter rather than from the
 * view, and no check is made on it. A code-0 reply tells the view to refresh, and any other code
 * shows the server's msg.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IUpdateAvatarContract;
import com.dorvitor.comeplay.mvp.model.IUpdateAvatarModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that sets the user's avatar to an uploaded image.
 */
public class IUpdateAvatarPresenter<T extends IUpdateAvatarContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IUpdateAvatarContract.Presenter {

    private IUpdateAvatarModel mModel;

    public IUpdateAvatarPresenter(Context context) {
        super(context);
        mModel = new IUpdateAvatarModel(context);
    }

    @Override
    public void updateAvatar(String imageUrl) {
        // imageUrl is passed on as given, null or empty included. Each call starts its own
        // request, registered through addSubscription.
        addSubscription(mModel.updateAvatar(imageUrl, new OnModelCallBack<BaseResult<String>>() {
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
                // For example, code 0 calls the view's updateAvatar, while code 1 shows msg as a
                // toast and the view is not told.
                if (value.code == 0) {
                    getView().updateAvatar();
                } else {
                    ToastUtils.show(getContext(), value.msg);
                }
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading();
                // Request failures close the loading indicator, then go to the view's
                // handleException.
                getView().handleException(e);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading();
            }
        }));
    }
}
