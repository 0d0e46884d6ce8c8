/*
 * Lists apartments filtered by an Integer status and returns them as a List of RoomBean to the
 * IGetApartmentsContract presenter. The request runs through the shared chain of ApiService call,
 * ServerResultFunc unwrapping and HttpResultFunc error routing, started by startObservable.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.comeplay.mvp.contract.IGetApartmentsContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class IGetApartmentsModel extends IBaseModelImpl implements IGetApartmentsContract.Model {
    public IGetApartmentsModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber getApartments(Integer status, OnModelCallBack<List<RoomBean>> callBack) {
        // status is a boxed Integer passed on without any check, so its allowed values are
        // whatever getApartments accepts. The diamond takes List<RoomBean> from the callback.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).getApartments(status)
                .map(new ServerResultFunc<List<RoomBean>>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(callBack));
    }
}
