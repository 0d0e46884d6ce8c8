/*
 * Starts an Alipay payment: the view gives the pay id, the model answers with a BaseResult holding
 * a string, and View.gotoAliPay takes that string.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IAliPayContract {

    interface Model{
        ResourceSubscriber aliPay(Long payId,OnModelCallBack<BaseResult<String>> callBack);
    }

    interface Presenter{
        void gotoAliPay();
    }

    interface View{
        void gotoAliPay(String data);
        Long getPayId();
    }

}
