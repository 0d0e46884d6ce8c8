/*
 * Sends a new status for one order and reports the outcome through a callback. The request is an
 * ApiService proxy call. Each response is mapped by ServerResultWithDataFunc and any error is
 * redirected to HttpResultFunc. The inherited startObservable runs it with a subscriber wrapping
 * the callback.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IUpdateOrderStatusContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IUpdateOrderStatusModel extends IBaseModelImpl implements IUpdateOrderStatusContract.Model {

    public IUpdateOrderStatusModel(Context context) {
        super(context);
    }

    /**
     * The Long order id and Integer status are forwarded to ApiService.updateOrderStatus without
     * checks, so a null reaches the service call as is. The proxy is rebuilt on every call from
     * the inherited mContext.
     */
    @Override
    public ResourceSubscriber updateOrderStatus(Long orderId, Integer status, OnModelCallBack<BaseResult<String>> callBack) {
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.service.example/", ApiService.class)
                        .updateOrderStatus(orderId, status)
                        .map(new ServerResultWithDataFunc<>())
                        .onErrorResumeNext(new HttpResultFunc()),
                new CustomResourceSubscriber<>(callBack));
    }
}
