/*
 * Submits a registration form of ten fields to the server and returns the resulting RegisterBean
 * through an OnModelCallBack. It uses the same map and error steps as the other models in this
 * package.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.RegisterBean;
import com.dorvitor.comeplay.mvp.contract.IRegisterContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public class IRegisterModel extends IBaseModelImpl implements IRegisterContract.Model {
    public IRegisterModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber register(String name, String phone, String code, String password,
                                       Integer applyCityId,
                                       Integer type,String travelAgency,String HotelName,
                                       String travelAddress,String typeRemark, OnModelCallBack<RegisterBean> callBack) {
        // Arguments are passed by position, so the order name, phone, code, password, applyCityId,
        // type, travelAgency, HotelName, travelAddress, typeRemark must match ApiService.register.
        // applyCityId and type are boxed Integers, so null can reach the call.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).
                register(name,phone,code,password,applyCityId,type,travelAgency,HotelName,travelAddress,typeRemark)
                .map(new ServerResultFunc<RegisterBean>())
                .onErrorResumeNext(new HttpResultFunc<RegisterBean>()), new CustomResourceSubscriber<RegisterBean>(callBack));
    }
}
