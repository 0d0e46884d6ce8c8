/*
 * Loads day-level balance entries for a date string as a List of BalanceDayBean for the
 * IBalanceDetailCenterContract presenter. It is the day counterpart of IBalanceCenterModel and
 * follows the same chain: build the ApiService, call balanceDetailCenter, unwrap with
 * ServerResultFunc, route errors through HttpResultFunc, and subscribe via startObservable.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.BalanceDayBean;
import com.dorvitor.comeplay.mvp.contract.IBalanceDetailCenterContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class IBalanceDetailCenterModel extends IBaseModelImpl implements IBalanceDetailCenterContract.Model {

    /**
     * This constructor only hands the context to IBaseModelImpl. balanceDetailCenter later reads
     * it back as mContext to build the service.
     */
    public IBalanceDetailCenterModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber balanceDetailCenter(String date,OnModelCallBack<List<BalanceDayBean>> callBack) {
        // The date string is forwarded without any check. Failures from the network call and from
        // the mapping step both reach HttpResultFunc.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/",ApiService.class).balanceDetailCenter(date)
                .map(new ServerResultFunc<List<BalanceDayBean>>())
                .onErrorResumeNext(new HttpResultFunc()),new CustomResourceSubscriber<List<BalanceDayBean>>(callBack));
    }
}
