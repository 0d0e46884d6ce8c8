/*
 * Defines the MVP roles for editing contact info: the view exposes the text as a String, the model
 * sends it, and the view's updateContactInfo takes no result.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IUpdateContactInfoContract {
    interface View {
        void updateContactInfo();

        String getContactInfo();
    }

    interface Model {
        ResourceSubscriber updateContactInfo(String contactInfo, OnModelCallBack<BaseResult<String>> onModelCallBack);

    }

    interface Presenter {
        void updateContactInfo();
    }
}
