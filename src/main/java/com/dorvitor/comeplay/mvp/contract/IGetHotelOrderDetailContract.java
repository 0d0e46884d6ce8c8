/*
 * Loads one hotel order's details: the view supplies a Long order id, the model fetches a
 * HotelOrderDetailBean for it, and showHotelOrderDetail displays it; the presenter call has no
 * arguments.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.HotelOrderDetailBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IGetHotelOrderDetailContract {

    interface Model {

        ResourceSubscriber getHotelOrderDetail(Long orderId, OnModelCallBack<HotelOrderDetailBean> callBack);

    }

    interface View {

        void  showHotelOrderDetail(HotelOrderDetailBean hotelOrderDetailBean);

        Long getOrderId();

    }

    interface Presenter {

        void showHotelOrderDetail();

    }


}
