/*
 * Fetches one agency's details, as an AgencyBean, for the IAgencyDetailContract presenter. The
 * request is keyed by a user id and an area id. The call chain is the same as in the other models
 * here: build the service, call the endpoint, unwrap the result, route errors, then subscribe
 * through startObservable.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.AgencyBean;
import com.dorvitor.comeplay.mvp.contract.IAgencyDetailContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IAgencyDetailModel extends IBaseModelImpl implements IAgencyDetailContract.Model {
    public IAgencyDetailModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber getAgencyDetail(Integer userId, Integer areaId, OnModelCallBack<AgencyBean> callBack) {
        // A new ApiService is built on every call from the inherited mContext. The diamond on
        // CustomResourceSubscriber takes AgencyBean from the callback's type. userId and areaId
        // reach getAgencyDetail in that order.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).getAgencyDetail(userId, areaId)
                .map(new ServerResultFunc<AgencyBean>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(callBack));
    }
}
