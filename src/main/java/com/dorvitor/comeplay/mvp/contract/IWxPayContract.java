/*
 * Defines the MVP roles for a Wx payment: the view supplies a Long pay id, the model answers with
 * a WxPayBean, and the view goes to pay with it.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.WxPayBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IWxPayContract {
    interface View {
        Long getPayId();

        void gotoWxPay(WxPayBean wxPayBean);
    }

    interface Model {
        ResourceSubscriber wxPay(Long id, OnModelCallBack<WxPayBean> onModelCallBack);
    }

    interface Presenter {
        void gotoWxPay();
    }
}
