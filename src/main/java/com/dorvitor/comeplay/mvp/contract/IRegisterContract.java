/*
 * Defines the MVP roles for sign-up: the view exposes personal, city and agency or hotel fields, a
 * register code, a type and several checks, and the model sends them all and answers with a
 * RegisterBean.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.RegisterBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IRegisterContract {
    interface View {
        String getUserName();

        String getPhone();

        String getPassword();

        /**
         * Becomes the code argument of Model.register.
         */
        String getRegisterCode();

        /**
         * Sent as Model.register's type argument; the text from getTypeRemark goes with it as
         * typeRemark.
         */
        Integer getType();

        String getTypeRemark();

        /**
         * Sent to Model.register as applyCityId; the city name from getCityName has no parameter
         * there.
         */
        Integer getApplyCityId();

        String getCityName();

        String getTravelAgency();

        String getTravelAddress();

        String getHotelName();

        void gotoLogin();

        /**
         * The four check methods return only booleans and give no detail of what failed.
         */
        boolean checkInput();

        boolean checkHotel();

        boolean checkAgency();

        boolean checkPerson();

    }

    interface Model {
        /**
         * Argument order differs from the view getters: the register code comes before the
         * password, and typeRemark comes last before the callback.
         */
        ResourceSubscriber register(String userName,
                                    String phone,
                                    String code,
                                    String password,
                                    Integer applyCityId,
                                    Integer type,
                                    String travelAgency,
                                    String hotelName,
                                    String travelAddress,
                                    String typeRemark,
                                    OnModelCallBack<RegisterBean> onModelCallBack);
    }

    interface Presenter {
        void register();
    }
}
