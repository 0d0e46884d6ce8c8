/*
 * Loads a MyDataBean from the getMyData endpoint, which takes no arguments, and delivers the
 * single bean to the callback. ServerResultFunc unwraps it, HttpResultFunc handles errors and
 * startObservable runs the request.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.MyDataBean;
import com.dorvitor.comeplay.mvp.contract.IGetMyDataContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * <li>文件名称: IGetMyDataModel </li>
 * <li>功能描述: 获取我的 Model</li>
 */

public class IGetMyDataModel extends IBaseModelImpl implements IGetMyDataContract.Model {
    public IGetMyDataModel(Context mContext) {
        super(mContext);
    }

    /**
     * Each call issues a fresh request, and the ResourceSubscriber returned from startObservable
     * lets the caller cancel it.
     */
    @Override
    public ResourceSubscriber getMyData(OnModelCallBack<MyDataBean> onModelCallBack) {
        // The mapped stream has to emit MyDataBean to fit the type of the callback wrapped by
        // CustomResourceSubscriber.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .getMyData()
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
