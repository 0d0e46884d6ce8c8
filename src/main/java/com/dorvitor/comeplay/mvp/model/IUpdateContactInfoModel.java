/*
 * Sends a new contact info string to the server and passes the reply to an OnModelCallBack as a
 * BaseResult<String>.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IUpdateContactInfoContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IUpdateContactInfoModel extends IBaseModelImpl implements IUpdateContactInfoContract.Model{
    public IUpdateContactInfoModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber updateContactInfo(String contactInfo, OnModelCallBack<BaseResult<String>> callBack) {
        // The map step uses ServerResultWithDataFunc, so the BaseResult wrapper survives to the
        // callback. onErrorResumeNext then replaces any error, whether from the request or from
        // that map step, with the stream HttpResultFunc returns.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).updateContactInfo(contactInfo)
                .map(new ServerResultWithDataFunc<String>())
                .onErrorResumeNext(new HttpResultFunc<BaseResult<String>>()), new CustomResourceSubscriber<BaseResult<String>>(callBack));
    }
}
