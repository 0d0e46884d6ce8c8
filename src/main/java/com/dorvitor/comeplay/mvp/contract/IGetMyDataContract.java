/*
 * Loads a MyDataBean with no parameters: the model answers through the callback, and the view's
 * showMyData receives it.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.MyDataBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IGetMyDataContract {

    interface Model {

        ResourceSubscriber getMyData( OnModelCallBack<MyDataBean> callBack);
    }

    interface View {

        void showMyData(MyDataBean myDataBean);
    }

    interface Presenter {

        void showMyData();
    }
}
