/*
 * Loads the order list from getMyOrder, which takes no arguments, and delivers it to the callback
 * still wrapped in BaseResult. ServerResultWithDataFunc is used instead of ServerResultFunc, and
 * HttpResultFunc handles failures.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.MyOrderBean;
import com.dorvitor.comeplay.mvp.contract.IGetMyOrderContract;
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
 * <li>文件名称: IGetMyOrderModel </li>
 * <li>功能描述: 获取我的订单 Model</li>
 */

public class IGetMyOrderModel extends IBaseModelImpl implements IGetMyOrderContract.Model {
    public IGetMyOrderModel(Context mContext) {
        super(mContext);
    }

    /**
     * The callback's type is a BaseResult of a list, so the receiver has to read the list out of
     * the wrapper itself.
     */
    @Override
    public ResourceSubscriber getMyOrder(OnModelCallBack<BaseResult<List<MyOrderBean>>> onModelCallBack) {
        // Errors from the request or from the mapping step are both caught by the trailing
        // onErrorResumeNext.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .getMyOrder()
                .map(new ServerResultWithDataFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
