/*
 * Loads the user's order list through IGetMyOrderModel and unwraps a BaseResult whose code decides
 * between showing the list and toasting the server message. showOrderList registers the model's
 * subscription with addSubscription. The callback shows loading on start, hides it on every ending
 * and hands errors to the view's handleException. Unlike the other presenters here, the type bound
 * requires only IGetMyOrderContract.View, so the loading and error methods are reached through
 * casts.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.MyOrderBean;
import com.dorvitor.comeplay.mvp.contract.IGetMyOrderContract;
import com.dorvitor.comeplay.mvp.model.IGetMyOrderModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

import java.util.List;

/**
 * Presenter that loads the user's orders; each order tab picks its statuses from them.
 */
public class IGetMyOrderPresenter<T extends IGetMyOrderContract.View> extends IBasePresenterImpl<T>
        implements IGetMyOrderContract.Presenter {

    private IGetMyOrderModel mModel;

    public IGetMyOrderPresenter(Context context) {
        super(context);
        mModel = new IGetMyOrderModel(context);
    }

    @Override
    public void showOrderList() {
        addSubscription(mModel.getMyOrder(new OnModelCallBack<BaseResult<List<MyOrderBean>>>() {
            // The cast compiles because T is bound only to IGetMyOrderContract.View. A view that
            // does not also implement IBaseActivityContract.View fails here with a
            // ClassCastException at runtime.
            @Override
            public void onStart() {
                ((IBaseActivityContract.View) getView()).showLoading();
            }

            @Override
            public void onCancel() {
                ((IBaseActivityContract.View) getView()).dismissLoading();
            }

            @Override
            public void onSuccess(BaseResult<List<MyOrderBean>> value) {
                ((IBaseActivityContract.View) getView()).dismissLoading();
                // Code 0 means success, and value.data is passed on unchecked, so the view
                // receives whatever list the server sent. Any other code only shows value.msg as a
                // toast through the presenter's Context and leaves the list unchanged.
                if (value.code == 0) {
                    getView().showOrderList(value.data);
                } else {
                    ToastUtils.show(getContext(), value.msg);
                }
            }

            @Override
            public void onError(ApiException e) {
                ((IBaseActivityContract.View) getView()).dismissLoading();
                ((IBaseActivityContract.View) getView()).handleException(e);
            }

            @Override
            public void onComplete() {
                ((IBaseActivityContract.View) getView()).dismissLoading();
            }
        }));
    }
}
