/*
 * Shows a one-row customer-service list; tapping the row starts a RongIM customer-service chat and
 * then asks the RongIM client to switch to human mode. newInstance hands out one static instance
 * until onDestroy clears it, as in the chat list. ButterKnife binds mRvChat in onCreateView before
 * the list is built and unbinds it in onDestroyView.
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

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.adapter.ChatCustomerAdapter;
import com.dorvitor.comeplay.bean.BannerBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomerCenterFragment extends Fragment {

    public static final String TAG = "CustomerCenterFragment";
    /**
     * One shared instance is reused across calls, so newInstance returns the same fragment until
     * it is destroyed.
     */
    private static CustomerCenterFragment fragment;

    private List<BannerBean> mData;
    private ChatCustomerAdapter mChatCustomerAdapter;

    @Bind(R.id.rvChat)
    RecyclerView mRvChat;

    public static CustomerCenterFragment newInstance() {
        if (fragment == null) {
            fragment = new CustomerCenterFragment();
        }
        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_center, container, false);
        ButterKnife.bind(this, view);
        initData();
        initChatList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a list with exactly one entry, so the click handler only ever receives position 0.
     */
    private void initData() {
        mData = new ArrayList<>();
        mData.add(new BannerBean("http://photocdn.sohu.com/tvmobilemvms/20150907/144159406950245847.jpg", "客服客服客服客服"));
    }

    /**
     * Called after ButterKnife.bind, since it uses mRvChat straight away.
     */
    private void initChatList() {
        mChatCustomerAdapter = new ChatCustomerAdapter(getActivity(), mData);
        mRvChat.setAdapter(mChatCustomerAdapter);
        mRvChat.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));

        mChatCustomerAdapter.setOnItemClickListener(new ChatCustomerAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName("来玩客服").build(); //设置客服名称。
                // Starts the service chat on the host activity with the given service id and
                // title, then requests human mode for the given target id; the chat is opened
                // first.
                RongIM.getInstance().startCustomerServiceChat(getActivity(), "YOUR_KEFU_ID", "在线客服", csInfo);
                RongIMClient.getInstance().switchToHumanMode("YOUR_TARGET_ID");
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
