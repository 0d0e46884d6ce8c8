package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.LineCalendarDetailBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetLineCalendarDetailContract {

    interface Model{
        /**
         * Loads one month's dates of a line for one passenger type; the month is given as separate
         * year and month values.
         */
        ResourceSubscriber getLineCalendarDetail(Integer lineId,Integer year,Integer month,Integer type, OnModelCallBack<List<LineCalendarDetailBean>> callBack);
    }

    interface Presenter {

        void showLineCalendarDetail(Integer lineId,Integer year,Integer month,Integer type);

    }

    interface View {
       void showLineCalendarDetail(List<LineCalendarDetailBean> lineCalendarDetailBeen);
    }

}
