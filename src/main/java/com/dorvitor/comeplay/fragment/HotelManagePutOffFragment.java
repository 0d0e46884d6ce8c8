/*
 * Lists only the rooms whose status is false, taken from the same apartments fetch that
 * HotelManageAllFragment uses. Each row can open the detail screen, open the edit screen, or put
 * the room back on. The flow matches that class: createPresenter builds both presenters,
 * onCreateView asks for the first load, showApartments filters the rooms and builds a new adapter,
 * and updateRoomStatus reloads. This list's marker is 3, both in the RefreshHotelStatusEvent
 * filter and in the COME_FROM extra it sends.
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

public class HotelManagePutOffFragment extends BaseFragment implements IGetApartmentsContract.View,IUpdateRoomStatusContract.View{

    public static final String TAG = HotelManagePutOffFragment.class.getSimpleName();
    private static HotelManagePutOffFragment fragment;
    @Bind(R.id.rvManagePutOff)
    XRecyclerView mRvManagePutOff;
    private IGetApartmentsPresenter mIGetApartmentsPresenter;
    private HotelManageAdapter mHotelManageAdapter;
    private CompositeDisposable mDisposables;
    private IUpdateRoomStatusPresenter mIUpdateRoomStatusPresenter;

    public static HotelManagePutOffFragment newInstance(){
        if(fragment==null){
            fragment=new HotelManagePutOffFragment();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_hotel_manage_put_off,container,false);
        ButterKnife.bind(this,view);
        // Relies on the presenter from createPresenter; the rooms arrive later in showApartments,
        // where they are filtered.
        mIGetApartmentsPresenter.showApartments();
        if(mDisposables==null){
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(RxBus.getInstance().register(RefreshHotelStatusEvent.class, new Consumer<RefreshHotelStatusEvent>() {
            @Override
            public void accept(RefreshHotelStatusEvent refreshHotelStatusEvent) throws Exception {
                // Only events marked 3 reload this list; events marked 1 belong to the all-rooms
                // list.
                if(refreshHotelStatusEvent.getComeFrom()== 3){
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
    public void showApartments(List<RoomBean> roomBeen) {
        // Copies rooms with isStatus false into a new list. For example, five rooms of which the
        // second and fifth are off give a list of two, and adapter position 1 then means the fifth
        // room, not roomBeen.get(1). Every listener below reads from this filtered list for that
        // reason.
        final List<RoomBean> list=new ArrayList<>();
        for(int i=0;i<roomBeen.size();i++){
            if(!roomBeen.get(i).isStatus()){
                list.add(roomBeen.get(i));
            }
        }
        mHotelManageAdapter=new HotelManageAdapter(getActivity(),list);
        mRvManagePutOff.setAdapter(mHotelManageAdapter);
        mRvManagePutOff.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        mHotelManageAdapter.setOnItemClickListener(new CommonAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                new IntentUtils.Builder(getActivity())
                        .to(HotelStatusDetailActivity.class)
                        .putExtra(HotelManageAllFragment.ROOM_ID,list.get(position).getId())
                        .putExtra(HotelManageAllFragment.COME_FROM,3)
                        .build()
                        .start();
            }
        });
        mHotelManageAdapter.setOnEditClickListener(new HotelManageAdapter.onEditClickListener() {
            @Override
            public void onEditClick(View view, int position) {
                new IntentUtils.Builder(getActivity())
                        .to(ReleaseRoomActivity.class)
                        .putExtra(HotelManageAllFragment.ROOM_ID,list.get(position).getId())
                        .putExtra(HotelManageAllFragment.COME_FROM,3)
                        .build()
                        .start();
            }
        });
        // Only a put-on handler is set, since every row here is a room whose status is false.
        mHotelManageAdapter.setOnPutOnClickListener(new HotelManageAdapter.onPutOnClickListener() {
            @Override
            public void onPutOnClick(View view, int position) {
                mIUpdateRoomStatusPresenter.updateRoomStatus(list.get(position).getId(),true,position);
            }
        });
        // A pull to refresh fetches everything again and filters it again; load-more is switched
        // off below.
        mRvManagePutOff.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mIGetApartmentsPresenter.showApartments();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mRvManagePutOff.setLoadingMoreEnabled(false);
        mRvManagePutOff.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRvManagePutOff.refreshComplete();
    }

    @Override
    public void updateRoomStatus(int roomId, boolean status, int position) {
        // The reload runs the filter again, so a room that comes back with status true drops out
        // of this list.
        mIGetApartmentsPresenter.showApartments();
        // Put-on is the only status change this list starts, so the put-on toast is shown every
        // time.
        showToast("上架成功");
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
