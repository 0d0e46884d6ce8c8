/*
 * Defines the MVP roles for opening a room order: the view exposes hotel and room ids and shows a
 * dialog built from the RoomOrderBean that the model returns.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.RoomOrderBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IRoomOrderContract {
    interface View {
        void showRoomOrderDialog(RoomOrderBean roomOrderBean);

        Integer getHotelId();

        /**
         * The id Model.getRoomOrder takes; the hotel id is not sent.
         */
        Integer getRoomId();
    }

    interface Model {


        /**
         * The returned ResourceSubscriber is Disposable, so the request can be cancelled by
         * whoever holds it.
         */
        ResourceSubscriber getRoomOrder(Integer roomId,
                                        OnModelCallBack<RoomOrderBean> onModelCallBack);
    }

    interface Presenter {
        void roomOrder();
    }
}
