/*
 * Shows only the orders whose status is 4 in an XRecyclerView. onCreateView inflates and binds the
 * layout, asks the inherited presenter for the order list, and subscribes to RefreshUserOrderEvent
 * on the RxBus so each event repeats that request. showOrderList receives the list, filters it and
 * passes the result to the inherited initList. One instance lives in a static field from
 * newInstance until onDestroy.
 */
package com.dorvitor.comeplay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kw.rxbus.RxBus;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.MyOrderBean;
import com.dorvitor.comeplay.event.RefreshUserOrderEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成订单
 */

public class UserSuccessOrderFragment extends BaseUserOrderFragment {

    public static final String TAG = "UserSuccessOrderFragment";

    private static UserSuccessOrderFragment fragment;

    @Bind(R.id.rvSuccessOrder)
    XRecyclerView mRvSuccessOrder;

    /**
     * Returns one shared instance kept in a static field, so every caller gets the same fragment
     * object until it is destroyed.
     */
    public static UserSuccessOrderFragment newInstance() {
        // Once onDestroy has cleared the field, the next call builds a fresh fragment.
        if (fragment == null) {
            fragment = new UserSuccessOrderFragment();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user_success_order, container, false);
        // Binding comes before the request so mRvSuccessOrder is set before showOrderList can use
        // it.
        ButterKnife.bind(this, view);

        mIGetMyOrderPresenter.showOrderList();

        // Created only when missing, so a view recreated on the same instance adds to the existing
        // container.
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }

        mDisposables.add(RxBus.getInstance()
                .register(RefreshUserOrderEvent.class
                        , new Consumer<RefreshUserOrderEvent>() {
                            @Override
                            public void accept(RefreshUserOrderEvent refreshUserOrderEvent) throws Exception {
                                mIGetMyOrderPresenter.showOrderList();
                            }
                        }));

        return view;
    }

    @Override
    public void showOrderList(List<MyOrderBean> myOrderBeen) {

        // A null or empty list returns early and leaves the list as it was.
        if (myOrderBeen != null && myOrderBeen.size() > 0) {

            List<MyOrderBean> orderBeen = new ArrayList<>();

            // Keeps status-4 entries in input order; statuses [1, 4, 2, 4] keep the second and
            // fourth. With no match, initList still gets an empty list.
            for (int i = 0; i < myOrderBeen.size(); i++) {
                if (myOrderBeen.get(i).getStatus() == 4) {
                    orderBeen.add(myOrderBeen.get(i));
                }
            }

            initList(mRvSuccessOrder, orderBeen);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared instance with its host.
        fragment = null;
    }
}
