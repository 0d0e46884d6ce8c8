/*
 * Shows the signed-in user's avatar and name, read from SharedFileUtils, and makes the
 * line-management row visible when the stored type is 1; otherwise that row keeps its layout
 * visibility. Each row tap starts an activity, except logout, which opens a confirmation dialog.
 * Confirming calls the logout presenter's exit, and gotoLogin, the contract's view callback,
 * broadcasts LoginEvent(true) on RxBus. A RefreshAvatarEvent subscription reloads the avatar while
 * the view exists, and onDestroyView clears it before unbinding.
 */
package com.dorvitor.comeplay.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kw.rxbus.RxBus;
import com.dorvitor.comeplay.ManageLineActivity;
import com.dorvitor.comeplay.ModifyPasswordActivity;
import com.dorvitor.comeplay.MyOrderActivity;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.UserDataActivity;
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

/**
 * Account centre of travel agencies (user type 1) and persons (2): the stored avatar and name,
 * the profile, orders, the agency's lines, the password and logout.
 */
public class PersonCenterFragment extends BaseFragment implements ILogoutContract.View {

    private ILogoutPresenter mILogoutPresenter;
    /**
     * Created in onCreateView and read again by the avatar handler, which uses whatever USER_HEAD
     * holds when the event arrives.
     */
    private SharedFileUtils sp;
    @Bind(R.id.ivUserHead)
    ImageView mIvUserHead;
    @Bind(R.id.tvUserName)
    TextView mTvUserName;
    @Bind(R.id.rlManageLine)
    RelativeLayout mRlManageLine;
    /**
     * Held so showDialog can dismiss an earlier dialog and the buttons can dismiss this one.
     */
    private Dialog mOkCancelDialog;
    private CompositeDisposable mDisposables;

    public static PersonCenterFragment newInstance() {
        return new PersonCenterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_center, container, false);
        ButterKnife.bind(this, view);
        sp = new SharedFileUtils(getActivity());
        // Loads the stored avatar URL as a circular image; the same call runs again on
        // RefreshAvatarEvent.
        ImageLoaderUtils.circleImagePlay(getActivity(), mIvUserHead, sp.getString("USER_HEAD"));
        mTvUserName.setText(sp.getString("USER_NAME"));
        // Only a travel agency has released lines to manage.
        if (sp.getInt("USER_TYPE") == 1) {
            mRlManageLine.setVisibility(View.VISIBLE);
        }
        // Reused when the view is recreated; the clear in onDestroyView leaves it able to take new
        // subscriptions.
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(RxBus.getInstance().register(RefreshAvatarEvent.class, new Consumer<RefreshAvatarEvent>() {
            @Override
            public void accept(RefreshAvatarEvent refreshAvatarEvent) throws Exception {
                // UserDataActivity sends 1 after a new avatar is saved.
                if (refreshAvatarEvent.getUserType() == 1) {
                    // Rereads USER_HEAD instead of taking a URL from the event, so the sender must
                    // store the new avatar before sending.
                    ImageLoaderUtils.circleImagePlay(getActivity(), mIvUserHead, sp.getString("USER_HEAD"));
                }
            }
        }));
        return view;
    }

    @Override
    protected List createPresenter(List presenters) {
        if (presenters == null) {
            presenters = new ArrayList<>();
        }
        // Kept in a field for the dialog's confirm button, and also added to the list the base
        // class receives.
        mILogoutPresenter = new ILogoutPresenter(getActivity());
        presenters.add(mILogoutPresenter);
        return presenters;
    }

    @OnClick({R.id.llModifyUserData, R.id.rlMyOrder, R.id.rlManageLine, R.id.rlModifyPassword, R.id.rlQuit})
    public void onViewClicked(View view) {
        // Every row except rlQuit starts an activity with no extras; the ids are the five the
        // binder attaches listeners to.
        switch (view.getId()) {
            case R.id.llModifyUserData:
                new IntentUtils.Builder(getActivity()).to(UserDataActivity.class).build().start();
                break;
            case R.id.rlMyOrder:
                new IntentUtils.Builder(getActivity()).to(MyOrderActivity.class).build().start();
                break;
            case R.id.rlManageLine:
                new IntentUtils.Builder(getActivity()).to(ManageLineActivity.class).build().start();
                break;
            case R.id.rlModifyPassword:
                new IntentUtils.Builder(getActivity()).to(ModifyPasswordActivity.class).build().start();
                break;
            case R.id.rlQuit:
                showDialog();
                break;
        }
    }

    private void showDialog() {
        // Dismisses any earlier dialog, so repeated logout taps never leave two dialogs stacked.
        if (mOkCancelDialog != null) {
            mOkCancelDialog.dismiss();
        }
        // The first listener confirms: it closes the dialog and then asks the presenter to exit.
        // The second listener only closes the dialog.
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
        // Only posts LoginEvent(true) on RxBus; the subscriber that handles it performs the move
        // to login.
        RxBus.getInstance().send(new LoginEvent(true));
    }

    @Override
    public void onDestroyView() {
        // Clearing first stops avatar events from touching mIvUserHead after it is unbound.
        if (mDisposables != null) {
            mDisposables.clear();
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
