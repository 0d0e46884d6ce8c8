package com.dorvitor.comeplay.fragment;

import com.dorvitor.librx.mvp.BaseFragment;

import java.util.List;

public class PersonCenterFragment extends BaseFragment {

    public static PersonCenterFragment newInstance() {
        return new PersonCenterFragment();
    }

    @Override
    protected List createPresenter(List presenters) {
        return presenters;
    }
}
