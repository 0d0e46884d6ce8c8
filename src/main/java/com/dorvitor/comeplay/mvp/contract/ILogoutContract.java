/*
 * Defines the logout MVP roles: the model sends the exit request and separately offers resetToken,
 * and the view offers gotoLogin.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface ILogoutContract {
    interface View {

        void gotoLogin();

    }

    interface Model {

        void resetToken();

        ResourceSubscriber exit(OnModelCallBack<BaseResult<String>> onModelCallBack);
    }

    interface Presenter {

        void exit();
    }
}
