package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.LineCalendarDetailBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetLineCalendarDetailContract {

    interface Model{
        /**
         * Loads one day's details for a line; the date is given as separate year, month and day
         * values.
         */
        ResourceSubscriber getLineCalendarDetail(Integer lineId,Integer year,Integer month,Integer day, OnModelCallBack<List<LineCalendarDetailBean>> callBack);
    }

    interface Presenter {

        void showLineCalendarDetail(Integer lineId,Integer year,Integer month,Integer day);

    }

    interface View {
       void showLineCalendarDetail(List<LineCalendarDetailBean> lineCalendarDetailBeen);
    }

}
