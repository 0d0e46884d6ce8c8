/*
 * Asks the server through IDeleteAdvertModel to delete an advert by id and tells the view once it
 * succeeded. The view type must satisfy both the delete-advert contract and the base activity
 * view, so loading, deletion and error handling are all reached through getView() without casts. A
 * loading indicator opens in onStart and is dismissed on cancel, success, error and completion.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IDeleteAdvertContract;
import com.dorvitor.comeplay.mvp.model.IDeleteAdvertModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that deletes one of the user's adverts.
 */
public class IDeleteAdvertPresenter<T extends IDeleteAdvertContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IDeleteAdvertContract.Presenter {

    private IDeleteAdvertModel mModel;

    public IDeleteAdvertPresenter(Context context) {
        super(context);
        mModel = new IDeleteAdvertModel(context);
    }

    @Override
    public void deleteAdvert(Integer advertId) {
        // -1 marks an empty advert slot: nothing to delete.
        if (advertId != -1) {
            addSubscription(mModel.deleteAdvert(advertId, new OnModelCallBack<BaseResult<String>>() {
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
                    // Only code 0 counts as success. Any other code leaves the advert on screen
                    // and shows the server's msg as a toast.
                    if (value.code == 0) {
                        getView().deleteAdvert();
                    } else {
                        ToastUtils.show(getContext(), value.msg);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // After the indicator closes, errors are passed to the base view's
                    // handleException rather than toasted here.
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
