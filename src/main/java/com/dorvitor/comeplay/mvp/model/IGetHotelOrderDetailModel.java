/*
 * Loads the detail of one hotel order, identified by a Long id, as a HotelOrderDetailBean for the
 * IGetHotelOrderDetailContract presenter. The request passes through ServerResultFunc for
 * unwrapping and HttpResultFunc for errors, then startObservable subscribes a
 * CustomResourceSubscriber for the callback.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.HotelOrderDetailBean;
import com.dorvitor.comeplay.mvp.contract.IGetHotelOrderDetailContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 获取酒店订单详情
 */

public class IGetHotelOrderDetailModel extends IBaseModelImpl implements IGetHotelOrderDetailContract.Model {
    public IGetHotelOrderDetailModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber getHotelOrderDetail(Long orderId, OnModelCallBack<HotelOrderDetailBean> callBack) {


        // orderId is a Long here, while most other ids in this package are Integer. The diamond
        // takes HotelOrderDetailBean from the callback's type.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).getHotelOrderDetail( orderId)
                .map(new ServerResultFunc<HotelOrderDetailBean>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(callBack));

    }
}
