/*
 * Sends an order status change to the model and reports the outcome. A zero result code passes the
 * order id and status back to the view, any other code shows a toast chosen by status, and an
 * ApiException goes to handleException. The request is registered through the base presenter's
 * addSubscription.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.mvp.contract.IUpdateOrderStatusContract;
import com.dorvitor.comeplay.mvp.model.IUpdateOrderStatusModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

public class IUpdateOrderStatusPresenter<T extends IUpdateOrderStatusContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T> implements IUpdateOrderStatusContract.Presenter {

    private IUpdateOrderStatusModel mModel;

    public IUpdateOrderStatusPresenter(Context context) {
        super(context);
        mModel = new IUpdateOrderStatusModel(context);
    }

    @Override
    public void updateRoomStatus(final Long orderId, final Integer status) {
        // Only status 1 or 2 with an order id other than -1 sends a request; otherwise the call
        // returns with no feedback to the view. These comparisons unbox both arguments, so neither
        // may be null.
        if (orderId !=  -1 && (status == 1 || status == 2)) {
            addSubscription(mModel.updateOrderStatus(orderId, status, new OnModelCallBack<BaseResult<String>>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onSuccess(final BaseResult<String> data) {
                    // Only code 0 counts as success, and the view gets the orderId and status that
                    // were sent, not values from the response.
                    if (data.code== 0) {
                        //更新房态成功
                        getView().updateRoomStatus(orderId, status);
                    }else {
                        // The guard above limits status to 1 or 2, so this else covers only status
                        // 2.
                        if (status == 1) {
                            //接收预订失败
                            ToastUtils.show(getContext(), "接收预订，请稍后再试");
                        }else {
                            //取消预订失败
                            ToastUtils.show(getContext(), "取消预订，请稍后再试");
                        }
                    }
                }

                // Errors go to the view's common handler, as in the other presenters.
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
