/*
 * Sends a new hotel intro text to the server and returns the reply to an OnModelCallBack as a
 * BaseResult<String>.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IUpdateHotelIntroContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IUpdateHotelIntroModel extends IBaseModelImpl implements IUpdateHotelIntroContract.Model{
    public IUpdateHotelIntroModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber updateHotelIntro(String intro, OnModelCallBack<BaseResult<String>> callBack) {
        // ApiServiceFactory.INSTANCE.create is called on each update with the base URL given
        // inline. The reply keeps its BaseResult wrapper through ServerResultWithDataFunc, and
        // HttpResultFunc supplies the stream used when any earlier step fails.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).
                updateHotelIntro(intro)
                .map(new ServerResultWithDataFunc<String>())
                .onErrorResumeNext(new HttpResultFunc<BaseResult<String>>()), new CustomResourceSubscriber<BaseResult<String>>(callBack));
    }
}
