/*
 * Shows the hotel account's center screen: the avatar and name saved in shared preferences, rows
 * that start other activities, and a quit row that asks for confirmation before logging out.
 * onCreateView binds the views, loads the saved profile and subscribes to avatar-refresh events on
 * RxBus. onDestroyView clears that subscription and unbinds the views. Logout runs through the
 * presenter built in createPresenter and ends in gotoLogin, which broadcasts a LoginEvent. A
 * static field keeps one instance from newInstance until onDestroy.
 */
package com.dorvitor.comeplay.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kw.rxbus.RxBus;
import com.dorvitor.comeplay.BalanceCenterActivity;
import com.dorvitor.comeplay.ManageRoomActivity;
import com.dorvitor.comeplay.ModifyHotelDataActivity;
import com.dorvitor.comeplay.ModifyPasswordActivity;
import com.dorvitor.comeplay.OrderMangerActivity;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.ReleaseRoomActivity;
import com.dorvitor.comeplay.event.RefreshAvatarEvent;
import com.dorvitor.comeplay.mvp.contract.ILogoutContract;
import com.dorvitor.comeplay.mvp.presenter.ILogoutPresenter;
import com.dorvitor.comeplay.ui.OkCancelDialog;
import com.dorvitor.librx.bean.LoginEvent;
import com.dorvitor.librx.mvp.BaseFragment;
import com.dorvitor.libutil.ImageLoaderUtils;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.SharedFileUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HotelCenterFragment extends BaseFragment implements ILogoutContract.View{

    public static final String TAG = HotelCenterFragment.class.getSimpleName();
    private ILogoutPresenter mILogoutPresenter;
    /**
     * Built anew in each onCreateView from the host activity; initInfo and the avatar-event
     * handler read USER_HEAD and USER_NAME through it.
     */
    private SharedFileUtils sp;
    @Bind(R.id.ivUserHead)
    ImageView mIvUserHead;
    @Bind(R.id.tvUserName)
    TextView mTvUserName;
    /**
     * Kept so showDialog can close an earlier dialog before making a new one, and so onDestroy can
     * close one still showing.
     */
    private Dialog mOkCancelDialog;
    /**
     * One shared instance until it is destroyed; newInstance hands back this same object until
     * then, so its fields outlive any single view.
     */
    private static HotelCenterFragment fragment;
    /**
     * Made once and reused when the view is recreated; clear in onDestroyView disposes the
     * subscriptions but leaves the container usable, so the next onCreateView can add to it again.
     */
    private CompositeDisposable mDisposables;

    /**
     * After onDestroy sets the field to null, the next call builds a fresh fragment.
     */
    public static HotelCenterFragment newInstance(){
        if (fragment==null){
            fragment=new HotelCenterFragment();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_hotel_center,container,false);
        // Binding has to come before initInfo, which writes into mIvUserHead and mTvUserName.
        ButterKnife.bind(this,view);
        // sp must be set before initInfo and before any avatar event arrives, since both read from
        // it.
        sp=new SharedFileUtils(getActivity());
        initInfo();
        if(mDisposables==null){
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(RxBus.getInstance().register(RefreshAvatarEvent.class, new Consumer<RefreshAvatarEvent>() {
            @Override
            public void accept(RefreshAvatarEvent refreshAvatarEvent) throws Exception {
                // Only events whose user type is 2 repaint this avatar; other types are ignored.
                // The image address is read again from preferences rather than taken from the
                // event.
                if(refreshAvatarEvent.getUserType()==2){
                    ImageLoaderUtils.circleImagePlay(getActivity(),mIvUserHead,sp.getString("USER_HEAD"));
                }
            }
        }));
        return view;
    }

    @Override
    protected List createPresenter(List presenters) {
        // A null list is replaced with a new one, so the logout presenter is always added and
        // returned.
        if (presenters == null) {
            presenters = new ArrayList<>();
        }
        // The quit dialog's confirm handler calls exit on this field, so it must be assigned here.
        mILogoutPresenter = new ILogoutPresenter(getActivity());
        presenters.add(mILogoutPresenter);
        return presenters;
    }

    /**
     * Stored values go to the image loader and the text view as they are, with no empty check
     * here.
     */
    private void initInfo(){
        ImageLoaderUtils.circleImagePlay(getActivity(),mIvUserHead,sp.getString("USER_HEAD"));
        mTvUserName.setText(sp.getString("USER_NAME"));
    }

    @OnClick({R.id.llModifyUserData, R.id.rlOrderManger, R.id.rlBalanceCenter, R.id.rlReleaseRoom, R.id.rlManageRoom, R.id.rlModifyPassword, R.id.rlQuit})
    public void onViewClicked(View view) {
        // Each row id starts one activity through IntentUtils with no extras; the quit row opens
        // the confirmation dialog instead. Any other id does nothing.
        switch (view.getId()) {
            case R.id.llModifyUserData:
                new IntentUtils.Builder(getActivity())
                        .to(ModifyHotelDataActivity.class)
                        .build()
                        .start();
                break;
            case R.id.rlOrderManger:
                new IntentUtils.Builder(getActivity())
                        .to(OrderMangerActivity.class)
                        .build()
                        .start();
                break;
            case R.id.rlBalanceCenter:
                new IntentUtils.Builder(getActivity())
                        .to(BalanceCenterActivity.class)
                        .build()
                        .start();
                break;
            case R.id.rlReleaseRoom:
                new IntentUtils.Builder(getActivity())
                        .to(ReleaseRoomActivity.class)
                        .build()
                        .start();
                break;
            case R.id.rlManageRoom:
                new IntentUtils.Builder(getActivity())
                        .to(ManageRoomActivity.class)
                        .build()
                        .start();
                break;
            case R.id.rlModifyPassword:
                new IntentUtils.Builder(getActivity())
                        .to(ModifyPasswordActivity.class)
                        .build()
                        .start();
                break;
            case R.id.rlQuit:
                showDialog();
                break;
        }
    }

    /**
     * Closes the dialog from an earlier quit tap before making a new one, so repeated taps do not
     * leave an older dialog showing.
     */
    private void showDialog(){
        if (mOkCancelDialog != null) {
            mOkCancelDialog.dismiss();
        }
        // The first listener confirms: it closes the dialog and then asks the presenter to log
        // out. The second listener only closes the dialog.
        mOkCancelDialog = OkCancelDialog.createDialog(getActivity(), true, "确定退出？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOkCancelDialog.dismiss();
                mILogoutPresenter.exit();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOkCancelDialog.dismiss();
            }
        });
        mOkCancelDialog.show();
    }

    @Override
    public void gotoLogin() {
        RxBus.getInstance().send(new LoginEvent(true));
    }


    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before the views are unbound, so an avatar event cannot reach
        // mIvUserHead after unbind has set it to null.
        if(mDisposables!=null){
            mDisposables.clear();
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // A quit confirmation still open goes with the screen.
        if (mOkCancelDialog != null && mOkCancelDialog.isShowing()) {
            mOkCancelDialog.dismiss();
        }
        super.onDestroy();
        // Releases the shared instance with its host.
        fragment = null;
    }
}
