/*
 * Deletes an advert by an id passed to the presenter; the model answers with a BaseResult string,
 * and the view's deleteAdvert takes no arguments.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IDeleteAdvertContract {

    interface Model {

        ResourceSubscriber deleteAdvert(Integer advertId, OnModelCallBack<BaseResult<String>> callBack);

    }

    interface View{

        void deleteAdvert();

    }

    interface Presenter {

        void deleteAdvert(Integer advertId);

    }
}
