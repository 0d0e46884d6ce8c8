/*
 * Defines the MVP roles for a shareable travel line page: the model fetches a
 * TravelLinePageShareBean by travel agency and area id, and the view can show a web view from a
 * share URL or share that bean to an Umeng SHARE_MEDIA target.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dorvitor.comeplay.bean.TravelLinePageShareBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface ITravelLinePageShareContract {
    interface View {
        void showWebView(String shareUrl);

        void share(TravelLinePageShareBean travelLinePageShareBean, SHARE_MEDIA shareMedia);

        Integer getTravelAgencyId();

        Integer getAreaId();
    }

    interface Model {
        ResourceSubscriber getShareInfo(Integer travelAgencyId, Integer areaId,
                                        OnModelCallBack<TravelLinePageShareBean> onModelCallBack);
    }

    interface Presenter {
        void showWebView();

        /**
         * Only the target platform comes in from the caller; the bean is not a parameter here.
         */
        void share(SHARE_MEDIA shareMedia);
    }
}
