/*
 * Defines the MVP roles for changing an order's status: a Long order id and an Integer status go
 * from the presenter to the model, and the view's method takes the same pair.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IUpdateOrderStatusContract {
    interface View {
        void updateRoomStatus(Long orderId, Integer status);
    }

    interface Model {
        ResourceSubscriber updateOrderStatus(Long orderId, Integer status, OnModelCallBack<BaseResult<String>> onModelCallBack);
    }

    interface Presenter {
        void updateRoomStatus(Long orderId, Integer status);
    }
}
