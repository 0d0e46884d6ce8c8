/*
 * Sends a hotel configuration string to the server and reports the resulting HotelConfigBean, or
 * the error, through an OnModelCallBack. The request comes from ApiService and its reply is mapped
 * by ServerResultFunc. Failures are turned by HttpResultFunc before CustomResourceSubscriber
 * relays the outcome to the callback.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.HotelConfigBean;
import com.dorvitor.comeplay.mvp.contract.IInsertHotelInfoContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IInsertHotelInfoModel extends IBaseModelImpl implements IInsertHotelInfoContract.Model{
    public IInsertHotelInfoModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber insertHotelInfo(String config, OnModelCallBack<HotelConfigBean> callBack) {
        // ServerResultFunc is typed to HotelConfigBean, so the callback gets the bean itself
        // rather than a wrapper. onErrorResumeNext swaps any upstream error, from the request or
        // the map step, for the stream HttpResultFunc returns.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).
                insertHotelInfo(config)
                .map(new ServerResultFunc<HotelConfigBean>())
                .onErrorResumeNext(new HttpResultFunc<HotelConfigBean>()), new CustomResourceSubscriber<HotelConfigBean>(callBack));
    }
}
