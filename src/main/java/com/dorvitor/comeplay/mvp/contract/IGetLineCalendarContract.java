/*
 * Loads a line's calendar: the presenter receives the line id, the model returns a list of
 * LineCalendarBean, and the view's showCalendar gets both the id and the list; showTip is a
 * separate view hook.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.LineCalendarBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetLineCalendarContract {

    interface Model {
        ResourceSubscriber getLineCalendar(Integer lineId, OnModelCallBack<List<LineCalendarBean>> callBack);
    }

    interface View {
        void showCalendar(Integer LineId, List<LineCalendarBean> calendarList);

        void showTip();
    }

    interface  Presenter{
        void showCalendar(Integer lineId);
    }

}
