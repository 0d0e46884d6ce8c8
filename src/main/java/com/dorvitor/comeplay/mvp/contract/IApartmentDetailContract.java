/*
 * Loads one room's details: the view supplies the room id, the model returns a RoomBean through
 * the callback, and showApartmentDetail displays it.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IApartmentDetailContract {

    interface Model {
        ResourceSubscriber getApartmentDetail(Integer roomId, OnModelCallBack<RoomBean> callBack);
    }

    interface View {
        void showApartmentDetail(RoomBean roomBean);

        Integer getRoomId();
    }

    interface Presenter {
        void showApartmentDetail();
    }

}
