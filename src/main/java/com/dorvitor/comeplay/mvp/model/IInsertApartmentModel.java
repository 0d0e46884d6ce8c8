/*
 * Sends roomName, price, info, equipment and imageUrl to insertApartment and returns the RoomBean
 * from the reply through the callback. ServerResultFunc unwraps the reply, HttpResultFunc handles
 * errors and startObservable runs the request.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.comeplay.mvp.contract.IInsertApartmentContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * <li>文件名称: IInsertApartmentModel </li>
 * <li>功能描述: 添加房间信息 Model</li>
 */

public class IInsertApartmentModel extends IBaseModelImpl implements IInsertApartmentContract.Model {
    public IInsertApartmentModel(Context mContext) {
        super(mContext);
    }

    /**
     * The five values go to the service in this exact order, and four of them are Strings, so a
     * swapped argument would still compile. price is a boxed Double.
     */
    @Override
    public ResourceSubscriber insertApartment(String roomName, Double price, String info, String equipment, String imageUrl, OnModelCallBack<RoomBean> onModelCallBack) {
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .insertApartment(roomName, price, info, equipment, imageUrl)
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
