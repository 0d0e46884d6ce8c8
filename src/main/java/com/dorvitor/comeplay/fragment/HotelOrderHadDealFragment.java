/*
 * Lists only hotel orders whose status is not 0, in a pull-to-refresh list where each row opens
 * the order detail screen. createPresenter sets up the single orders presenter, and onCreateView
 * asks it to load. Its answer arrives in showHotelOrders, which filters the orders and rebuilds
 * the adapter. There is no event subscription, so the list reloads only when its view is created
 * or the user pulls down.
 */
package com.dorvitor.comeplay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorvitor.comeplay.HotelOrderDetailActivity;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.adapter.HotelOrderAdapter;
import com.dorvitor.comeplay.bean.HotelOrderBean;
import com.dorvitor.comeplay.mvp.contract.IGetHotelOrdersContract;
import com.dorvitor.comeplay.mvp.presenter.IGetHotelOrdersPresenter;
import com.dorvitor.librx.mvp.BaseFragment;
import com.dorvitor.libutil.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class HotelOrderHadDealFragment extends BaseFragment implements IGetHotelOrdersContract.View {
    public static final String TAG = "HotelOrderHadDealFragment";
    /**
     * Held statically; newInstance returns it while it is set, and onDestroy clears it.
     */
    private static HotelOrderHadDealFragment fragment;

    @Bind(R.id.rvHotelHadDealOrder)
    XRecyclerView mRvHotelHadDealOrder;

    //服务端调用者
    private IGetHotelOrdersPresenter mIGetHotelOrdersPresenter;

    private HotelOrderAdapter mHotelOrderAdapter;

    /**
     * Returns the static instance while one exists, otherwise creates and stores a new one.
     */
    public static HotelOrderHadDealFragment newInstance() {
        if (null == fragment) {
            fragment = new HotelOrderHadDealFragment();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel_order_had_deal, container, false);
        // Must run before the presenter's answer touches mRvHotelHadDealOrder.
        ButterKnife.bind(this, view);

        //加载房间订单数据
        mIGetHotelOrdersPresenter.showHotelOrders();

        return view;
    }

    @Override
    protected List createPresenter(List presenterList) {
        if (null == presenterList) {
            presenterList = new ArrayList();
        }
        // Must run before onCreateView, which calls this presenter without a null check.
        mIGetHotelOrdersPresenter = new IGetHotelOrdersPresenter(getActivity());
        presenterList.add(mIGetHotelOrdersPresenter);
        return presenterList;
    }

    @Override
    public void showHotelOrders(List<HotelOrderBean> hotelOrderBeenAll) {
        //筛选已处理的订单
        final List<HotelOrderBean> hotelOrderBeanList = new ArrayList<>();
        // A null list leaves the filtered list empty, so the adapter still gets a list to show.
        if (hotelOrderBeenAll != null){
            // Keeps every order whose status is not 0; for example, statuses 0, 1, 2 give a
            // two-item list with the second and third orders.
            for (int i = 0; i < hotelOrderBeenAll.size(); i++) {
                //状态不为0则是已处理
                if (hotelOrderBeenAll.get(i).getStatus()!= 0) {
                    hotelOrderBeanList.add(hotelOrderBeenAll.get(i));
                }
            }
        }

        //设置房间订单数据
        mHotelOrderAdapter = new HotelOrderAdapter(getActivity(), hotelOrderBeanList);
        // The callback reads hotelOrderBeanList, so a row position indexes the filtered list: in
        // the example above, position 0 is the second order.
        mRvHotelHadDealOrder.setAdapter(mHotelOrderAdapter);
        mRvHotelHadDealOrder.setLayoutManager(new LinearLayoutManager(getActivity(),OrientationHelper.VERTICAL,false));
        // Uses HotelOrderAllFragment's key constants so the detail screen reads the same extras
        // from either list.
        mHotelOrderAdapter.setOnDetailClickListener(new HotelOrderAdapter.onDetailClickListener() {
            @Override
            public void onDetailClick(View view, int position) {
                //跳转到HotelOrderDetailActivity
                new IntentUtils.Builder(getActivity())
                        .to(HotelOrderDetailActivity.class)
                        .putExtra(HotelOrderAllFragment.ORDER_ID, hotelOrderBeanList.get(position).getId())
                        .putExtra(HotelOrderAllFragment.ORDER_STATUS, hotelOrderBeanList.get(position).getStatus())
                        .putExtra(HotelOrderAllFragment.CREATE_TIME, hotelOrderBeanList.get(position).getCreateTime())
                        .putExtra(HotelOrderAllFragment.BUYER_NAME, hotelOrderBeanList.get(position).getBuyerName())
                        .putExtra(HotelOrderAllFragment.BUYER_HEAD, hotelOrderBeanList.get(position).getAvatar())
                        .build()
                        .start();
            }
        });
        // A pull-down only reloads; refreshComplete in the next showHotelOrders stops the spinner.
        mRvHotelHadDealOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //重新加载数据
                mIGetHotelOrdersPresenter.showHotelOrders();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // There is no paging, so load-more stays off and onLoadMore does nothing.
        mRvHotelHadDealOrder.setLoadingMoreEnabled(false);
        mRvHotelHadDealOrder.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRvHotelHadDealOrder.refreshComplete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mRvHotelHadDealOrder through the view binder.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared instance with its host.
        fragment = null;
    }
}
