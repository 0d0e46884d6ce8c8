/*
 * Requests a RakeBakeBean for a user, area and city and hands it, or the error, to an
 * OnModelCallBack.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.RakeBakeBean;
import com.dorvitor.comeplay.mvp.contract.IRakeBakeContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IRakeBakeModel extends IBaseModelImpl implements IRakeBakeContract.Model {
    public IRakeBakeModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber rakeBake(Integer userId, Integer areaId, Integer cityId, OnModelCallBack<RakeBakeBean> callBack) {
        // The three ids are boxed Integers and go to ApiService.rakeBake in the order userId,
        // areaId, cityId. ServerResultFunc maps the reply to the bean, and HttpResultFunc handles
        // failures via onErrorResumeNext.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).rakeBake(userId,areaId,cityId)
                .map(new ServerResultFunc<RakeBakeBean>())
                .onErrorResumeNext(new HttpResultFunc<RakeBakeBean>()), new CustomResourceSubscriber<RakeBakeBean>(callBack));
    }
}
