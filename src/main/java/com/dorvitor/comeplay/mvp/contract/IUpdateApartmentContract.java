/*
 * Defines the MVP roles for editing a room type: the view exposes the room id and the same fields
 * as when adding one, and the model sends them and answers with a RoomBean for the view.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IUpdateApartmentContract {
    interface View {
        void updateApartment(RoomBean roomBean);

        String getRoomName();

        String getEquipment();

        Double getPrice();

        String getImageUrl();

        String getInfo();

        boolean validateInput();

        Integer getRoomId();
    }

    interface Model {
        /**
         * The room id comes first; the other fields follow the insert order, with price before
         * info and equipment.
         */
        ResourceSubscriber updateApartment(Integer roomId, String roomName, Double price, String info, String equipment, String imageUrl,
                                           OnModelCallBack<RoomBean> onModelCallBack);
    }

    interface Presenter {
        void updateApartment();
    }
}
