/*
 * Lists every hotel order, unfiltered, in a pull-to-refresh list; each order can be opened,
 * accepted, cancelled, or used to chat with its buyer. onCreateView needs the presenters from
 * createPresenter: it creates the preference helper, asks the orders presenter to load, and
 * subscribes to RefreshHotelOrderEvent, reloading only for comeFrom 1. The loaded list arrives in
 * showHotelOrders, which rebuilds the adapter and wires its callbacks. Accept and cancel go
 * through the order-status presenter, whose reply in updateRoomStatus reloads the list and shows a
 * toast. Chats reuse a discussion whose id is saved per buyer.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kw.rxbus.RxBus;
import com.dorvitor.comeplay.HotelOrderDetailActivity;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.adapter.HotelOrderAdapter;
import com.dorvitor.comeplay.bean.HotelOrderBean;
import com.dorvitor.comeplay.event.RefreshHotelOrderEvent;
import com.dorvitor.comeplay.mvp.contract.IGetHotelOrdersContract;
import com.dorvitor.comeplay.mvp.contract.IUpdateOrderStatusContract;
import com.dorvitor.comeplay.mvp.presenter.IGetHotelOrdersPresenter;
import com.dorvitor.comeplay.mvp.presenter.IUpdateOrderStatusPresenter;
import com.dorvitor.librx.mvp.BaseFragment;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.SharedFileUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class HotelOrderAllFragment extends BaseFragment implements IGetHotelOrdersContract.View,IUpdateOrderStatusContract.View {
    public static final String TAG = "HotelOrderAllFragment";
    /**
     * Held statically; newInstance returns it while it is set, and onDestroy clears it.
     */
    private static HotelOrderAllFragment fragment;

    @Bind(R.id.rvHotelAllOrder)
    XRecyclerView mRvHotelAllOrder;

    //服务端调用者
    private IGetHotelOrdersPresenter mIGetHotelOrdersPresenter;
    /**
     * Sends accept and cancel requests; replies come back through updateRoomStatus.
     */
    private IUpdateOrderStatusPresenter mIUpdateOrderStatusPresenter;

    private HotelOrderAdapter mHotelOrderAdapter;

    /**
     * Created in onCreateView; createDiscuss reads and writes the per-buyer discussion ids and the
     * saved user name through it.
     */
    private SharedFileUtils mSharedFileUtils;

    /**
     * Created once and only cleared, so it can take a new subscription when the view is created
     * again.
     */
    private CompositeDisposable mDisposables;

    /**
     * Intent extra keys for the order detail screen; HotelOrderHadDealFragment uses the same
     * constants, so both lists fill the same extras.
     */
    public static final String ORDER_ID = "ORDER_ID";
    public static final String ORDER_STATUS = "ORDER_STATUS";
    public static final String CREATE_TIME = "CREATE_TIME";
    public static final String BUYER_NAME = "BUYER_NAME";
    public static final String BUYER_HEAD = "BUYER_HEAD";
    /**
     * This fragment sends 1 under this key, the same comeFrom value its refresh subscription
     * listens for.
     */
    public static final String COME_FROM = "COME_FROM";

    //融云专属id
    private List<String> targetIds = new ArrayList<>();

    /**
     * Returns the static instance while one exists, otherwise creates and stores a new one.
     */
    public static HotelOrderAllFragment newInstance() {
        if (null == fragment) {
            fragment = new HotelOrderAllFragment();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel_order_all, container, false);
        ButterKnife.bind(this, view);

        // Created before any row can be tapped, since createDiscuss depends on it.
        mSharedFileUtils = new SharedFileUtils(getActivity());
        //加载房间订单数据
        mIGetHotelOrdersPresenter.showHotelOrders();

        if (null == mDisposables) {
            mDisposables = new CompositeDisposable();
        }
        //订阅刷新房间订单事件
        mDisposables.add(RxBus.getInstance().register(RefreshHotelOrderEvent.class, new Consumer<RefreshHotelOrderEvent>() {
            @Override
            public void accept(RefreshHotelOrderEvent refreshHotelOrderEvent) throws Exception {
                // Events with any other comeFrom value are ignored.
                if (refreshHotelOrderEvent.getComeFrom() == 1){
                    mIGetHotelOrdersPresenter.showHotelOrders();
                }
            }
        }));
        return view;
    }

    @Override
    protected List createPresenter(List presenterList) {
        if (null == presenterList) {
            presenterList = new ArrayList();
        }
        // Both presenter fields are assigned here and used later without null checks, so this must
        // run before onCreateView.
        mIGetHotelOrdersPresenter = new IGetHotelOrdersPresenter(getActivity());
        mIUpdateOrderStatusPresenter = new IUpdateOrderStatusPresenter(getActivity());
        presenterList.add(mIGetHotelOrdersPresenter);
        presenterList.add(mIUpdateOrderStatusPresenter);
        return presenterList;
    }

    @Override
    public void showHotelOrders(final List<HotelOrderBean> hotelOrderBeen) {
        //设置房间订单数据
        mHotelOrderAdapter = new HotelOrderAdapter(getActivity(), hotelOrderBeen);
        // A new adapter is built on every load; the callbacks capture hotelOrderBeen, so each
        // position indexes exactly this list.
        mRvHotelAllOrder.setAdapter(mHotelOrderAdapter);
        mRvHotelAllOrder.setLayoutManager(new LinearLayoutManager(getActivity(),OrientationHelper.VERTICAL,false));
        mHotelOrderAdapter.setOnDetailClickListener(new HotelOrderAdapter.onDetailClickListener() {
            @Override
            public void onDetailClick(View view, int position) {
                //跳转到HotelOrderDetailActivity
                new IntentUtils.Builder(getActivity())
                        .to(HotelOrderDetailActivity.class)
                        .putExtra(ORDER_ID, hotelOrderBeen.get(position).getId())
                        .putExtra(ORDER_STATUS, hotelOrderBeen.get(position).getStatus())
                        .putExtra(CREATE_TIME, hotelOrderBeen.get(position).getCreateTime())
                        .putExtra(BUYER_NAME, hotelOrderBeen.get(position).getBuyerName())
                        .putExtra(BUYER_HEAD, hotelOrderBeen.get(position).getAvatar())
                        .putExtra(COME_FROM, 1)
                        .build()
                        .start();
            }
        });
        // The id is cast to long for the presenter call, and status 1 marks an accept;
        // updateRoomStatus later picks its toast by that same value.
        mHotelOrderAdapter.setOnReceiveOrderClickListener(new HotelOrderAdapter.onReceiveOrderClickListener() {
            @Override
            public void onReceiveOrderClick(View view, int position) {
                //接受订单
                mIUpdateOrderStatusPresenter.updateRoomStatus((long) hotelOrderBeen.get(position).getId(),1);
            }
        });
        // Status 2 is sent here; any status other than 1 gets the cancel toast in
        // updateRoomStatus.
        mHotelOrderAdapter.setOnConfuseOrderClickListener(new HotelOrderAdapter.onConfuseOrderClickListener() {
            @Override
            public void onConfuseOrderClick(View view, int position) {
                //取消订单
                mIUpdateOrderStatusPresenter.updateRoomStatus((long) hotelOrderBeen.get(position).getId(),2);
            }
        });
        // The buyer's name becomes part of the chat title, and the buyer's id keys the stored
        // discussion id.
        mHotelOrderAdapter.setOnChatListener(new HotelOrderAdapter.onChatListener() {
            @Override
            public void onChat(View view, int position) {
                //创建或打开与买家的多人会话
                createDiscuss(hotelOrderBeen.get(position).getBuyerName(),hotelOrderBeen.get(position).getBuyerId());
            }
        });
        // A pull-down only reloads; refreshComplete at the end of the next showHotelOrders stops
        // the spinner.
        mRvHotelAllOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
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
        mRvHotelAllOrder.setLoadingMoreEnabled(false);
        mRvHotelAllOrder.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRvHotelAllOrder.refreshComplete();
    }

    /**
     * Creates the buyer discussion on the first tap and reopens it afterwards. The stored id lives
     * under "RongId" plus the buyer id, so buyer 42 uses key RongId42. A missing or empty value
     * means no discussion yet. Both branches title the chat with the buyer name, a 、 and the saved
     * USER_NAME.
     */
    private void createDiscuss(String buyerName, final int buyerId) {
        if (TextUtils.isEmpty(mSharedFileUtils.getString("RongId" + buyerId))) {
            // targetIds is shared across calls, so it is emptied before its three members are
            // added: the current user, the buyer id as text, and "1".
            targetIds.clear();
            targetIds.add(RongIM.getInstance().getCurrentUserId());
            targetIds.add(buyerId + "");
            targetIds.add("1");

            // Creating the discussion opens it; its id is stored for the later taps.
            RongIM.getInstance().createDiscussionChat(getActivity(), targetIds, buyerName + "、" + mSharedFileUtils.getString("USER_NAME"), new RongIMClient.CreateDiscussionCallback() {
                @Override
                public void onSuccess(String discussionId) {
                    // Saving the id sends the next tap for this buyer down the startDiscussionChat
                    // branch.
                    mSharedFileUtils.putString("RongId" + buyerId,discussionId);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    // Nothing is stored on failure, so the next tap tries to create the discussion
                    // again.
                    showToast("创建聊天失败，请稍后再试");
                }
            });
        }else {
            // Reopens the discussion saved by an earlier successful create.
            RongIM.getInstance().startDiscussionChat(getActivity(), mSharedFileUtils.getString("RongId" + buyerId), buyerName + "、" + mSharedFileUtils.getString("USER_NAME"));
        }
    }

    @Override
    public void updateRoomStatus(Long orderId ,Integer status) {
        // Reloads the whole list rather than changing one row; orderId is not used.
        mIGetHotelOrdersPresenter.showHotelOrders();
        // Unboxes status: 1 gets the accept toast, and anything else, such as 2, gets the cancel
        // toast.
        if (status == 1){
            showToast("接收预订成功");
        }else {
            showToast("取消预订成功");
        }
    }

    @Override
    public void onDestroyView() {
        //解除订阅刷新房间订单的事件
        if (null != mDisposables) {
            // Disposes the refresh subscription so no event reloads a fragment whose view is gone;
            // the container stays usable.
            mDisposables.clear();
        }
        super.onDestroyView();
        // Nulls mRvHotelAllOrder through the view binder.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared instance with its host.
        fragment = null;
    }
}
