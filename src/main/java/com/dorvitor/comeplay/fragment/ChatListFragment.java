/*
 * Shows a vertical chat list built from BannerDataProvider's list; tapping any row opens
 * ConversationActivity with no extras. newInstance hands out one static instance until onDestroy
 * clears it. ButterKnife binds mRvChat in onCreateView before the list is set up and unbinds it in
 * onDestroyView.
 */
package com.dorvitor.comeplay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorvitor.comeplay.ConversationActivity;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.adapter.ChatListAdapter;
import com.dorvitor.comeplay.bean.BannerBean;
import com.dorvitor.comeplay.model.BannerDataProvider;
import com.dorvitor.libutil.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatListFragment extends Fragment {

    public static final String TAG = "ChatListFragment";
    /**
     * One shared instance is reused across calls, so newInstance returns the same fragment until
     * it is destroyed.
     */
    private static ChatListFragment fragment;

    /**
     * Data for the adapter, replaced on each onCreateView by the provider's list.
     */
    private List<BannerBean> mData;
    private ChatListAdapter mChatListAdapter;

    @Bind(R.id.rvChat)
    RecyclerView mRvChat;

    /**
     * Calls made before the shared instance is destroyed return the same object; after onDestroy
     * the next call creates a new fragment.
     */
    public static ChatListFragment newInstance() {
        if (fragment == null) {
            fragment = new ChatListFragment();
        }
        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_list, container, false);
        // Binding must come before initChatList, which uses mRvChat.
        ButterKnife.bind(this, view);
        initData();
        initChatList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData() {
        mData = new ArrayList<>();
        // Replaces the empty list created on the line above, so the adapter shows whatever the
        // provider returns.
        mData = BannerDataProvider.getList();
    }

    private void initChatList() {
        mChatListAdapter = new ChatListAdapter(getActivity(), mData);
        mRvChat.setAdapter(mChatListAdapter);
        mRvChat.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));

        mChatListAdapter.setOnItemClickListener(new ChatListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is ignored, so every row opens the same conversation screen.
                new IntentUtils.Builder(getActivity()).to(ConversationActivity.class).build().start();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets mRvChat back to null once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared instance with its host.
        fragment = null;
    }
}
