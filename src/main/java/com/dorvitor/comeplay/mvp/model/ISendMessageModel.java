package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.ISendMessageContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Model behind the send-message contract; it asks the server to send an SMS code to a phone.
 */
public class ISendMessageModel extends IBaseModelImpl implements ISendMessageContract.Model {
    public ISendMessageModel(Context context) {
        super(context);
    }

    /**
     * onErrorResumeNext sits after map, so an error from the request or from the mapping is
     * replaced by the stream HttpResultFunc returns. The failure then reaches the callback through
     * that stream. The service is created on each call against the fixed base URL.
     */
    @Override
    public ResourceSubscriber sendMessage(String phone, OnModelCallBack<BaseResult<String>> callBack) {
        // The whole BaseResult is kept, so the caller reads a refusal's code and message.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).sendMessage(phone)
                .map(new ServerResultWithDataFunc<String>())
                .onErrorResumeNext(new HttpResultFunc<BaseResult<String>>()), new CustomResourceSubscriber<BaseResult<String>>(callBack));
    }
}
