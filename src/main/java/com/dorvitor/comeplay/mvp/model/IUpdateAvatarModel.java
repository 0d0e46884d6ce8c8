/*
 * Saves a new avatar URL on the server and reports the reply to an OnModelCallBack as a
 * BaseResult<String>.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IUpdateAvatarContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IUpdateAvatarModel extends IBaseModelImpl implements IUpdateAvatarContract.Model {
    public IUpdateAvatarModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber updateAvatar(String avatarUrl, OnModelCallBack<BaseResult<String>> callBack) {
        // ServerResultWithDataFunc keeps the BaseResult wrapper, so the callback sees the whole
        // result. The USER_HEAD key kept by ILoginModel is not touched here.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).updateAvatar(avatarUrl)
                .map(new ServerResultWithDataFunc<String>())
                .onErrorResumeNext(new HttpResultFunc<BaseResult<String>>()), new CustomResourceSubscriber<BaseResult<String>>(callBack));
    }
}
