/*
 * Sends count and roomId to the getOrder endpoint and passes the server's BaseResult of String to
 * the callback. ServerResultWithDataFunc keeps the wrapper, and HttpResultFunc handles failures.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IGetOrderContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * <li>文件名称: IGetOrderModel </li>
 * <li>功能描述: 获取订单 Model</li>
 */

public class IGetOrderModel extends IBaseModelImpl implements IGetOrderContract.Model {

    public IGetOrderModel(Context mContext) {
        super(mContext);
    }

    /**
     * Both Integer arguments go to the service in the order count then roomId, so swapping them at
     * a call site would still compile.
     */
    @Override
    public ResourceSubscriber getOrder(Integer count, Integer roomId, OnModelCallBack<BaseResult<String>> onModelCallBack) {
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .getOrder(count, roomId)
                .map(new ServerResultWithDataFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
