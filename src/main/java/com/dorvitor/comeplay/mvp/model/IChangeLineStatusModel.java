/*
 * Switches a line's status on or off for the IChangeLineStatusContract presenter. A Boolean flag
 * and an id are sent to ApiService.changeLineStatus. The callback receives the result wrapper,
 * BaseResult<String>, produced by ServerResultWithDataFunc, after errors pass through
 * HttpResultFunc.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IChangeLineStatusContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IChangeLineStatusModel extends IBaseModelImpl implements IChangeLineStatusContract.Model {
    public IChangeLineStatusModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber changeLineStatus(Boolean statues, Integer id, OnModelCallBack<BaseResult<String>> callBack) {
        // statues is passed first and id second, matching the parameter order of changeLineStatus.
        // map precedes onErrorResumeNext so that unwrapping failures also reach HttpResultFunc.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).changeLineStatus(statues,id)
                .map(new ServerResultWithDataFunc<String>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<BaseResult<String>>(callBack));
    }
}
