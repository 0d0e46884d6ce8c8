/*
 * Defines the MVP roles for adding a room type: the view exposes name, equipment, price, image URL
 * and info plus an input check, and the model sends these and answers with a RoomBean.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IInsertApartmentContract {
    interface View {
        void insertApartment();

        String getRoomName();

        String getEquipment();

        Double getPrice();

        String getImageUrl();

        String getInfo();

        boolean validateInput();
    }

    interface Model {
        /**
         * The parameter order differs from the view getters: price comes second, before info and
         * equipment.
         */
        ResourceSubscriber insertApartment(String roomName, Double price, String info, String equipment, String imageUrl, OnModelCallBack<RoomBean> onModelCallBack);
    }

    interface Presenter {
        void insertApartment();
    }
}
