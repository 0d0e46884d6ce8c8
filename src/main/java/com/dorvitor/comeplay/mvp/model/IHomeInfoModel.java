/*
 * Retrieves the home page's information as a single HomeBean from homePageInfo, which takes no
 * arguments, and delivers it to the callback. The request goes through ServerResultFunc,
 * HttpResultFunc and startObservable.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.HomeBean;
import com.dorvitor.comeplay.mvp.contract.IHomeInfoContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * <li>文件名称: IHomeInfoModel </li>
 * <li>功能描述: 首页信息 Model</li>
 */

public class IHomeInfoModel extends IBaseModelImpl implements IHomeInfoContract.Model {
    public IHomeInfoModel(Context mContext) {
        super(mContext);
    }

    /**
     * getHomeInfo maps to the homePageInfo endpoint, and each call triggers a new request whose
     * returned subscriber the caller may dispose.
     */
    @Override
    public ResourceSubscriber getHomeInfo(OnModelCallBack<HomeBean> onModelCallBack) {
        // Error handling is placed last so that it also covers the map step.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .homePageInfo()
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
