/*
 * Base screen with a title, a tab strip and a pager that stay on the same index. onCreate only
 * inflates the layout and binds the views. A subclass then calls initPages from its own onCreate,
 * after super, to set the title, make one tab per title and back the pager with the given
 * fragments. A tab tap moves the pager and a swipe moves the tab, each through its own listener.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.bean.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A title bar, text tabs and a ViewPager kept on the same index, as in MyOrderActivity; the
 * subclass gives the title, the tab titles and their pages.
 */
public abstract class TabPagerActivity extends AppCompatActivity {
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.commonTabLayout)
    CommonTabLayout mCommonTabLayout;
    @Bind(R.id.vpLayout)
    ViewPager mVpLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_pager);
        // The views are null until this runs, so initPages has to come after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Tab i shows page i, so titles and fragments come in the same order.
     */
    protected void initPages(String title, String[] titles, final Fragment... fragments) {
        mTvTitle.setText(title);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String tabTitle : titles) {
            tabEntities.add(new TabEntity(tabTitle, 0, 0));
        }
        // The two arrays should be the same length, because each index is used for both a tab and
        // a page.
        mCommonTabLayout.setTabData(tabEntities);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVpLayout.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mVpLayout.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The adapter holds the fragments that were passed in. FragmentPagerAdapter calls
                // getItem only for a position that has no fragment in the manager yet.
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        });
        mVpLayout.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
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
