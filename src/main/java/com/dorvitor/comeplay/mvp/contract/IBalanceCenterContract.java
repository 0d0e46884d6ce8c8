/*
 * The date string is an argument of the presenter call, not a view getter; the model receives it
 * with a callback for a list of BalanceMonthBean, which the view shows.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.BalanceMonthBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IBalanceCenterContract {

    interface Model{

        ResourceSubscriber balanceCenter(String date, OnModelCallBack<List<BalanceMonthBean>> callBack);

    }

    interface Presenter{
        void showBalanceCenter(String date);
    }

    interface View{
        void showBalanceCenter(List<BalanceMonthBean> balanceMonthBeen);
    }

}
