/*
 * Submits a home advert by sending avatarUrl to insertHomeAdvert and passes the server's
 * BaseResult of String to the callback. ServerResultWithDataFunc keeps the wrapper, HttpResultFunc
 * handles errors, and startObservable runs the chain.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IInsertHomeAdvertContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * <li>文件名称: IInsertHomeAdvertModel </li>
 * <li>功能描述: 上传首页广告 Model</li>
 */

public class IInsertHomeAdvertModel extends IBaseModelImpl implements IInsertHomeAdvertContract.Model {
    public IInsertHomeAdvertModel(Context mContext) {
        super(mContext);
    }


    /**
     * avatarUrl is forwarded unchanged, and the callback receives the whole BaseResult, so any
     * data it needs is read from that wrapper.
     */
    @Override
    public ResourceSubscriber insertHomeAdvert(String avatarUrl, OnModelCallBack<BaseResult<String>> onModelCallBack) {
        // Error recovery follows the mapping, so both stages are covered by HttpResultFunc.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .insertHomeAdvert(avatarUrl)
                .map(new ServerResultWithDataFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
