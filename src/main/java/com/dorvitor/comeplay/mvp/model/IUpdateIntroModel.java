/*
 * Sends an intro string to the server and reports the result through a callback. updateIntro
 * builds an ApiService proxy and maps each response through ServerResultWithDataFunc. Any error in
 * the stream goes to HttpResultFunc. The stream and a subscriber wrapping the callback then go to
 * the inherited startObservable.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IUpdateIntroContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IUpdateIntroModel extends IBaseModelImpl implements IUpdateIntroContract.Model {

    /**
     * The context goes to the base class; updateIntro reads the inherited mContext when it builds
     * the service.
     */
    public IUpdateIntroModel(Context context) {
        super(context);
    }

    /**
     * A new service proxy is created on every call against a fixed base address. The intro is
     * passed on unchecked, and the callback receives a BaseResult carrying a String.
     */
    @Override
    public ResourceSubscriber updateIntro(String intro, OnModelCallBack<BaseResult<String>> callBack) {
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.service.example/", ApiService.class)
                        .updateIntro(intro)
                        .map(new ServerResultWithDataFunc<>())
                        .onErrorResumeNext(new HttpResultFunc()),
                new CustomResourceSubscriber<>(callBack));
    }
}
