/*
 * Loads hotel districts for a city: the view supplies the city id, the model fetches a list of
 * HotelDistrictBean for it, and initCityList receives the list; the presenter call has no
 * arguments.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.HotelDistrictBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetHotelDistrictContract {

    interface Model {
        ResourceSubscriber getHotelDistrict(Integer cityId, OnModelCallBack<List<HotelDistrictBean>> callBack);
    }

    interface View {

        void initCityList(List<HotelDistrictBean> hotelDistrictBeanList);

        Integer getCityId();
    }

    interface Presenter {
        void getHotelDistrict();
    }

}
