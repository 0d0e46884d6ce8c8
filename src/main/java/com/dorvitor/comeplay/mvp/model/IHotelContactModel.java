/*
 * Fetches a hotel's contact details by hotel id and delivers one HotelContactBean to the callback
 * after ServerResultFunc unwraps it. HttpResultFunc handles errors before startObservable runs the
 * chain.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.HotelContactBean;
import com.dorvitor.comeplay.mvp.contract.IHotelContactContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * <li>文件名称: IHotelContactModel </li>
 * <li>功能描述: 酒店联系我们 Model</li>
 */

public class IHotelContactModel extends IBaseModelImpl implements IHotelContactContract.Model {

    /**
     * The context goes to IBaseModelImpl, and the service is later built from the inherited
     * mContext.
     */
    public IHotelContactModel(Context context) {
        super(context);
    }

    /**
     * hotelId is passed straight to the endpoint, and the returned ResourceSubscriber lets the
     * caller cancel the pending request.
     */
    @Override
    public ResourceSubscriber getHotelContact(Integer hotelId, OnModelCallBack<HotelContactBean> onModelCallBack) {
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .getHotelContact(hotelId)
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
