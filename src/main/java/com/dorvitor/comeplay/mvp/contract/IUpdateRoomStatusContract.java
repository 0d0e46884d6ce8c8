/*
 * Defines the MVP roles for switching a room's status on or off: the model takes a room id and a
 * Boolean status, and the presenter and view also carry a list position.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IUpdateRoomStatusContract {
    interface View {
        /**
         * Takes primitives, so the presenter's boxed Integer and Boolean must not be null when
         * passed here.
         */
        void updateRoomStatus(int roomId, boolean status, int position);
    }

    interface Model {
        ResourceSubscriber updateRoomStatus(Integer roomId, Boolean status, OnModelCallBack<BaseResult<String>> onModelCallBack);
    }

    interface Presenter {
        void updateRoomStatus(Integer roomId, Boolean status, int position);
    }
}
