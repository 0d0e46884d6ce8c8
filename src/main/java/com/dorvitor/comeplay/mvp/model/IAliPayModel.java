/*
 * Starts an Alipay payment for an order id on behalf of the IAliPayContract presenter. The order
 * id goes to ApiService.aliPay. The response passes through ServerResultWithDataFunc, and errors
 * go to HttpResultFunc, before startObservable subscribes the callback's wrapper.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IAliPayContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 支付宝支付Model
 */

public class IAliPayModel extends IBaseModelImpl implements IAliPayContract.Model {
    public IAliPayModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber aliPay(Long orderId, OnModelCallBack<BaseResult<String>> callBack) {
        // Here the map step is paired with a callback typed BaseResult<String>, so the presenter
        // gets the whole result wrapper, not just its String payload. Models using
        // ServerResultFunc get the payload alone.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).aliPay(orderId)
                .map(new ServerResultWithDataFunc<String>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<BaseResult<String>>(callBack));
    }
}
