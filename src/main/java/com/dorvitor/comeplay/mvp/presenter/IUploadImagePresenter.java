/*
 * Sends the view's image request body to the upload model and passes the outcome back to the view.
 * A loading indicator is shown while the request runs. A result code of 0 passes the returned URL
 * to loadHead; any other code, or an error, is shown to the user. The model's subscription is
 * handed to the base presenter through addSubscription, and every callback reaches the view
 * through getView().
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.UploadBean;
import com.dorvitor.comeplay.mvp.contract.IUploadImageContract;
import com.dorvitor.comeplay.mvp.model.IUploadImageModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that uploads the view's image and hands back its URL.
 */
public class IUploadImagePresenter<T extends IUploadImageContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IUploadImageContract.Presenter {

    /**
     * Built in the constructor from the same context, so it exists before uploadImage can run.
     */
    private IUploadImageModel mModel;

    public IUploadImagePresenter(Context context) {
        super(context);
        mModel = new IUploadImageModel(context);
    }

    @Override
    public void uploadImage() {
        // No image was read from the picked file: nothing to upload.
        if (getView().getImageRequestBody() != null) {
            // The request body is read from the view a second time here, so the view must return
            // the same body it returned for the null check.
            addSubscription(mModel.uploadImage(getView().getImageRequestBody(), new OnModelCallBack<BaseResult<UploadBean>>() {
                @Override
                public void onStart() {
                    getView().showLoading();
                }

                @Override
                public void onCancel() {
                    getView().dismissLoading();
                }

                @Override
                public void onSuccess(BaseResult<UploadBean> value) {
                    getView().dismissLoading();
                    // Code 0 means success: the returned URL goes to loadHead. Any other code
                    // shows the server's msg as a toast and leaves the image as it was.
                    if (value.code == 0) {
                        getView().loadHead(value.data.getUrl());
                    } else {
                        ToastUtils.show(getContext(), value.msg);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // The indicator is dismissed first, then the view decides how to present the
                    // exception.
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
