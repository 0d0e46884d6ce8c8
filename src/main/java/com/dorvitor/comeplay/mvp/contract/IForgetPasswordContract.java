/*
 * Resets a password from phone, code and new password, all read through view getters; checkInput,
 * noExamine and finishActivity are view hooks, and the model answers with a BaseResult string.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IForgetPasswordContract {

    interface Model{
        ResourceSubscriber forgetPassword(String phone,String code,String password,OnModelCallBack<BaseResult<String>> callBack);
    }

    interface Presenter{
        void forgetPassword();
    }

    interface View{
        boolean checkInput();
        void noExamine();
        void finishActivity();
        String getPhone();
        String getPassword();
        String getRegisterCode();
    }

}
