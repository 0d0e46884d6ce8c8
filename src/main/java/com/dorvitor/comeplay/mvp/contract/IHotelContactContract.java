/*
 * Loads a hotel's contact info by the id from getHotelId; the model returns one HotelContactBean,
 * and the view has two hooks: initInfo for the whole bean and initFlow for a list of its nested
 * HotelInfoListBean type.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.HotelContactBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IHotelContactContract {

    interface Model {
        ResourceSubscriber getHotelContact(Integer hotelId, OnModelCallBack<HotelContactBean> callBack);
    }

    interface View {
        void initInfo(HotelContactBean hotelContactBean);

        void initFlow( List<HotelContactBean.HotelInfoListBean> hotelInfoListBeen );

        Integer  getHotelId();
    }

    interface Presenter {
        void loadHotelContact();
    }

}
