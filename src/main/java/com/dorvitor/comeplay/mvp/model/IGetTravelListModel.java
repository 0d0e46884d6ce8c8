/*
 * Fetches the travel list for a travel type and a city and hands the unwrapped TravelListBean list
 * to the callback. HttpResultFunc takes over errors, and startObservable starts the chain.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.TravelListBean;
import com.dorvitor.comeplay.mvp.contract.IGetTravelListContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * <li>文件名称: IGetTravelListModel </li>
 * <li>功能描述: 获取行程列表 Model</li>
 */

public class IGetTravelListModel extends IBaseModelImpl implements IGetTravelListContract.Model {
    public IGetTravelListModel(Context mContext) {
        super(mContext);
    }


    /**
     * travelType and cityId are forwarded in that order, both as boxed Integers sent unchanged.
     */
    @Override
    public ResourceSubscriber getTravelList(Integer travelType, Integer cityId, OnModelCallBack<List<TravelListBean>> onModelCallBack) {
        // onErrorResumeNext follows map, so a failure raised while unwrapping the envelope is
        // handled the same way as a request failure.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .getTravelList(travelType, cityId)
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
