/*
 * Deletes a hotel configuration entry, named by a config string, for the
 * IDeleteHotelConfigInfoContract presenter. The contract method deleteHotelConfig calls the
 * service method deleteHotelConfigInfo. The caller gets the whole BaseResult<String> through the
 * usual map, error-routing and startObservable chain.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IDeleteHotelConfigInfoContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 删除酒店配置的Model
 */

public class IDeleteHotelConfigInfoModel extends IBaseModelImpl implements IDeleteHotelConfigInfoContract.Model {
    public IDeleteHotelConfigInfoModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber deleteHotelConfig(String config, OnModelCallBack<BaseResult<String>> callBack) {
        // config is sent as given, with no parsing or check. Because the callback is typed
        // BaseResult<String>, the presenter gets the full result wrapper, not only the String
        // data.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).deleteHotelConfigInfo(config)
                .map(new ServerResultWithDataFunc<String>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<BaseResult<String>>(callBack));
    }
}
