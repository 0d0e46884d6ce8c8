/*
 * Asks the server to change the password, sending the current one and the new one, and relays the
 * reply through an OnModelCallBack.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IModifyPasswordContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IModifyPasswordModel extends IBaseModelImpl implements IModifyPasswordContract.Model {
    public IModifyPasswordModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber modifyPassword (String passwordOrig, String passWord, OnModelCallBack<BaseResult<String>> callBack) {
        // ServerResultWithDataFunc keeps the BaseResult wrapper, so the callback receives
        // BaseResult<String> rather than a bare string. passwordOrig goes first and passWord
        // second. Errors are swapped by onErrorResumeNext for the stream HttpResultFunc returns.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).modifyPassword(passwordOrig,passWord)
                .map(new ServerResultWithDataFunc<String>())
                .onErrorResumeNext(new HttpResultFunc<BaseResult<String>>()), new CustomResourceSubscriber<BaseResult<String>>(callBack));
    }
}
