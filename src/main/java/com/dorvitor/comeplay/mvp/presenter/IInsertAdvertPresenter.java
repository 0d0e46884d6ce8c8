/*
 * Adds an advert from an image URL through IInsertAdvertModel and gives the created AreaAdvertBean
 * back to the view. insertAdvert passes imageUrl unchanged to the model and registers the
 * subscription with addSubscription. Loading is shown on start and hidden on cancel, success,
 * error or completion, and errors go to handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.AreaAdvertBean;
import com.dorvitor.comeplay.mvp.contract.IInsertAdvertContract;
import com.dorvitor.comeplay.mvp.model.IInsertAdvertModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

/**
 * Presenter that adds an advert from an uploaded image.
 */
public class IInsertAdvertPresenter<T extends IInsertAdvertContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IInsertAdvertContract.Presenter {

    private IInsertAdvertModel mModel;

    public IInsertAdvertPresenter(Context context) {
        super(context);
        mModel = new IInsertAdvertModel(context);
    }

    @Override
    public void insertAdvert(String imageUrl) {
        // imageUrl is sent as given; this method rejects neither a null nor an empty value.
        addSubscription(mModel.insertAdvert(imageUrl, new OnModelCallBack<AreaAdvertBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onCancel() {
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(AreaAdvertBean value) {
                getView().dismissLoading();
                // If the bean is null, the view is never told the advert was added, even though
                // the request ended without an error.
                if (value != null) {
                    getView().insertAdvert(value);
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
