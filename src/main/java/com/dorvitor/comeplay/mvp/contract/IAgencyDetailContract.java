/*
 * Loads one agency's details for an area: the view supplies both the agency id and the area id,
 * the model takes them with a callback for an AgencyBean, and initInfo receives it.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.AgencyBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IAgencyDetailContract {

    interface Model {
        ResourceSubscriber getAgencyDetail(Integer travelAgencyId,
                                           Integer areaId,
                                           OnModelCallBack<AgencyBean> callBack);
    }

    interface View {
        void initInfo(AgencyBean agencyBean);

        Integer getAreaId();

        Integer getTravelAgencyId();
    }

    interface Presenter {
        void getAgencyDetail();
    }

}
