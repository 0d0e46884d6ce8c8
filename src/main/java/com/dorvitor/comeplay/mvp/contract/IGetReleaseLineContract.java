/*
 * Loads released lines filtered by a Boolean status read from the view's getStatus; the model
 * returns a list of ReleaseLineBean, and showReleaseLine displays it.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.ReleaseLineBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetReleaseLineContract {

    interface Model {

        ResourceSubscriber getReleaseLine(Boolean status, OnModelCallBack<List<ReleaseLineBean>> callBack);
    }

    interface View {

        void showReleaseLine(List<ReleaseLineBean> lineBeen);

        Boolean getStatus();
    }

    interface Presenter {

        void showReleaseLine();
    }

}
