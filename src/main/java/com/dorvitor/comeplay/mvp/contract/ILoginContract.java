package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.LoginBean;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * MVP contract for login. The model also owns the persisted session state: token, user id, IM
 * info and city area.
 */
public interface ILoginContract {

    interface View {

        boolean validateInput();

        void gotoMain();

        String getPhone();

        String getPassWord();


        void noExamine();

        /**
         * Receives the IM token and the user's name and avatar after login so the view can open the
         * IM connection.
         */
        void imConnect(String imToken, String userName, String userHead);
    }

    interface Model {

        /**
         * The raw BaseResult is returned, so the presenter must inspect the status itself, for
         * example to route to noExamine.
         */
        ResourceSubscriber checkLogin(String phone, String password, OnModelCallBack<BaseResult<LoginBean>> onModelCallBack);

        void ResetJPush();

        String getToken();

        void saveToken(String token);

        void removeToken();

        void saveUserId(int userId);

        void removeUserId();

        String getUserName();

        String getUserHead();

        void saveImToken(String imToken);

        String getImToken();

        void removeImInfo();

        void saveImInfo(String userName, String userHead);

        /**
         * One of the per-session values the model exposes for clearing, alongside token, user id
         * and IM info.
         */
        void removeCityArea();
    }

    interface Presenter {

        void checkLogin();

        boolean isLogin();

        void getImToken();


        /**
         * Intended to undo what a login saved, through the model's remove methods.
         */
        void clearLoginState();
    }

}
