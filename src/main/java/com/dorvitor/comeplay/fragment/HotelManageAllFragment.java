/*
 * Lists all of the hotel's rooms and lets each row open a detail screen, open the edit screen, or
 * put the room on or off. The list is requested through IGetApartmentsPresenter and arrives in
 * showApartments. Status changes go through IUpdateRoomStatusPresenter, whose updateRoomStatus
 * callback fetches the list again and shows a toast. onCreateView uses the presenters that
 * createPresenter builds, so createPresenter has to run first. A RefreshHotelStatusEvent marked 1,
 * or a pull to refresh, triggers a reload, and the same 1 goes out as COME_FROM to the screens
 * this list opens.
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

public class HotelManageAllFragment extends BaseFragment implements IGetApartmentsContract.View,IUpdateRoomStatusContract.View{

    public static final String TAG = HotelManageAllFragment.class.getSimpleName();
    /**
     * Intent extra keys, also used by HotelManagePutOffFragment when it opens the same two
     * screens.
     */
    public static final String ROOM_ID="ROOM_ID";
    public static final String COME_FROM="COME_FROM";
    /**
     * Cached by newInstance and cleared in onDestroy, so the factory hands out one object until
     * the host destroys it.
     */
    private static HotelManageAllFragment fragment;
    @Bind(R.id.rvManageAll)
    XRecyclerView mRvManageAll;
    private IGetApartmentsPresenter mIGetApartmentsPresenter;
    private HotelManageAdapter mHotelManageAdapter;
    private CompositeDisposable mDisposables;
    private IUpdateRoomStatusPresenter mIUpdateRoomStatusPresenter;

    public static HotelManageAllFragment newInstance(){
        if(fragment==null){
            fragment=new HotelManageAllFragment();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_hotel_manage_all,container,false);
        ButterKnife.bind(this,view);
        // Only starts the request; the rooms arrive later in showApartments, which finds the list
        // view already bound.
        mIGetApartmentsPresenter.showApartments();
        if(mDisposables==null){
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(RxBus.getInstance().register(RefreshHotelStatusEvent.class, new Consumer<RefreshHotelStatusEvent>() {
            @Override
            public void accept(RefreshHotelStatusEvent refreshHotelStatusEvent) throws Exception {
                // 1 marks this list, the same value it sends as COME_FROM; events marked 3 are
                // handled by HotelManagePutOffFragment.
                if(refreshHotelStatusEvent.getComeFrom()==1){
                    mIGetApartmentsPresenter.showApartments();
                }
            }
        }));
        return view;
    }

    @Override
    protected List createPresenter(List presenters) {
        if(presenters==null){
            presenters=new ArrayList();
        }
        mIGetApartmentsPresenter=new IGetApartmentsPresenter(getActivity());
        mIUpdateRoomStatusPresenter=new IUpdateRoomStatusPresenter(getContext());
        presenters.add(mIGetApartmentsPresenter);
        presenters.add(mIUpdateRoomStatusPresenter);
        return presenters;
    }

    @Override
    public void showApartments(final List<RoomBean> roomBeen) {
        mHotelManageAdapter=new HotelManageAdapter(getActivity(),roomBeen);
        mRvManageAll.setAdapter(mHotelManageAdapter);
        mRvManageAll.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        mHotelManageAdapter.setOnItemClickListener(new CommonAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                new IntentUtils.Builder(getActivity())
                        .to(HotelStatusDetailActivity.class)
                        .putExtra(ROOM_ID,roomBeen.get(position).getId())
                        .putExtra(COME_FROM,1)
                        .build()
                        .start();
            }
        });
        mHotelManageAdapter.setOnEditClickListener(new HotelManageAdapter.onEditClickListener() {
            @Override
            public void onEditClick(View view, int position) {
                new IntentUtils.Builder(getActivity())
                        .to(ReleaseRoomActivity.class)
                        .putExtra(ROOM_ID,roomBeen.get(position).getId())
                        .putExtra(COME_FROM,1)
                        .build()
                        .start();
            }
        });
        mHotelManageAdapter.setOnPutOnClickListener(new HotelManageAdapter.onPutOnClickListener() {
            @Override
            public void onPutOnClick(View view, int position) {
                // true asks for the room to be put on; position travels with the request and comes
                // back in the updateRoomStatus callback.
                mIUpdateRoomStatusPresenter.updateRoomStatus(roomBeen.get(position).getId(),true,position);
            }
        });
        mHotelManageAdapter.setOnPutOffClickListener(new HotelManageAdapter.onPutOffClickListener() {
            @Override
            public void onPutOffClick(View view, int position) {
                mIUpdateRoomStatusPresenter.updateRoomStatus(roomBeen.get(position).getId(),false,position);
            }
        });
        // A pull to refresh reloads the full list. Load-more has an empty handler and is switched
        // off below, because the whole list arrives in one response.
        mRvManageAll.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mIGetApartmentsPresenter.showApartments();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mRvManageAll.setLoadingMoreEnabled(false);
        mRvManageAll.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        // Stops the refresh spinner. Both the first load and each pull refresh end here, so one
        // call covers both.
        mRvManageAll.refreshComplete();
    }

    @Override
    public void updateRoomStatus(int roomId, boolean status, int position) {
        mIGetApartmentsPresenter.showApartments();
        if (status){
            showToast("上架成功");
        }else{
            showToast("下架成功");
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing before unbind keeps a refresh event from starting a reload whose result would
        // reach a list view already set to null.
        if(mDisposables!=null){
            mDisposables.clear();
        }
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
