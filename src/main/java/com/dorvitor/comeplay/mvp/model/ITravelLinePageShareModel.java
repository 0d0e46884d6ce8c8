/*
 * Fetches the share data for a travel line page, keyed by user id and area id, and delivers a
 * TravelLinePageShareBean to an OnModelCallBack.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.TravelLinePageShareBean;
import com.dorvitor.comeplay.mvp.contract.ITravelLinePageShareContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class ITravelLinePageShareModel extends IBaseModelImpl implements ITravelLinePageShareContract.Model {
    public ITravelLinePageShareModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber getShareInfo(Integer userId,Integer areaId ,OnModelCallBack<TravelLinePageShareBean> callBack) {
        // userId then areaId go to ApiService.travelLinePageShare in that order. The reply is
        // mapped by ServerResultFunc to the bean itself. Any failure is swapped via
        // onErrorResumeNext for the stream HttpResultFunc returns, which CustomResourceSubscriber
        // hands to the callback.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).
                travelLinePageShare(userId,areaId)
                .map(new ServerResultFunc<TravelLinePageShareBean>())
                .onErrorResumeNext(new HttpResultFunc<TravelLinePageShareBean>()), new CustomResourceSubscriber<TravelLinePageShareBean>(callBack));
    }
}
