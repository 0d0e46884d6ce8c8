package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IGetOrderContract {


    interface Model{
        /**
         * Places an order for a number of rooms of one room type and then opens the order page.
         */
        ResourceSubscriber getOrder(Integer count,Integer roomId,OnModelCallBack<BaseResult<String>> callBack);
    }

    interface  Presenter{
        void getOrder(Integer count,Integer roomId);
    }


    interface View{
        // 显示打开订单界面
        void openOrderPage();
    }

}
