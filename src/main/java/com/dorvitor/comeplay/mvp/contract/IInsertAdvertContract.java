/*
 * Defines the MVP roles for adding an advert from an image URL; the model answers with an
 * AreaAdvertBean, which the view's insertAdvert receives.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.AreaAdvertBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IInsertAdvertContract {
    interface View {
        void insertAdvert(AreaAdvertBean areaAdvertBean);

    }

    interface Model {
        ResourceSubscriber insertAdvert(String imageUrl, OnModelCallBack<AreaAdvertBean> onModelCallBack);
    }

    interface Presenter {
        void insertAdvert(String imageUrl);
    }
}
