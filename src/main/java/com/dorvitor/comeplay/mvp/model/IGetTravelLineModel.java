/*
 * Loads one TravelLineBean for a user and an area and delivers it to the callback. The request
 * passes through ServerResultFunc and HttpResultFunc before startObservable runs it with a
 * CustomResourceSubscriber.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.TravelLineBean;
import com.dorvitor.comeplay.mvp.contract.IGetTravelLineContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * <li>文件名称: IGetTravelLineModel </li>
 * <li>功能描述: 获取行程线路 Model</li>
 */

public class IGetTravelLineModel extends IBaseModelImpl implements IGetTravelLineContract.Model {
    public IGetTravelLineModel(Context mContext) {
        super(mContext);
    }


    /**
     * The callback here receives a single bean rather than a list, and userId precedes areaId in
     * the service call.
     */
    @Override
    public ResourceSubscriber getTravelLine(Integer userId, Integer areaId, OnModelCallBack<TravelLineBean> onModelCallBack) {
        // The returned subscriber is disposable, so a pending request can be cancelled by the
        // caller.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .getTravelLine(userId, areaId)
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
