/*
 * Defines the MVP roles for editing an introduction text; it has the same shape as the hotel intro
 * contract, with one String sent and a BaseResult<String> callback.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IUpdateIntroContract {
    interface View {
        void updateIntro();

        String getIntro();
    }

    interface Model {
        ResourceSubscriber updateIntro(String intro, OnModelCallBack<BaseResult<String>> onModelCallBack);
    }

    interface Presenter {

        void updateIntro();
    }
}
