/*
 * Loads hotel orders without parameters. The model callback carries a BaseResult wrapping the
 * list, whereas the view's showHotelOrders takes the bare list of HotelOrderBean, so the wrapper
 * is unpacked between them.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.HotelOrderBean;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetHotelOrdersContract {


    interface Model {

        ResourceSubscriber getHotelOrders(OnModelCallBack<BaseResult<List<HotelOrderBean>>> callBack);

    }

    interface View {

        void  showHotelOrders(List<HotelOrderBean> hotelOrderBeanList);

    }

    interface Presenter {

        void showHotelOrders();

    }

}
