/*
 * Sends a path string to the insertAdvert endpoint and delivers the resulting AreaAdvertBean to
 * the callback. ServerResultFunc unwraps the reply, HttpResultFunc handles errors and
 * startObservable runs the chain.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.AreaAdvertBean;
import com.dorvitor.comeplay.mvp.contract.IInsertAdvertContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * <li>文件名称: IInsertAdvertModel </li>
 * <li>功能描述: 添加广告 Model</li>
 */

public class IInsertAdvertModel extends IBaseModelImpl implements IInsertAdvertContract.Model {


    public IInsertAdvertModel(Context mContext) {
        super(mContext);
    }

    /**
     * path is forwarded unchanged, and nothing here checks that it is non-empty.
     */
    @Override
    public ResourceSubscriber insertAdvert(String path, OnModelCallBack<AreaAdvertBean> onModelCallBack) {
        // The service is obtained on every call, and the returned subscriber can be disposed to
        // drop the result if the caller goes away.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .insertAdvert(path)
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
