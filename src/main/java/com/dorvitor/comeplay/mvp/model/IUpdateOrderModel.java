/*
 * Submits the people, phone and id fields of an order update and reports the outcome through a
 * callback. It uses the same chain as the other models: an ApiService proxy, then
 * ServerResultWithDataFunc on each response, then HttpResultFunc on any error. The inherited
 * startObservable runs the chain with a subscriber wrapping the callback.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IUpdateOrderContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IUpdateOrderModel extends IBaseModelImpl implements IUpdateOrderContract.Model {

    public IUpdateOrderModel(Context context) {
        super(context);
    }

    /**
     * The three arguments reach ApiService.updateOrder in the same order and with no null checks.
     * The callback is typed for a BaseResult carrying a String, and startObservable's return value
     * is returned as is.
     */
    @Override
    public ResourceSubscriber updateOrder(String people, String phone, Integer id, OnModelCallBack<BaseResult<String>> callBack) {
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.service.example/", ApiService.class)
                        .updateOrder(people, phone, id)
                        .map(new ServerResultWithDataFunc<>())
                        .onErrorResumeNext(new HttpResultFunc()),
                new CustomResourceSubscriber<>(callBack));
    }
}
