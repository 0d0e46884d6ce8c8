/*
 * Loads the order data for one room by its id and delivers a RoomOrderBean to an OnModelCallBack.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.RoomOrderBean;
import com.dorvitor.comeplay.mvp.contract.IRoomOrderContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IRoomOrderModel extends IBaseModelImpl implements IRoomOrderContract.Model {
    public IRoomOrderModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber getRoomOrder(Integer RoomId, OnModelCallBack<RoomOrderBean> callBack) {
        // RoomId is a boxed Integer passed straight to ApiService.roomOrder. ServerResultFunc maps
        // the reply to RoomOrderBean, and onErrorResumeNext replaces any error with the stream
        // from HttpResultFunc before CustomResourceSubscriber reports it.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).
                roomOrder(RoomId)
                .map(new ServerResultFunc<RoomOrderBean>())
                .onErrorResumeNext(new HttpResultFunc<RoomOrderBean>()), new CustomResourceSubscriber<RoomOrderBean>(callBack));
    }
}
