/*
 * Fetches the current user's type as an Integer and reports it through a callback. The request
 * uses the shared chain: an ApiService proxy call, then ServerResultWithDataFunc on each response,
 * then HttpResultFunc on any error. The inherited startObservable runs it with a subscriber
 * wrapping the callback.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IUserTypeContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IUserTypeModel extends IBaseModelImpl implements IUserTypeContract.Model {

    public IUserTypeModel(Context context) {
        super(context);
    }

    /**
     * The call takes no arguments; the service proxy is rebuilt from mContext each time. The
     * callback is typed for a BaseResult carrying an Integer.
     */
    @Override
    public ResourceSubscriber getUserType(OnModelCallBack<BaseResult<Integer>> callBack) {
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.service.example/", ApiService.class)
                        .getUserType()
                        .map(new ServerResultWithDataFunc<>())
                        .onErrorResumeNext(new HttpResultFunc()),
                new CustomResourceSubscriber<>(callBack));
    }
}
