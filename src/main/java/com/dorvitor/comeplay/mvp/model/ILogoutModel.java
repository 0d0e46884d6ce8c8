/*
 * Calls the server logout and, once it succeeds, clears the local session tokens before passing
 * the result to the callback. It uses the same keys as ILoginModel, HTTP.TOKEN and IM_TOKEN,
 * through its own lazily created SharedFileUtils instance.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.mvp.contract.ILogoutContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HTTPInterceptor;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.SharedFileUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public class ILogoutModel extends IBaseModelImpl implements ILogoutContract.Model {

    private SharedFileUtils sharedFileUtils;


    public ILogoutModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber exit(OnModelCallBack<BaseResult<String>> callBack) {
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).logout()
                .map(new ServerResultWithDataFunc<String>())
                .onErrorResumeNext(new HttpResultFunc<BaseResult<String>>()), new CustomResourceSubscriber<BaseResult<String>>(callBack) {
            @Override
            public void onNext(BaseResult<String> stringBaseResult) {
                // Tokens are cleared only on a successful reply. A failed logout never reaches
                // onNext, so it leaves the stored token and HTTPInterceptor as they were.
                resetToken();
                callBack.onSuccess(stringBaseResult);
            }
        });
    }

    @Override
    public void resetToken() {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        // USER_NAME, USER_HEAD and USER_ID stay stored. Only the two token keys are removed, and
        // the interceptor token is set to an empty string.
        sharedFileUtils.remove("HTTP.TOKEN");
        sharedFileUtils.remove("IM_TOKEN");
        HTTPInterceptor.setToken("");
    }

}
