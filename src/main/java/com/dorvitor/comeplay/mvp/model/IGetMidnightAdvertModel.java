/*
 * Fetches the midnight adverts for a city and passes the list to the callback after
 * ServerResultFunc strips the server wrapper and HttpResultFunc takes over any error.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.MidnightAdvertBean;
import com.dorvitor.comeplay.mvp.contract.IGetMidnightAdvertContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * <li>文件名称: IGetMidnightAdvertModel </li>
 * <li>功能描述: 深夜性广告 Model</li>
 */

public class IGetMidnightAdvertModel extends IBaseModelImpl implements IGetMidnightAdvertContract.Model {

    public IGetMidnightAdvertModel(Context context) {
        super(context);
    }

    /**
     * cityId is sent as is, and the chain's subscriber is returned from startObservable so the
     * caller can dispose it.
     */
    @Override
    public ResourceSubscriber getGetMidnightAdvert(Integer cityId, OnModelCallBack<List<MidnightAdvertBean>> onModelCallBack) {
        // Placing onErrorResumeNext last lets it catch failures from both the request and the map
        // step.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .getMidnightAdvert(cityId)
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
