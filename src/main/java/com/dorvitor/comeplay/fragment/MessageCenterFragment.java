package com.dorvitor.comeplay.fragment;

import com.dorvitor.librx.mvp.BaseFragment;

import java.util.List;

public class MessageCenterFragment extends BaseFragment {

    public static MessageCenterFragment newInstance() {
        return new MessageCenterFragment();
    }

    @Override
    protected List createPresenter(List presenters) {
        return presenters;
    }
}
