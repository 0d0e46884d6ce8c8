/*
 * Loads one travel agency's contact details: the view supplies the agency id, the model fetches an
 * AgencyContactBean for it through the callback, and showInfo displays it.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.AgencyContactBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IAgencyContactContract {

    interface Model{

        ResourceSubscriber getAgencyContact(Integer travelAgencyId, OnModelCallBack<AgencyContactBean> callBack);
    }

    interface View{

        void showInfo(AgencyContactBean agencyContactBean);

        Integer getTravelAgencyId();
    }

    interface  Presenter{
        void getAgencyContact();
    }

}
