/*
 * Sends a room's id, name, price, info, equipment and image URL to the server and returns the
 * RoomBean from the reply through an OnModelCallBack.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.comeplay.mvp.contract.IUpdateApartmentContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IUpdateApartmentModel extends IBaseModelImpl implements IUpdateApartmentContract.Model{
    public IUpdateApartmentModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber updateApartment(Integer roomId, String roomName, Double price, String info, String equipment, String imageUrl, OnModelCallBack<RoomBean> callBack) {
        // The six values go to ApiService.updateApartment by position. price is a boxed Double, so
        // a null can reach the call. ServerResultFunc maps the reply to RoomBean, and
        // HttpResultFunc handles errors from either step.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).
                updateApartment(roomId, roomName, price, info, equipment, imageUrl)
                .map(new ServerResultFunc<RoomBean>())
                .onErrorResumeNext(new HttpResultFunc<RoomBean>()), new CustomResourceSubscriber<RoomBean>(callBack));
    }
}
