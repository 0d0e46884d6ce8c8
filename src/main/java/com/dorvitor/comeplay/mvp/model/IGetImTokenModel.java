/*
 * Requests a token for instant messaging from ApiService.getImToken on behalf of the
 * IGetImTokenContract presenter. The call takes no parameters. The result stays wrapped as
 * BaseResult<String> through ServerResultWithDataFunc, and errors are routed through
 * HttpResultFunc before startObservable binds the callback.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IGetImTokenContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 获取imToken
 */

public class IGetImTokenModel extends IBaseModelImpl implements IGetImTokenContract.Model {

    public IGetImTokenModel(Context context)
    {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber getImToken(OnModelCallBack<BaseResult<String>> callBack) {
        // Unlike the other models here, which read mContext directly, this one gets the context
        // through the inherited getContext() before building the service.
        return startObservable(ApiServiceFactory.INSTANCE.create(getContext(), "https://api.tourapp.example/", ApiService.class).getImToken()
                .map(new ServerResultWithDataFunc<String>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<BaseResult<String>>(callBack));
    }
}
