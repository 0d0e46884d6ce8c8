/*
 * Searches hotels by name: the view's getSearchKey supplies the text, the model fetches a list of
 * SearchHotelBean for it, and showSearchList receives the results; the presenter call has no
 * arguments.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.SearchHotelBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetSearchHotelContract {

    interface Model {

        ResourceSubscriber getSearchHotelList(String searchName, OnModelCallBack<List<SearchHotelBean>> callBack);

    }

    interface View {

        void showSearchList(List<SearchHotelBean> searchHotelBeanList);

        String getSearchKey();
    }

    interface Presenter {

        void getSearchHotelList();

    }
}
