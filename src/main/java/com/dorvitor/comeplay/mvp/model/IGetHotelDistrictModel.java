/*
 * Retrieves the hotel districts of a city as a List of HotelDistrictBean for the
 * IGetHotelDistrictContract presenter. The city id is sent to ApiService.getHotelDistrict. The
 * response is unwrapped by ServerResultFunc, and failures are redirected by HttpResultFunc before
 * startObservable binds the callback.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.HotelDistrictBean;
import com.dorvitor.comeplay.mvp.contract.IGetHotelDistrictContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class IGetHotelDistrictModel extends IBaseModelImpl implements IGetHotelDistrictContract.Model {


    public IGetHotelDistrictModel(Context context) {
        super(context);
    }

    /**
     * 加载数据
     *
     * @param callBack
     */
    @Override
    public ResourceSubscriber getHotelDistrict(Integer cityId, OnModelCallBack<List<HotelDistrictBean>> callBack) {

        // The order of the chain matters: unwrapping inside map comes before onErrorResumeNext, so
        // an error thrown while unwrapping is handled by HttpResultFunc instead of reaching the
        // subscriber raw.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext, "https://api.tourapp.example/", ApiService.class).getHotelDistrict(cityId)
                .map(new ServerResultFunc<List<HotelDistrictBean>>())
                .onErrorResumeNext(new HttpResultFunc()), new CustomResourceSubscriber<List<HotelDistrictBean>>(callBack));

    }
}
