/*
 * Defines the MVP roles for showing a PDF: the view exposes area, city and travel agency ids and
 * shows a PDF URL, and the model answers with a RakeBakeBean.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.RakeBakeBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IRakeBakeContract {
    interface View {
        void showPdf(String pdfUrl);

        Integer getAreaId();

        Integer getCityId();

        Integer getTravelAgencyId();
    }

    interface Model {

        /**
         * Takes the agency id first, then area and city, which is not the order of the view's
         * getters.
         */
        ResourceSubscriber rakeBake(Integer travelAgencyId, Integer areaId, Integer cityId,
                                    OnModelCallBack<RakeBakeBean> onModelCallBack);
    }

    interface Presenter {
        void showPdf();
    }
}
