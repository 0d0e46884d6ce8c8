package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetApartmentsContract {

    interface Model {

        /**
         * Lists the rooms of the hotel with the given id.
         */
        ResourceSubscriber getApartments(Integer hoteId, OnModelCallBack<List<RoomBean>> callBack);
    }

    interface Presenter {

        /**
         * The hotel id is supplied inside the presenter, not by the view.
         */
        void showApartments();
    }

    interface View {

        void showApartments(List<RoomBean> roomList);
    }
}
