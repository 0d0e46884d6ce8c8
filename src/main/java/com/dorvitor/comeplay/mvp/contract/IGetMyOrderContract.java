/*
 * Loads the order list with no parameters; the model's callback wraps it in a BaseResult while
 * showOrderList takes the bare list of MyOrderBean, which UserSuccessOrderFragment then filters by
 * status.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.MyOrderBean;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public interface IGetMyOrderContract {

    interface Model {

        ResourceSubscriber getMyOrder(OnModelCallBack<BaseResult<List<MyOrderBean>>> callBack);

    }

    interface View {

        void  showOrderList(List<MyOrderBean> myOrderBeen);

    }

    interface Presenter {

        void  showOrderList();

    }

}
