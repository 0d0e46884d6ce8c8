/*
 * Defines the MVP roles for editing a hotel's introduction text, which is read from the view as a
 * String and sent by the model with a BaseResult<String> callback.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IUpdateHotelIntroContract {
    interface View {
        void updateHotelIntro();

        String getIntro();

    }

    interface Model {
        ResourceSubscriber updateHotelIntro(String intro, OnModelCallBack<BaseResult<String>> onModelCallBack);
    }

    interface Presenter{
        void updateHotelIntro();
    }
}
