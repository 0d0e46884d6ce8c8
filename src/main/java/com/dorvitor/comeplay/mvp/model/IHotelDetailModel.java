/*
 * Loads one hotel's details by id and delivers the unwrapped HotelDetailBean to the callback.
 * HttpResultFunc handles failures, and startObservable starts the request.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.HotelDetailBean;
import com.dorvitor.comeplay.mvp.contract.IHotelDetailContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * <li>文件名称: IHotelDetailModel </li>
 * <li>功能描述: 酒店信息 Model</li>
 */

public class IHotelDetailModel extends IBaseModelImpl implements IHotelDetailContract.Model {

    public IHotelDetailModel(Context mContext) {
        super(mContext);
    }

    /**
     * Calls getHotelDetail with hotelId unchanged, and the callback gets a single bean rather than
     * a list.
     */
    @Override
    public ResourceSubscriber getHotelDetail(Integer hotelId, OnModelCallBack<HotelDetailBean> onModelCallBack) {
        // The map step sits before onErrorResumeNext, so a failure while unwrapping is also
        // handled by HttpResultFunc.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .getHotelDetail(hotelId)
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
