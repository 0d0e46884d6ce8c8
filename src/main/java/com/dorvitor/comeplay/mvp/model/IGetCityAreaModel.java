/*
 * Fetches the area list of cities as a List of CityAreaBean for the IGetCityAreaContract
 * presenter. The request takes no parameters, so every call asks the endpoint for the same data.
 * It follows the usual chain: unwrap with ServerResultFunc, route errors through HttpResultFunc,
 * subscribe with startObservable.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.CityAreaBean;
import com.dorvitor.comeplay.mvp.contract.IGetCityAreaContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * 获取城市的区域列表数据Model
 */

public class IGetCityAreaModel extends IBaseModelImpl implements IGetCityAreaContract.Model {
    public IGetCityAreaModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber getCityArea(OnModelCallBack<List<CityAreaBean>> callBack) {
        // Because getCityArea takes no arguments, the only input is the inherited mContext that
        // ApiServiceFactory needs to build the service.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).getCityArea()
                .map(new ServerResultFunc<List<CityAreaBean>>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<List<CityAreaBean>>(callBack));
    }
}
