package com.dorvitor.comeplay;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorvitor.comeplay.bean.TabEntity;
import com.dorvitor.comeplay.fragment.PutOffTravelLineFragment;
import com.dorvitor.comeplay.fragment.PutOnTravelLineFragment;

import java.util.ArrayList;

/**
 * A travel agency's released lines: on sale and taken off, a tab strip over a ViewPager.
 */
public class ManageLineActivity extends AppCompatActivity {
    @Bind(R.id.commonTabLayout)
    CommonTabLayout mCommonTabLayout;
    @Bind(R.id.vpLine)
    ViewPager mVpLine;
    private String[] mTitles = {"已上架", "已下架"};
    private Fragment[] mFragments = {PutOnTravelLineFragment.newInstance(), PutOffTravelLineFragment.newInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_line);
        ButterKnife.bind(this);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : mTitles) {
            tabEntities.add(new TabEntity(title, 0, 0));
        }
        mCommonTabLayout.setTabData(tabEntities);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVpLine.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mVpLine.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }
        });
        mVpLine.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCommonTabLayout.setCurrentTab(position);
            }
        });
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
