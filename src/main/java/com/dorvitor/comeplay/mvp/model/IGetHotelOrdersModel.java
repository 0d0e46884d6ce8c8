/*
 * Retrieves the list of hotel orders for the IGetHotelOrdersContract presenter. No parameters are
 * sent. Unlike the list models that use ServerResultFunc, this one keeps the BaseResult wrapper
 * around List<HotelOrderBean> through ServerResultWithDataFunc, so the callback sees the whole
 * server result, not just the list.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.HotelOrderBean;
import com.dorvitor.comeplay.mvp.contract.IGetHotelOrdersContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * 获取酒店订单列表的Model
 */

public class IGetHotelOrdersModel extends IBaseModelImpl implements IGetHotelOrdersContract.Model {
    public IGetHotelOrdersModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber getHotelOrders(OnModelCallBack<BaseResult<List<HotelOrderBean>>> callBack) {


        // The callback type BaseResult<List<HotelOrderBean>> must stay in step with the generic
        // argument of ServerResultWithDataFunc, or the chain will not compile. The returned
        // subscriber can be disposed to drop the request.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).getHotelOrders()
                .map(new ServerResultWithDataFunc<List<HotelOrderBean>>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<BaseResult<List<HotelOrderBean>>>(callBack));

    }
}
