/*
 * Registration screen with one tab per account type. Picking a tab replaces the form fragment in
 * the container with one built for that type. onCreate builds the tabs from mTitles and shows a
 * form only on a fresh start.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.bean.TabEntity;
import com.dorvitor.comeplay.fragment.RegisterFragment;
import com.dorvitor.librx.mvp.BaseActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册：tabs pick the account type (tab i is type i + 1), and the form of that type is shown
 * below them.
 */
public class RegisterActivity extends BaseActivity {
    @Bind(R.id.commonTabLayout)
    CommonTabLayout mCommonTabLayout;

    /**
     * The order fixes the type numbers: 旅行社 is 1, 个人 is 2 and 酒店 is 3.
     */
    private String[] mTitles = {"旅行社", "个人", "酒店"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : mTitles) {
            tabEntities.add(new TabEntity(title, 0, 0));
        }
        mCommonTabLayout.setTabData(tabEntities);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions start at 0 and types start at 1, so tapping the third tab
                // (position 2) shows the type 3 form.
                showForm(position + 1);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // On recreation the fragment manager restores the last form itself, and replacing it here
        // would force type 1.
        if (savedInstanceState == null) {
            showForm(1);
        }
    }

    @Override
    protected List createPresenter(List presenters) {
        // This screen has no presenters, so the list is returned as given.
        return presenters;
    }

    private void showForm(int type) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flRegister, RegisterFragment.newInstance(type))
                .commit();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
