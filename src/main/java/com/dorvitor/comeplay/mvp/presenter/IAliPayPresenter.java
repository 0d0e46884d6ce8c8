/*
 * Fetches a payment string for the view's pay id and hands it to the view to start the payment.
 * gotoAliPay asks IAliPayModel for a BaseResult carrying a String. A non-empty data field goes to
 * the view's gotoAliPay, and an empty one shows a failure toast. This presenter has no loading
 * indicator, so its start, cancel and complete callbacks are empty.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dorvitor.comeplay.mvp.contract.IAliPayContract;
import com.dorvitor.comeplay.mvp.model.IAliPayModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

public class IAliPayPresenter<T extends IAliPayContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T> implements IAliPayContract.Presenter {
    /**
     * Created once in the constructor from the presenter's context and reused for each payment
     * request.
     */
    private IAliPayModel mModel;

    public IAliPayPresenter(Context context) {
        super(context);
        mModel = new IAliPayModel(context);
    }

    @Override
    public void gotoAliPay() {
        // A pay id of -1 skips the request, and the view gets no feedback at all. The id is read
        // from the view twice.
        if (getView().getPayId() != -1) {
            // The model's subscriber is registered through the inherited addSubscription.
            addSubscription(mModel.aliPay(getView().getPayId(), new OnModelCallBack<BaseResult<String>>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onSuccess(BaseResult<String> value) {
                    // TextUtils.isEmpty treats both null and "" as empty, so either one leads to
                    // the toast instead of the view call.
                    if (!TextUtils.isEmpty(value.data)) {
                        getView().gotoAliPay(value.data);
                    } else {
                        ToastUtils.show(getContext(), "支付失败，请重试");
                    }
                }

                // Errors go straight to the view's handleException; there is no loading state to
                // clear.
                @Override
                public void onError(ApiException e) {
                    getView().handleException(e);
                }

                @Override
                public void onComplete() {

                }
            }));
        }
    }
}
