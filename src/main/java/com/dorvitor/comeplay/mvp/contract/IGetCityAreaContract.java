/*
 * Loads city areas with no parameters: the model returns a list of CityAreaBean through the
 * callback, and the view's initSpinner receives that list.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.CityAreaBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetCityAreaContract {

    interface Model {
        ResourceSubscriber getCityArea(OnModelCallBack<List<CityAreaBean>> callBack);
    }

    interface View {
        void initSpinner(List<CityAreaBean> areaBeen);
    }

    interface  Presenter{
        void  getCityArea();
    }

}
