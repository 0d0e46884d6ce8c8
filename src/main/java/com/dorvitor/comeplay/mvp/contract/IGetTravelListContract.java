/*
 * Loads a travel list for a type and a city, both read from view getters; the model takes
 * travelType before cityId and returns a list of TravelListBean, which initTravelList receives.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.TravelListBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetTravelListContract {

    interface Model{

        ResourceSubscriber getTravelList(Integer travelType, Integer cityId, OnModelCallBack<List<TravelListBean>> callBack);

    }

    interface View{

        void initTravelList(List<TravelListBean> travelListBeen);

        Integer getCityId();
        Integer getTravelType();

    }

    interface  Presenter{

        void getTravelList();

    }
}
