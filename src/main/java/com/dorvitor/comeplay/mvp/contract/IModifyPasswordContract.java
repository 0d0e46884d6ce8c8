/*
 * Defines the MVP roles for changing a password: the view exposes the current password, the new
 * password and an input check, and the model sends both passwords, the current one first.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IModifyPasswordContract {

    interface View {
        String getPasswordOrig();

        String getPassword();

        boolean checkInput();

    }

    interface Model {

        ResourceSubscriber modifyPassword(String origPassword, String newPassword, OnModelCallBack<BaseResult<String>> onModelCallBack);
    }

    interface Presenter {

        void modifyPassword();
    }
}
