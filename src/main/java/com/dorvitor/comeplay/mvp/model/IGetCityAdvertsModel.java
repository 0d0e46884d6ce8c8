/*
 * Loads the adverts of one city for the IGetCityAdvertsContract presenter and returns them as a
 * List of CityAdvertBean. The contract's loadAdvert is backed by ApiService.getCityAdverts.
 * Results are unwrapped by ServerResultFunc and errors are routed through HttpResultFunc before
 * startObservable subscribes.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.CityAdvertBean;
import com.dorvitor.comeplay.mvp.contract.IGetCityAdvertsContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class IGetCityAdvertsModel extends IBaseModelImpl implements IGetCityAdvertsContract.Model {
    public IGetCityAdvertsModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber loadAdvert(Integer cityId, OnModelCallBack<List<CityAdvertBean>> callBack) {
        // The method and endpoint names differ, loadAdvert versus getCityAdverts, so a search for
        // either name finds only one side. cityId is forwarded as is.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).getCityAdverts(cityId)
                .map(new ServerResultFunc<List<CityAdvertBean>>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<List<CityAdvertBean>>(callBack));
    }
}
