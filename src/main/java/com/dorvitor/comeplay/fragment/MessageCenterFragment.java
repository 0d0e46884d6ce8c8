/*
 * Builds a three-tab message screen whose content area switches between a push-notification list
 * owned by this fragment and child fragments placed in mFlChat. onCreateView binds the views,
 * gives the tab titles to CommonTabLayout, sends tab taps and PushMessageEvent page numbers to
 * showPage, and opens page 0. For page 1, showPage asks the push-message presenter to load, and
 * showPushMessage, the contract's view callback, installs an adapter whose rows open
 * PushMessageActivity. The RxBus subscription lives in mDisposables and is cleared in
 * onDestroyView before the views are unbound.
 */
package com.dorvitor.comeplay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kw.rxbus.RxBus;
import com.dorvitor.comeplay.PushMessageActivity;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.adapter.PushMessageAdapter;
import com.dorvitor.comeplay.adapter.base.CommonAdapter;
import com.dorvitor.comeplay.bean.PushMessageBean;
import com.dorvitor.comeplay.bean.TabEntity;
import com.dorvitor.comeplay.event.PushMessageEvent;
import com.dorvitor.comeplay.mvp.contract.IPushMessageContract;
import com.dorvitor.comeplay.mvp.presenter.IPushMessagePresenter;
import com.dorvitor.comeplay.util.DateUtil;
import com.dorvitor.librx.mvp.BaseFragment;
import com.dorvitor.libutil.IntentUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: page 0 the chats, 1 the push notifications, 2 customer service. A
 * PushMessageEvent names the page to show.
 */
public class MessageCenterFragment extends BaseFragment implements IPushMessageContract.View {

    @Bind(R.id.commonTabLayout)
    CommonTabLayout mCommonTabLayout;
    @Bind(R.id.flChat)
    FrameLayout mFlChat;
    @Bind(R.id.rvPushMessage)
    XRecyclerView mRvPushMessage;
    /**
     * Tab titles in page order, one TabEntity each.
     */
    private String[] mTitles = {"聊天", "通知", "客服"};
    private IPushMessagePresenter mIPushMessagePresenter;
    private CompositeDisposable mDisposables;

    public static MessageCenterFragment newInstance() {
        return new MessageCenterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_center, container, false);
        ButterKnife.bind(this, view);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : mTitles) {
            tabEntities.add(new TabEntity(title, 0, 0));
        }
        mCommonTabLayout.setTabData(tabEntities);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap goes through showPage just as an event does, so every switch reloads the
                // list or replaces the child fragment.
                showPage(position);
            }

            // Tapping the current tab again does nothing, so it neither reloads nor replaces
            // anything.
            @Override
            public void onTabReselect(int position) {
            }
        });
        mRvPushMessage.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Opens page 0 so the content area and the tab agree from the start; this path never
        // touches the presenter.
        showPage(0);
        // Created only when absent, so a later onCreateView on the same instance reuses the
        // cleared container.
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        // Any PushMessageEvent sent while the view exists switches the page, with getToFragment
        // used directly as the position.
        mDisposables.add(RxBus.getInstance().register(PushMessageEvent.class, new Consumer<PushMessageEvent>() {
            @Override
            public void accept(PushMessageEvent event) throws Exception {
                showPage(event.getToFragment());
            }
        }));
        return view;
    }

    @Override
    protected List createPresenter(List presenters) {
        if (presenters == null) {
            presenters = new ArrayList<>();
        }
        // Kept in a field because showPage calls it directly, and also returned in the list for
        // the base class.
        mIPushMessagePresenter = new IPushMessagePresenter(getActivity());
        presenters.add(mIPushMessagePresenter);
        return presenters;
    }

    /**
     * The notifications are the list of this fragment, loaded each time they are shown; the other
     * two pages are fragments in mFlChat.
     */
    private void showPage(int position) {
        mCommonTabLayout.setCurrentTab(position);
        // Page 1 shows the list and reloads it on every visit; every other position falls to the
        // else branch.
        if (position == 1) {
            mFlChat.setVisibility(View.GONE);
            mRvPushMessage.setVisibility(View.VISIBLE);
            mIPushMessagePresenter.showPushMessage();
        } else {
            mRvPushMessage.setVisibility(View.GONE);
            mFlChat.setVisibility(View.VISIBLE);
            // A new child fragment replaces the old one each time, so page 0 or 2 starts fresh.
            // commitAllowingStateLoss lets this run even after state is saved, for example from an
            // RxBus event, but the change can be lost if that state is restored.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.flChat, position == 0 ? ChatListFragment.newInstance() : CustomerCenterFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void showPushMessage(final List<PushMessageBean> pushMessageBeanList) {
        // Each load builds a new adapter over the given list, replacing any earlier one.
        PushMessageAdapter adapter = new PushMessageAdapter(getActivity(), pushMessageBeanList);
        adapter.setOnItemClickListener(new CommonAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the row's message from the list the adapter shows and formats its creation
                // time with DateUtil.stampToDate before passing it along with the title and
                // content.
                PushMessageBean message = pushMessageBeanList.get(position);
                new IntentUtils.Builder(getActivity())
                        .to(PushMessageActivity.class)
                        .putExtra("MESSAGE_TIME", DateUtil.stampToDate(message.getCreateTime()))
                        .putExtra("MESSAGE_TITLE", message.getTitle())
                        .putExtra("MESSAGE_CONTENT", message.getContent())
                        .build()
                        .start();
            }
        });
        mRvPushMessage.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Clearing here stops RxBus events from calling showPage on views about to be unbound;
        // clear, unlike dispose, leaves the container reusable.
        if (mDisposables != null) {
            mDisposables.clear();
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
