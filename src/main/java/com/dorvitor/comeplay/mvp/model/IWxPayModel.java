/*
 * Requests the payment data for one order and reports it through a callback. It builds an
 * ApiService proxy and calls wxPay. Responses go through ServerResultFunc, not the
 * ServerResultWithDataFunc the sibling models use, and errors go to HttpResultFunc. The inherited
 * startObservable then runs the chain with a subscriber wrapping the callback.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.WxPayBean;
import com.dorvitor.comeplay.mvp.contract.IWxPayContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IWxPayModel extends IBaseModelImpl implements IWxPayContract.Model {

    public IWxPayModel(Context context) {
        super(context);
    }

    /**
     * The callback is typed for a bare WxPayBean rather than a BaseResult, which matches the
     * different mapping function used below. The order id is forwarded with no null check.
     */
    @Override
    public ResourceSubscriber wxPay(Long orderId, OnModelCallBack<WxPayBean> callBack) {
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.service.example/", ApiService.class)
                        .wxPay(orderId)
                        .map(new ServerResultFunc<>())
                        .onErrorResumeNext(new HttpResultFunc()),
                new CustomResourceSubscriber<>(callBack));
    }
}
