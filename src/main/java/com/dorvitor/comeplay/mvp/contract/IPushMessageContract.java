/*
 * Defines the MVP roles for listing push messages: the model fetches them with no arguments, and
 * its callback yields a List of PushMessageBean, the type the view shows.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.PushMessageBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IPushMessageContract {
    interface View {
        void showPushMessage(List<PushMessageBean> pushMessageBeanList);
    }

    interface Model {
        ResourceSubscriber pushMessage(OnModelCallBack<List<PushMessageBean>> onModelCallBack);
    }

    interface Presenter {
        void showPushMessage();
    }
}
