package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.HomeAdvertBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * Loads home adverts by type; one model call serves both hot and recommended lists.
 */
public interface IHomeAdvertContract {

    interface Model {

        ResourceSubscriber loadHomeAdvert(Integer type, OnModelCallBack<List<HomeAdvertBean>> callBack);

    }

    interface View {

        void loadHotAdvert(List<HomeAdvertBean> homeAdvertBeen);

        void loadRecommendAdvert(List<HomeAdvertBean> homeAdvertBeen);

    }

    /**
     * The advert type is given by the caller for each list.
     */
    interface Presenter {

        void loadHotAdvert(Integer type);

        void loadRecommendAdvert(Integer type);

    }

}
