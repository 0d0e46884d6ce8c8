/*
 * The presenter takes both the entry name and a list position; only the name reaches the model,
 * while the position is what the view's deleteHotelConfig receives.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Deletes one hotel config entry by name.
 */
public interface IDeleteHotelConfigInfoContract {

    interface View {

        void deleteHotelConfig(int position);

    }

    interface Model {

        ResourceSubscriber deleteHotelConfig(String name, OnModelCallBack<BaseResult<String>> callBack);

    }

    interface Presenter {

        void deleteHotelConfig(String name, int position);
    }

}
