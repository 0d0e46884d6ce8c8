/*
 * Fetches released lines filtered by a Boolean status and hands the unwrapped list of
 * ReleaseLineBean to the callback. The observable is mapped by ServerResultFunc, error-handled by
 * HttpResultFunc, then started by startObservable.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.ReleaseLineBean;
import com.dorvitor.comeplay.mvp.contract.IGetReleaseLineContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * <li>文件名称: IGetReleaseLineModel </li>
 * <li>功能描述: 获取发布的路线 Model</li>
 */

public class IGetReleaseLineModel extends IBaseModelImpl implements IGetReleaseLineContract.Model {
    public IGetReleaseLineModel(Context mContext) {
        super(mContext);
    }

    /**
     * status is a boxed Boolean passed straight through, and the returned subscriber can be
     * disposed to stop delivery to the callback.
     */
    @Override
    public ResourceSubscriber getReleaseLine(Boolean status, OnModelCallBack<List<ReleaseLineBean>> onModelCallBack) {
        // map comes before onErrorResumeNext, so failures while unwrapping are handled too.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .getReleaseLine(status)
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
