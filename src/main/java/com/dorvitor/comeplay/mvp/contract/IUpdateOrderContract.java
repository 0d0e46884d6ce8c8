/*
 * Defines the MVP roles for editing an order's contact: the view exposes the contact person, phone
 * and order id with an input check, and the model sends them in that order.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IUpdateOrderContract {
    interface View {
        String getPeople();

        String getPhone();

        Integer getOrderId();

        void updateOrder();

        boolean validateInput();
    }

    interface Model {
        ResourceSubscriber updateOrder(String contact, String contactPhone, Integer orderId, OnModelCallBack<BaseResult<String>> onModelCallBack);
    }

    interface Presenter {
        void updateOrder();

    }
}
