/*
 * Defines the hotel detail screen's MVP roles: the view supplies a hotel id and receives one
 * HotelDetailBean, both whole and as its hotel info, advert and room type lists.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.HotelDetailBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IHotelDetailContract {
    interface View {
        void initInfo(HotelDetailBean hotelDetailBean);

        void initFlow(List<HotelDetailBean.HotelInfosBean> hotelInfos);

        void initBanner(List<HotelDetailBean.UserAreaAdvertListBean> userAreaAdvertList);

        void initRoomList(List<HotelDetailBean.RoomTypeListBean> roomTypeList);

        Integer getHotelId();
    }

    interface Model {
        /**
         * The returned ResourceSubscriber is Disposable, so a caller can keep it and cancel the
         * fetch.
         */
        ResourceSubscriber getHotelDetail(Integer hotelId, OnModelCallBack<HotelDetailBean> onModelCallBack);
    }

    interface Presenter {
        void loadHotelDetail();
    }
}
