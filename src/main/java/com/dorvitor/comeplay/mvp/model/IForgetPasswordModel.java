/*
 * Resets a forgotten password for the IForgetPasswordContract presenter. A phone number, a code
 * and the new password are sent to ApiService.forgetPassword. The BaseResult<String> wrapper, kept
 * by ServerResultWithDataFunc, reaches the callback; network and mapping errors are routed through
 * HttpResultFunc.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.IForgetPasswordContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IForgetPasswordModel extends IBaseModelImpl implements IForgetPasswordContract.Model {
    public IForgetPasswordModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber forgetPassword(String phone, String code, String passWord, OnModelCallBack<BaseResult<String>> callBack) {
        // phone, code and passWord are forwarded in exactly this order. Swapping arguments would
        // still compile, because all three are Strings, so the order must be kept by hand.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).forgetPassword(phone,code,passWord)
                .map(new ServerResultWithDataFunc<String>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<BaseResult<String>>(callBack));
    }
}
