/*
 * Defines the MVP roles for sending a message to a phone number: the view checks and exposes the
 * number and starts a register countdown, and the model sends the message.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface ISendMessageContract {
    interface View {
        boolean checkPhoneInput();

        String getPhone();

        void startRegisterCountDown();
    }

    interface Model {
        ResourceSubscriber sendMessage(String phone, OnModelCallBack<BaseResult<String>> onModelCallBack);
    }

    interface Presenter {
        void sendMessage();
    }
}
