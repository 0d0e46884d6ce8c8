/*
 * Loads midnight adverts for a city: the view supplies the city id, the model fetches a list of
 * MidnightAdvertBean for it, and showAdvert receives the list; the presenter call takes no
 * arguments.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.MidnightAdvertBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetMidnightAdvertContract {

    interface Model {

        ResourceSubscriber getGetMidnightAdvert(Integer CityId, OnModelCallBack<List<MidnightAdvertBean>> callBack);

    }

    interface View {

        void showAdvert(List<MidnightAdvertBean> advertList);

        Integer getCityId();

    }

    interface Presenter {

        void showAdvert();

    }

}
