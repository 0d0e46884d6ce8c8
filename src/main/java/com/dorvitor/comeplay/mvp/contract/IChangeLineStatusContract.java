/*
 * Sets a line's status flag: the presenter gets the Boolean status and the line id, the model
 * answers with a BaseResult string, and the view's reloadLine takes no data.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IChangeLineStatusContract {

    interface Model{
        ResourceSubscriber changeLineStatus(Boolean status, Integer lineId, OnModelCallBack<BaseResult<String>> callBack);
    }

    interface Presenter{
        void  changeLineStatues(Boolean status,Integer lineId);
    }

    interface View{
        void reloadLine();
    }

}
