package com.dorvitor.comeplay;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kw.rxbus.RxBus;
import com.dorvitor.comeplay.bean.TabEntity;
import com.dorvitor.comeplay.fragment.HomeFragment;
import com.dorvitor.comeplay.fragment.HotelCenterFragment;
import com.dorvitor.comeplay.fragment.MessageCenterFragment;
import com.dorvitor.comeplay.fragment.PersonCenterFragment;
import com.dorvitor.comeplay.mvp.contract.IUserTypeContract;
import com.dorvitor.comeplay.mvp.presenter.IUserTypePresenter;
import com.dorvitor.librx.bean.LoginEvent;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.LogUtils;
import com.dorvitor.libutil.SharedFileUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements IUserTypeContract.View {
    /**
     * This activity's own fragment manager, set on every onCreate.
     */
    private FragmentManager mFragmentManager;
    @Bind(R.id.bottomTabLayout)
    CommonTabLayout mBottomTabLayout;
    private Fragment mFragment;
    private IUserTypePresenter mIUserTypePresenter;
    private CompositeDisposable mDisposables;
    /**
     * 未读消息监听
     **/
    private UnReadMessageListener mUnReadMessageListener;
    private SharedFileUtils sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registered before the presenter call so a LoginEvent raised during getUserType is
        // caught.
        initLoginEvent();
        sp = new SharedFileUtils(MainActivity.this);
        mFragmentManager = getSupportFragmentManager();
        // The presenter is created in the parent's onCreate; its reply later calls
        // initNormalBottom or initHotelBottom.
        mIUserTypePresenter.getUserType();
    }

    private void initLoginEvent() {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(RxBus.getInstance().register(LoginEvent.class, new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent event) throws Exception {
                LogUtils.d("前往登录页");
                // NO_CHECK_TOKEN true makes the login screen clear saved state rather than return
                // here.
                new IntentUtils.Builder(MainActivity.this)
                        .to(LoginActivity.class)
                        .putExtra(LoginActivity.NO_CHECK_TOKEN, true)
                        .finish(event.isFinish())
                        .build()
                        .start();
            }
        }));
    }


    /**
     * 添加Presenter，如果有两种Presenter，传入时为泛型传入。这个方法会在父类的onCreate函数中执行绑定。
     *
     * @param presenters
     * @return 返回presenters集合
     */
    @Override
    protected List createPresenter(List presenters) {
        if (presenters == null) {
            presenters = new ArrayList();
        }
        mIUserTypePresenter = new IUserTypePresenter(this);
        presenters.add(mIUserTypePresenter);
        return presenters;
    }

    @Override
    public void initNormalBottom() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        String[] mTitles = {"首页", "消息", "我的"};
        int[] mIconUnSelectIds = {R.mipmap.ic_home_page_in_active,
                R.mipmap.ic_message_center_in_active, R.mipmap.ic_person_center_in_active};
        int[] mIconSelectIds = {
                R.mipmap.ic_home_page, R.mipmap.ic_message_center,
                R.mipmap.ic_person_center};
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        mBottomTabLayout.setTabData(mTabEntities);
        mBottomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                goToFragmentNormal(position);
            }

            @Override
            public void onTabReselect(int position) {
                goToFragmentNormal(position);
            }
        });
        // Restores the last tab; an unset value is read through getInt, position 0 shows home.
        goToFragmentNormal(sp.getInt("MAIN_BOTTOM_CURRENT_FRAGMENT_TAB"));
    }

    public void goToFragmentNormal(int position) {
        // Positions outside 0 to 2 switch nothing but are still saved and selected.
        switch (position) {
            case 0:
                switchHome();
                break;
            case 1:
                switchMessage();
                break;
            case 2:
                switchPerson();
                break;
        }
        // Persisting the tab lets onRestart and the next launch reopen it.
        sp.putInt("MAIN_BOTTOM_CURRENT_FRAGMENT_TAB", position);
        if (mBottomTabLayout != null) {
            mBottomTabLayout.setCurrentTab(position);
        }
    }

    @Override
    public void initHotelBottom() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        String[] mTitles = {"首页", "消息", "我的"};
        int[] mIconUnSelectIds = {R.mipmap.ic_home_page_in_active,
                R.mipmap.ic_message_center_in_active, R.mipmap.ic_person_center_in_active};
        int[] mIconSelectIds = {
                R.mipmap.ic_home_page, R.mipmap.ic_message_center,
                R.mipmap.ic_person_center};
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        mBottomTabLayout.setTabData(mTabEntities);
        mBottomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                goToFragmentHotel(position);
            }

            @Override
            public void onTabReselect(int position) {
                goToFragmentHotel(position);
            }
        });
        goToFragmentHotel(sp.getInt("MAIN_BOTTOM_CURRENT_FRAGMENT_TAB"));
    }

    public void goToFragmentHotel(int position) {
        switch (position) {
            case 0:
                switchHome();
                break;
            case 1:
                switchMessage();
                break;
            case 2:
                // The hotel layout differs only at position 2, which shows the hotel center
                // instead of the person center.
                switchHotel();
                break;
        }
        sp.putInt("MAIN_BOTTOM_CURRENT_FRAGMENT_TAB", position);
        if (mBottomTabLayout != null) {
            mBottomTabLayout.setCurrentTab(position);
        }
    }

    public void switchHome() {
        // Reusing a fragment by tag avoids adding a duplicate after recreation.
        Fragment home = mFragmentManager.findFragmentByTag("HomeFragment");
        if (home == null) {
            home = HomeFragment.newInstance();
        }
        switchContent(mFragment, home, "HomeFragment");
    }


    public void switchMessage() {
        Fragment message = mFragmentManager.findFragmentByTag("MessageCenterFragment");
        if (message == null) {
            message = MessageCenterFragment.newInstance();
        }
        switchContent(mFragment, message, "MessageCenterFragment");
    }

    public void switchPerson() {
        Fragment person = mFragmentManager.findFragmentByTag("PersonCenterFragment");
        if (person == null) {
            person = PersonCenterFragment.newInstance();
        }
        switchContent(mFragment, person, "PersonCenterFragment");
    }

    public void switchHotel() {
        Fragment hotel = mFragmentManager.findFragmentByTag("HotelCenterFragment");
        if (hotel == null) {
            hotel = HotelCenterFragment.newInstance();
        }
        switchContent(mFragment, hotel, "HotelCenterFragment");
    }

    /**
     * 切换页面
     *
     * @param from 从from切换到to
     * @param to
     * @param tag  mFragmentManager加入tag用来识别
     */
    public void switchContent(Fragment from, Fragment to, String tag) {
        // Selecting the current fragment again does nothing.
        if (mFragment != to) {
            mFragment = to;
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            //先判断是否被add过
            if (from != null && from.isAdded()) {
                transaction.hide(from);
            }
            //如果没被add，则添加到Fragment管理器中
            if (!to.isAdded()) {
                transaction.add(R.id.frameLayout, to, tag);
                // commitAllowingStateLoss lets the switch run after state is saved, e.g. from
                // onRestart, at the cost of losing it on restore.
                transaction.commitAllowingStateLoss();
            } else {
                transaction.show(to).commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void onResume() {
        // Re-registered each resume and removed in onStop; a resume without a stop first drops the
        // observer it replaces, so only one is active.
        initUnReadListener();
        super.onResume();
    }

    @Override
    protected void onStop() {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(mUnReadMessageListener);
        super.onStop();
    }

    /**
     * 初始化未读消息监听
     */
    private void initUnReadListener() {
        if (mUnReadMessageListener != null) {
            RongIM.getInstance().removeUnReadMessageCountChangedObserver(mUnReadMessageListener);
        }
        mUnReadMessageListener = new UnReadMessageListener();
        RongIM.getInstance().addUnReadMessageCountChangedObserver(mUnReadMessageListener,
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.DISCUSSION,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.CUSTOMER_SERVICE);
    }

    @Override
    protected void onDestroy() {
        if (mDisposables != null) {
            mDisposables.clear();
        }
        if (RongIM.getInstance() != null) {
            // Leaving the main screen disconnects the IM session opened at login.
            RongIM.getInstance().logout();
        }
        super.onDestroy();
    }

    private void hideAllFragment() {
        String[] tags = {"HomeFragment", "MessageCenterFragment", "PersonCenterFragment"};
        FragmentTransaction fragmentTransaction;
        for (int i = 0; i < tags.length; i++) {
            String tag = tags[i];
            Fragment fragment = mFragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                fragmentTransaction = mFragmentManager.beginTransaction();
                fragmentTransaction.hide(fragment);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // USER_TYPE 3 selects the hotel tab layout, matching initHotelBottom.
        if(sp.getInt("USER_TYPE") == 3){
            goToFragmentHotel(sp.getInt("MAIN_BOTTOM_CURRENT_FRAGMENT_TAB"));
        }else{
            goToFragmentNormal(sp.getInt("MAIN_BOTTOM_CURRENT_FRAGMENT_TAB"));
        }
    }

    @Override
    public void onBackPressed() {
        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        // Finishes unless a conversation fragment is shown and consumes back itself.
        if (fragment == null || !fragment.onBackPressed()) {//如果里面的功能键盘没拦截事件
            this.finish();//主动销毁本窗口
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 未读消息监听类
     */
    public class UnReadMessageListener implements IUnReadMessageObserver {

        public UnReadMessageListener() {
        }

        @Override
        public void onCountChanged(int count) {
            // Skips updates that arrive before tab data is set.
            if (mBottomTabLayout.getTabCount() > 0) {
                if (count == 0) {
                    // Tab 1 is the message tab; any nonzero count shows a dot, not the number.
                    mBottomTabLayout.hideMsg(1);
                } else {
                    mBottomTabLayout.showDot(1);
                }
            }
        }
    }
}
