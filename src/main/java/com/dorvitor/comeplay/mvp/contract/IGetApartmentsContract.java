package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetApartmentsContract {

    interface Model {

        /**
         * Lists the hotel's rooms with the given status.
         */
        ResourceSubscriber getApartments(Integer status, OnModelCallBack<List<RoomBean>> callBack);
    }

    interface Presenter {

        /**
         * The status is supplied inside the presenter, not by the view.
         */
        void showApartments();
    }

    interface View {

        void showApartments(List<RoomBean> roomList);
    }
}
