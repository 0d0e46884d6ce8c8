/*
 * Loads the whole home page in one request: the model returns a single HomeBean, and the view
 * splits it across seven list hooks, one per section, each taking a list of a nested HomeBean
 * type. showRedBag is the one hook given a price string instead of a list. The presenter's
 * showHomeInfo takes no arguments.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.HomeBean;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IHomeInfoContract {

    interface Model{
        ResourceSubscriber getHomeInfo(OnModelCallBack<HomeBean> callBack);
    }

    interface View{
        void showRedBag(String price);
        void showBanner(List<HomeBean.SlideshowAdvertListBean> lists);
        void showRollBar(List<HomeBean.RollBarListBean> lists);
        void showPlayActivity(List<HomeBean.PlayActivityListBean> lists);
        void showDiscovery(List<HomeBean.ActivityAnDiscoveryBeanListBean> lists);
        void showSpecial(List<HomeBean.SpecialListBean> lists);
        void showMonthSelection(List<HomeBean.MonthSelectionListBean> lists);
        void showRecommend(List<HomeBean.HomePagePlayRecommendResponseBeanBean> lists);
    }

    interface  Presenter{
        void showHomeInfo();
    }

}
