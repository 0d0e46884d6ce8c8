/*
 * Loads travel lines for one agency and area: the view supplies both ids, the model returns a
 * single TravelLineBean rather than a list, and showTravelLine receives it.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.TravelLineBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IGetTravelLineContract {

    interface Model{

        ResourceSubscriber getTravelLine(Integer travelAgencyId, Integer areaId, OnModelCallBack<TravelLineBean> callBack);

    }

    interface View {

        void showTravelLine(TravelLineBean travelLineBean);

        Integer getAreaId();

        Integer getTravelAgencyId();
    }

    interface  Presenter{

        void getTravelLine();

    }

}
