/*
 * Defines the MVP roles for saving hotel info, which is passed as a single String; the model
 * answers with a HotelConfigBean, which the view's insertHotelInfo receives.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.HotelConfigBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IInsertHotelInfoContract {
    interface View {
        void insertHotelInfo(HotelConfigBean homeConfig);
    }

    interface Model {
        ResourceSubscriber insertHotelInfo(String hotelInfos, OnModelCallBack<HotelConfigBean> onModelCallBack);
    }

    interface Presenter {
        void insertHotelInfo(String hotelInfos);
    }
}
