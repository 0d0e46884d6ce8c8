/*
 * Loads month-level balance entries for a date string and returns them as a List of
 * BalanceMonthBean to the IBalanceCenterContract presenter. The one request uses the shared chain:
 * ApiService call, ServerResultFunc unwrapping, HttpResultFunc error handling, subscription
 * through startObservable.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.BalanceMonthBean;
import com.dorvitor.comeplay.mvp.contract.IBalanceCenterContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class IBalanceCenterModel extends IBaseModelImpl implements IBalanceCenterContract.Model {

    public IBalanceCenterModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber balanceCenter(String date,OnModelCallBack<List<BalanceMonthBean>> callBack) {
        // The date string reaches balanceCenter untouched, so its format must match what the
        // endpoint accepts. The returned subscriber lets the caller dispose of the request before
        // the list arrives.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/",ApiService.class).balanceCenter(date)
                .map(new ServerResultFunc<List<BalanceMonthBean>>())
                .onErrorResumeNext(new HttpResultFunc()),new CustomResourceSubscriber<List<BalanceMonthBean>>(callBack));
    }
}
