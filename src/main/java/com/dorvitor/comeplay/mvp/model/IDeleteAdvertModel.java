/*
 * Deletes an advert by id for the IDeleteAdvertContract presenter. The id is sent to
 * ApiService.deleteAdvert, and the response is kept as a BaseResult<String> wrapper through
 * ServerResultWithDataFunc. Errors go through HttpResultFunc before startObservable binds the
 * callback.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IDeleteAdvertContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IDeleteAdvertModel extends IBaseModelImpl implements IDeleteAdvertContract.Model {
    public IDeleteAdvertModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber deleteAdvert(Integer advertId, OnModelCallBack<BaseResult<String>> callBack) {
        // The diamond on CustomResourceSubscriber infers BaseResult<String> from the callback.
        // Disposing the returned subscriber stops the callback from hearing about the delete's
        // outcome.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).deleteAdvert(advertId)
                .map(new ServerResultWithDataFunc<String>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(callBack));
    }
}
