/*
 * Requests one apartment by id and delivers it as a RoomBean to the IApartmentDetailContract
 * presenter. The request goes through the shared chain of service creation, ServerResultFunc
 * unwrapping and HttpResultFunc error routing before startObservable.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.comeplay.mvp.contract.IApartmentDetailContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IApartmentDetailModel extends IBaseModelImpl implements IApartmentDetailContract.Model {
    public IApartmentDetailModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber getApartmentDetail(Integer id, OnModelCallBack<RoomBean> callBack) {
        // The id is passed straight to getApartmentDetail. RoomBean is the same type that
        // IGetApartmentsModel returns in a list, so one bean serves both the detail view and the
        // list.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).getApartmentDetail(id)
                .map(new ServerResultFunc<RoomBean>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(callBack));
    }
}
