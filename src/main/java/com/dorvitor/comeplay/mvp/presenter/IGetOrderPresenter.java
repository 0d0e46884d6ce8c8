/*
 * Books rooms of one room type through IGetOrderModel and, when the server returns code 0, asks
 * the view to open the order page. getOrder forwards count and roomId unchanged to the model and
 * registers the resulting subscription with addSubscription. The callbacks show the loading
 * indicator while the request runs and hide it on cancel, success, error or completion. A non-zero
 * code shows value.msg as a toast, and request errors go to handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IGetOrderContract;
import com.dorvitor.comeplay.mvp.model.IGetOrderModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that books a number of rooms of one room type, then opens the order page.
 */
public class IGetOrderPresenter<T extends IGetOrderContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IGetOrderContract.Presenter {

    private IGetOrderModel mModel;

    public IGetOrderPresenter(Context context) {
        super(context);
        mModel = new IGetOrderModel(context);
    }

    @Override
    public void getOrder(Integer count, Integer roomId) {
        // Neither argument gets a null or range check here; a null roomId or a count of 0 reaches
        // the model exactly as given.
        addSubscription(mModel.getOrder(count, roomId, new OnModelCallBack<BaseResult<String>>() {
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
                // The String payload in value.data is never read; only the code decides whether
                // the order page opens.
                if (value.code == 0) {
                    getView().openOrderPage();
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
