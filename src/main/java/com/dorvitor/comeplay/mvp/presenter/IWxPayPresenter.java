/*
 * Starts a WeChat Pay flow. The pay id is read from the view and sent to the model, and a non-null
 * WxPayBean from the response is handed to the view's gotoWxPay to launch payment. Errors go to
 * handleException, and nothing is shown at start, cancel or completion.
 */
package com.dorvitor.comeplay.mvp.presenter;

import android.content.Context;

import com.dorvitor.comeplay.bean.WxPayBean;
import com.dorvitor.comeplay.mvp.contract.IWxPayContract;
import com.dorvitor.comeplay.mvp.model.IWxPayModel;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.presenter.IBasePresenterImpl;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.ToastUtils;

public class IWxPayPresenter<T extends IWxPayContract.View & IBaseActivityContract.View> extends IBasePresenterImpl<T> implements IWxPayContract.Presenter {

    private IWxPayModel mModel;

    public IWxPayPresenter(Context context) {
        super(context);
        mModel = new IWxPayModel(context);
    }

    @Override
    public void gotoWxPay() {
        // A pay id of -1 means no request is made and nothing is shown. getPayId is called again
        // on the next line, so it must return the same value both times.
        if (getView().getPayId() != -1) {
            addSubscription(mModel.wxPay(getView().getPayId(), new OnModelCallBack<WxPayBean>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onSuccess(final WxPayBean data) {
                    // A null bean shows a retry toast instead of reaching the view.
                    if (data!= null) {
                        //调微信支付
                        getView().gotoWxPay(data);
                    }else {
                        ToastUtils.show(getContext(),"支付失败，请重试");
                    }
                }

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
