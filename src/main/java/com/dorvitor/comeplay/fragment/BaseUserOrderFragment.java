/*
 * Base class for the user's order-list screens. createPresenter builds one presenter that fetches
 * the orders. initList connects an XRecyclerView to a UserOrderAdapter over the given order list.
 * Pull-to-refresh asks that presenter for the list again. A pay tap starts UserOrderPayActivity
 * and a row tap starts MyOrderDetailActivity, each passing the order's fields as extras under the
 * string keys declared here. mDisposables is cleared on destroy when a subclass has set it.
 */
package com.dorvitor.comeplay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorvitor.comeplay.MyOrderDetailActivity;
import com.dorvitor.comeplay.UserOrderPayActivity;
import com.dorvitor.comeplay.adapter.UserOrderAdapter;
import com.dorvitor.comeplay.adapter.base.CommonAdapter;
import com.dorvitor.comeplay.bean.MyOrderBean;
import com.dorvitor.comeplay.mvp.contract.IGetMyOrderContract;
import com.dorvitor.comeplay.mvp.presenter.IGetMyOrderPresenter;
import com.dorvitor.librx.mvp.BaseFragment;
import com.dorvitor.libutil.IntentUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户订单
 */

public abstract class BaseUserOrderFragment extends BaseFragment implements IGetMyOrderContract.View {

    /**
     * Intent extra keys; the receiving activities must read the values under these same strings.
     */
    public static final String TIME = "TIME";
    public static final String HOTEL_NAME = "HOTEL_NAME";
    public static final String HOTEL_AVATAR = "HOTEL_AVATAR";
    public static final String BED_NAME = "BED_NAME";
    public static final String BED_AVATAR = "BED_AVATAR";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String PRICE = "PRICE";
    public static final String COUNT = "COUNT";
    public static final String BUY_ID = "BUY_ID";
    public static final String CONTACT_NAME = "CONTACT_NAME";
    public static final String CONTACT_PHONE = "CONTACT_PHONE";
    public static final String ORDER_STATE = "ORDER_STATE";
    /**
     * Not assigned in this class; onDestroy clears it only when it is non-null.
     */
    protected CompositeDisposable mDisposables;

    protected IGetMyOrderPresenter mIGetMyOrderPresenter;

    protected UserOrderAdapter mUserOrderAdapter;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    /**
     * Creates the order presenter against the host activity and appends it to the given list (a
     * new list when null), then returns that list.
     */
    @Override
    protected List createPresenter(List presenterList) {
        if (presenterList == null) {
            presenterList = new ArrayList();
        }
        mIGetMyOrderPresenter = new IGetMyOrderPresenter<IGetMyOrderContract.View>(getActivity());
        presenterList.add(mIGetMyOrderPresenter);
        return presenterList;
    }

    /**
     * Does nothing when rvOrder is null. Both click handlers look up myOrderBeen by adapter
     * position, so it must be the same list the adapter shows. If the data is replaced by a
     * different list object, positions no longer match and initList must be called again.
     */
    protected void initList(XRecyclerView rvOrder, final List<MyOrderBean> myOrderBeen) {
        if (rvOrder != null) {
            mUserOrderAdapter = new UserOrderAdapter(getActivity(), myOrderBeen);
            rvOrder.setAdapter(mUserOrderAdapter);
            rvOrder.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
            // Refresh re-requests the orders from the presenter; load-more is left empty and is
            // disabled just below.
            rvOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    mIGetMyOrderPresenter.showOrderList();
                }

                @Override
                public void onLoadMore() {

                }
            });
            rvOrder.setLoadingMoreEnabled(false);
            rvOrder.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
            // Clears any refresh indicator left in progress when the list is set up.
            rvOrder.refreshComplete();

            mUserOrderAdapter.setOnPayClickListener(new UserOrderAdapter.onPayClickListener() {
                @Override
                public void onPayClick(View view, int position) {
                    // The bed image is the first comma-separated entry of the hotel path; for
                    // example, "a.jpg,b.jpg" gives "a.jpg". It stays an empty string when the path
                    // is null or empty.
                    String bedAvatar = "";
                    if (!TextUtils.isEmpty(myOrderBeen.get(position).getHotelPath())) {
                        bedAvatar = myOrderBeen.get(position).getHotelPath().split(",")[0];
                    }

                    // The payment screen gets the order id, names, both avatars, count and sum,
                    // but no date, contact or status.
                    new IntentUtils.Builder(getActivity())
                            .to(UserOrderPayActivity.class)
                            .putExtra(ORDER_ID, myOrderBeen.get(position).getId())
                            .putExtra(HOTEL_NAME, myOrderBeen.get(position).getHotelName())
                            .putExtra(HOTEL_AVATAR, myOrderBeen.get(position).getAvatar())
                            .putExtra(BED_NAME, myOrderBeen.get(position).getName())
                            .putExtra(BED_AVATAR, bedAvatar)
                            .putExtra(COUNT, myOrderBeen.get(position).getCount())
                            .putExtra(PRICE, myOrderBeen.get(position).getSum())
                            .build()
                            .start();
                }
            });

            mUserOrderAdapter.setOnItemClickListener(new CommonAdapter.onItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The detail screen gets the date, contact details, status and the hotel id
                    // under BUY_ID, but not ORDER_ID or the bed avatar.
                    new IntentUtils.Builder(getActivity())
                            .to(MyOrderDetailActivity.class)
                            .putExtra(HOTEL_NAME, myOrderBeen.get(position).getHotelName())
                            .putExtra(HOTEL_AVATAR, myOrderBeen.get(position).getAvatar())
                            .putExtra(TIME, myOrderBeen.get(position).getDate())
                            .putExtra(CONTACT_NAME, myOrderBeen.get(position).getContactPeople())
                            .putExtra(CONTACT_PHONE, myOrderBeen.get(position).getContactPhone())
                            .putExtra(BED_NAME, myOrderBeen.get(position).getName())
                            .putExtra(COUNT, myOrderBeen.get(position).getCount())
                            .putExtra(PRICE, myOrderBeen.get(position).getSum())
                            .putExtra(ORDER_STATE, myOrderBeen.get(position).getStatus())
                            .putExtra(BUY_ID, myOrderBeen.get(position).getHotelId())
                            .build()
                            .start();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // The null check is needed because the field is only set outside this class.
        // CompositeDisposable.clear disposes the held subscriptions and leaves the container
        // usable. It runs before super.onDestroy.
        if (mDisposables != null)
            mDisposables.clear();
        super.onDestroy();
    }
}
