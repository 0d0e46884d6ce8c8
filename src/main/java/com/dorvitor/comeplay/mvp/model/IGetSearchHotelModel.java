/*
 * Searches hotels by a text key and gives the matching SearchHotelBean list to the callback.
 * ServerResultFunc unwraps the reply, and HttpResultFunc turns any error into the replacement
 * stream.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.SearchHotelBean;
import com.dorvitor.comeplay.mvp.contract.IGetSearchHotelContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * <li>文件名称: IGetSearchHotelModel </li>
 * <li>功能描述: 查询酒店 Model</li>
 */

public class IGetSearchHotelModel extends IBaseModelImpl implements IGetSearchHotelContract.Model {
    public IGetSearchHotelModel(Context mContext) {
        super(mContext);
    }

    /**
     * key is forwarded unchanged, and nothing here trims it or rejects an empty string, so that is
     * left to the caller or the server.
     */
    @Override
    public ResourceSubscriber getSearchHotelList(String key, OnModelCallBack<List<SearchHotelBean>> onModelCallBack) {
        // A service is requested from ApiServiceFactory for every search, and the disposable
        // subscriber is returned.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.example/", ApiService.class)
                .getSearchHotelList(key)
                .map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<>(onModelCallBack));
    }
}
