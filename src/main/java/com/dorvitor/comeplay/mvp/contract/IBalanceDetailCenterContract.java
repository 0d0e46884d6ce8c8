/*
 * Same date-driven flow per day: the presenter's showBalanceDetail takes the date string, the
 * model fetches a list of BalanceDayBean for it, and the view's method of that name shows it.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.BalanceDayBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IBalanceDetailCenterContract {

    interface Model {
        ResourceSubscriber balanceDetailCenter(String date, OnModelCallBack<List<BalanceDayBean>> callBack);
    }

    interface Presenter{
        void showBalanceDetail(String date);
    }

    interface  View{
        void  showBalanceDetail(List<BalanceDayBean> balanceDayBeen);
    }
}
