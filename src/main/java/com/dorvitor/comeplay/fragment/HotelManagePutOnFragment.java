/*
 * Shows only the rooms marked as put on, in a pull-to-refresh list where each room can be opened,
 * edited or put off. createPresenter must set up both presenters before onCreateView asks the
 * apartments presenter to load. The presenter answers through showApartments, which filters the
 * rooms and rebuilds the adapter and its listeners. A put-off goes through the room-status
 * presenter; its reply in updateRoomStatus triggers a fresh load, as do a pull-down and any
 * RefreshHotelStatusEvent whose comeFrom is 2.
 */
package com.dorvitor.comeplay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kw.rxbus.RxBus;
import com.dorvitor.comeplay.HotelStatusDetailActivity;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.ReleaseRoomActivity;
import com.dorvitor.comeplay.adapter.HotelManageAdapter;
import com.dorvitor.comeplay.adapter.base.CommonAdapter;
import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.comeplay.event.RefreshHotelStatusEvent;
import com.dorvitor.comeplay.mvp.contract.IGetApartmentsContract;
import com.dorvitor.comeplay.mvp.contract.IUpdateRoomStatusContract;
import com.dorvitor.comeplay.mvp.presenter.IGetApartmentsPresenter;
import com.dorvitor.comeplay.mvp.presenter.IUpdateRoomStatusPresenter;
import com.dorvitor.librx.mvp.BaseFragment;
import com.dorvitor.libutil.IntentUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HotelManagePutOnFragment extends BaseFragment implements IGetApartmentsContract.View,IUpdateRoomStatusContract.View {
    public static final String TAG = "HotelManagePutOnFragment";
    /**
     * Shared by every caller of newInstance, so the class hands out one instance, not a new one
     * per call, until it is destroyed.
     */
    private static HotelManagePutOnFragment fragment;

    @Bind(R.id.rvManagePutOn)
    XRecyclerView mRvManagePutOn;

    //服务端调用者
    private IGetApartmentsPresenter mIGetApartmentsPresenter;
    /**
     * Sends put-off requests; their replies come back through updateRoomStatus.
     */
    private IUpdateRoomStatusPresenter mIUpdateRoomStatusPresenter;

    /**
     * Rebuilt on every showApartments call around the latest filtered list.
     */
    private HotelManageAdapter mHotelManageAdapter;

    /**
     * Created once and only ever cleared, not disposed, so the same container can take a new
     * subscription each time the view is created again.
     */
    private CompositeDisposable mDisposables;

    /**
     * Returns the cached instance if there is one. The fragment's fields are therefore reused by
     * callers until the fragment is destroyed.
     */
    public static HotelManagePutOnFragment newInstance() {
        if (null == fragment) {
            fragment = new HotelManagePutOnFragment();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel_manage_put_on, container, false);
        // Must run before anything touches mRvManagePutOn, which it fills from the inflated view.
        ButterKnife.bind(this, view);

        //加载酒店管理数据
        mIGetApartmentsPresenter.showApartments();

        if (null == mDisposables) {
            mDisposables = new CompositeDisposable();
        }
        //订阅刷新酒店管理事件
        mDisposables.add(RxBus.getInstance().register(RefreshHotelStatusEvent.class, new Consumer<RefreshHotelStatusEvent>() {
            @Override
            public void accept(RefreshHotelStatusEvent refreshHotelEvent) throws Exception {
                // Only events tagged 2 reload this list, the same COME_FROM value this fragment
                // passes to the detail and edit screens it opens; any other value is ignored.
                if (refreshHotelEvent.getComeFrom() == 2) {
                    mIGetApartmentsPresenter.showApartments();
                }
            }
        }));

        return view;
    }

    @Override
    protected List createPresenter(List presenterList) {
        // A null list is replaced by a new one, and the list comes back with both presenters
        // appended in order.
        if (null == presenterList) {
            presenterList = new ArrayList();
        }
        // Both fields are assigned here and used in onCreateView and the click handlers without
        // null checks, so this must run before the view is created.
        mIGetApartmentsPresenter = new IGetApartmentsPresenter(getActivity());
        mIUpdateRoomStatusPresenter = new IUpdateRoomStatusPresenter(getContext());
        presenterList.add(mIGetApartmentsPresenter);
        presenterList.add(mIUpdateRoomStatusPresenter);
        return presenterList;
    }

    @Override
    public void showApartments(List<RoomBean> roomBeenAll) {
        //筛选上架的房间
        final List<RoomBean> roomBeanList = new ArrayList<>();
        // Keeps only rooms whose isStatus is true; for example, statuses true, false, true give a
        // two-item list holding the first and third rooms.
        for (int i = 0; i < roomBeenAll.size(); i++) {
            //数据库里标记为true则是上架
            if (roomBeenAll.get(i).isStatus()) {
                roomBeanList.add(roomBeenAll.get(i));
            }
        }

        // The listeners below read roomBeanList, so an adapter position indexes the filtered list:
        // position 1 in the example above is the third room of the full list.
        mHotelManageAdapter = new HotelManageAdapter(getActivity(), roomBeanList);
        mRvManagePutOn.setAdapter(mHotelManageAdapter);
        mRvManagePutOn.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mHotelManageAdapter.setOnItemClickListener(new CommonAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到HotelStatusDetailActivity
                new IntentUtils.Builder(getActivity())
                        .to(HotelStatusDetailActivity.class)
                        .putExtra("ROOM_ID", roomBeanList.get(position).getId())
                        .putExtra("COME_FROM", 2)
                        .build()
                        .start();
            }
        });
        mHotelManageAdapter.setOnEditClickListener(new HotelManageAdapter.onEditClickListener() {
            @Override
            public void onEditClick(View view, int position) {
                //跳转到ReleaseRoomActivity
                new IntentUtils.Builder(getActivity())
                        .to(ReleaseRoomActivity.class)
                        .putExtra("ROOM_ID", roomBeanList.get(position).getId())
                        .putExtra("COME_FROM", 2)
                        .build()
                        .start();
            }
        });
        mHotelManageAdapter.setOnPutOffClickListener(new HotelManageAdapter.onPutOffClickListener() {
            @Override
            public void onPutOffClick(View view, int position) {
                // Sends false as the new status plus the row position; the reply reloads
                // everything instead of removing that row, and the filter then leaves the room
                // out.
                mIUpdateRoomStatusPresenter.updateRoomStatus(roomBeanList.get(position).getId(),false,position);
            }
        });
        // A pull-down only reloads; its spinner stops when the new data arrives and
        // refreshComplete runs below.
        mRvManagePutOn.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //重新加载数据
                mIGetApartmentsPresenter.showApartments();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // There is no paging, so load-more stays off and onLoadMore does nothing.
        mRvManagePutOn.setLoadingMoreEnabled(false);
        mRvManagePutOn.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        // Ends any running pull-to-refresh, including one started by onRefresh.
        mRvManagePutOn.refreshComplete();
    }

    @Override
    public void updateRoomStatus(int roomId,boolean status,int index) {
        //重新加载数据
        mIGetApartmentsPresenter.showApartments();
        showToast("下架成功");
    }

    @Override
    public void onDestroyView() {
        //解除订阅刷新酒店管理的事件
        if (null != mDisposables) {
            // Disposes the event subscription so no refresh reaches this fragment after its view
            // is gone, while leaving mDisposables usable for the next view.
            mDisposables.clear();
        }
        super.onDestroyView();
        // Nulls mRvManagePutOn through the view binder.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared instance with its host.
        fragment = null;
    }
}
