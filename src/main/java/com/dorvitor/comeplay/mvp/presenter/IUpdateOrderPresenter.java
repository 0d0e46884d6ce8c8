/*
 * Saves the contact person and phone of an order, through IUpdateOrderModel. updateOrder checks
 * the view's input first and sends nothing if the check fails. The loading indicator spans the
 * request. A code-0 reply calls the view's updateOrder, any other code shows the server's msg, and
 * failures go to handleException.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IUpdateOrderContract;
import com.dorvitor.comeplay.mvp.model.IUpdateOrderModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

/**
 * Presenter that saves an order's contact person and phone before it is paid.
 */
public class IUpdateOrderPresenter<T extends IUpdateOrderContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T>
        implements IUpdateOrderContract.Presenter {

    private IUpdateOrderModel mModel;

    public IUpdateOrderPresenter(Context context) {
        super(context);
        mModel = new IUpdateOrderModel(context);
    }

    @Override
    public void updateOrder() {
        // When validateInput returns false, no request is made and no callback runs.
        if (getView().validateInput()) {
            // The person and phone come before the order id, in the model's parameter order. The
            // order id picks which order is changed, and swapping the arguments would send the
            // wrong values.
            addSubscription(mModel.updateOrder(getView().getPeople(), getView().getPhone(), getView().getOrderId(), new OnModelCallBack<BaseResult<String>>() {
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
                    // Code 0 calls updateOrder on the view. Any other code, for example 1, shows
                    // msg as a toast, and the view is not told.
                    if (value.code == 0) {
                        getView().updateOrder();
                    } else {
                        ToastUtils.show(getContext(), value.msg);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    getView().dismissLoading();
                    // The loading indicator is closed before the exception goes to the view.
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
