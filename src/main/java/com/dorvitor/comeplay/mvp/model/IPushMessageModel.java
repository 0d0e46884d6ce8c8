/*
 * Fetches the list of push messages from the server and delivers it to an OnModelCallBack as a
 * List<PushMessageBean>.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.PushMessageBean;
import com.dorvitor.comeplay.mvp.contract.IPushMessageContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class IPushMessageModel extends IBaseModelImpl implements IPushMessageContract.Model {
    public IPushMessageModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber pushMessage(OnModelCallBack<List<PushMessageBean>> callBack) {
        // The request takes no arguments. ServerResultFunc maps the reply to the list itself, and
        // HttpResultFunc supplies the replacement stream when any step fails, which
        // CustomResourceSubscriber passes on to the callback.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).pushMessage()
                .map(new ServerResultFunc<List<PushMessageBean>>())
                .onErrorResumeNext(new HttpResultFunc<List<PushMessageBean>>()), new CustomResourceSubscriber<List<PushMessageBean>>(callBack));
    }
}
