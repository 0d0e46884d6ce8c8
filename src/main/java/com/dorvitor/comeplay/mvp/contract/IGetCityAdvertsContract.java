/*
 * Loads a city's adverts: the view supplies the city id, Model.loadAdvert fetches a list of
 * CityAdvertBean with it, and showAdvert receives the list.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.CityAdvertBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetCityAdvertsContract {

    interface Model {

        ResourceSubscriber loadAdvert(Integer cityId, OnModelCallBack<List<CityAdvertBean>> callBack);
    }

    interface View {

        void showAdvert(List<CityAdvertBean> lists);

        Integer getCityId();
    }

    interface Presenter {

        void loadAdvert();
    }
}
