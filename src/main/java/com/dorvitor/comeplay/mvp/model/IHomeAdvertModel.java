/*
 * Loads home-page adverts of a given type and passes the unwrapped HomeAdvertBean list to the
 * callback. The chain maps through ServerResultFunc, recovers through HttpResultFunc and is
 * started by startObservable.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.HomeAdvertBean;
import com.dorvitor.comeplay.mvp.contract.IHomeAdvertContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * <li>文件名称: IHomeAdvertModel </li>
 * <li>功能描述: 首页广告 Model</li>
 */

public class IHomeAdvertModel extends IBaseModelImpl implements IHomeAdvertContract.Model {
    public IHomeAdvertModel(Context mContext) {
        super(mContext);
    }

    /**
     * The contract method loadHomeAdvert is served by the API's getHomeAdvert endpoint, with
     * advertType forwarded unchanged.
     */
    @Override
    public ResourceSubscriber loadHomeAdvert(Integer advertType, OnModelCallBack<List<HomeAdvertBean>> onModelCallBack) {
        // Each call builds its own request and returns a disposable subscriber so the caller can
        // cancel it.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .getHomeAdvert(advertType)
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
