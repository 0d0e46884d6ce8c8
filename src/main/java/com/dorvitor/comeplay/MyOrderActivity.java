/*
 * Shows a user's orders as five swipeable pages under a matching tab strip. onCreate inflates the
 * layout, binds the views, builds one fragment per order category, and then wires the tabs and the
 * ViewPager so that each follows the other. Choosing a tab moves the pager, and swiping the pager
 * highlights the matching tab. The fragment list and the title array are parallel, so position i
 * means the same category in both. The back icon closes the screen.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorvitor.comeplay.bean.TabEntity;
import com.dorvitor.comeplay.fragment.UserAllOrderFragment;
import com.dorvitor.comeplay.fragment.UserCloseOrderFragment;
import com.dorvitor.comeplay.fragment.UserConfirmOrderFragment;
import com.dorvitor.comeplay.fragment.UserNoConfirmOrderFragment;
import com.dorvitor.comeplay.fragment.UserSuccessOrderFragment;

import java.util.ArrayList;

public class MyOrderActivity extends AppCompatActivity
{
    @Bind(R.id.commonTabLayout)
    CommonTabLayout mCommonTabLayout;
    @Bind(R.id.vpUserOrder)
    ViewPager mVpUserOrder;
    /**
     * The order must match mFragments: index 0 pairs with the first fragment added in
     * initFragment, and so on through index 4.
     */
    private String[] mTitles =
            {"全部", "待确认", "已确认", "已完成", "已关闭"};

    /**
     * Built once in initFragment and handed to the pager adapter; its size sets the page count.
     */
    private ArrayList<Fragment> mFragments;
    private FragmentManager mFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // the bound fields are null before this call.
        ButterKnife.bind(this);
        mFragmentManager = getSupportFragmentManager();
        // initFragment has to run before initTab, because initTab installs the adapter whose
        // getCount reads mFragments and would otherwise hit a null list.
        initFragment();
        initTab();
    }

    private void initFragment()
    {
        mFragments = new ArrayList<>();
        mFragments.add(UserAllOrderFragment.newInstance());
        mFragments.add(UserNoConfirmOrderFragment.newInstance());
        mFragments.add(UserConfirmOrderFragment.newInstance());
        mFragments.add(UserSuccessOrderFragment.newInstance());
        mFragments.add(UserCloseOrderFragment.newInstance());
    }

    private void initTab()
    {
        // One entry per title, so the strip gets five tabs in mTitles order.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
        for (int i = 0; i < mTitles.length; i++)
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        mCommonTabLayout.setTabData(mTabEntities);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position)
            {
                // Tab position maps straight to page position, which relies on mTitles and
                // mFragments sharing the same order.
                mVpUserOrder.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position)
            {
            }
        });

        // Keeps one page on each side of the current one alive; pages further away can have their
        // views torn down and rebuilt when the user swipes back to them.
        mVpUserOrder.setOffscreenPageLimit(1);
        mVpUserOrder.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        mVpUserOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // Keeps the strip in step when the user swipes instead of tapping a tab.
                mCommonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
    }

    /**
     * FragmentPagerAdapter asks getItem only for a position whose fragment the manager does not
     * already hold, so the instances from mFragments are handed over once and reused afterwards.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter
    {
        public OrderPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // getCount comes from mFragments but this indexes mTitles, so the two arrays must keep
            // the same length or a page past the title array's end would throw.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position)
        {
            return mFragments.get(position);
        }
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked()
    {
        finish();
    }

    private void goToFragment(int position)
    {
        switch (position)
        {
            case 0:
                switchFragment(UserAllOrderFragment.newInstance());
                break;
            case 1:
                switchFragment(UserNoConfirmOrderFragment.newInstance());
                break;
            case 2:
                switchFragment(UserConfirmOrderFragment.newInstance());
                break;
            case 3:
                switchFragment(UserSuccessOrderFragment.newInstance());
                break;
            case 4:
                switchFragment(UserCloseOrderFragment.newInstance());
                break;
        }
        mCommonTabLayout.setCurrentTab(position);
    }

    private void switchFragment(Fragment fragment)
    {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();
    }

}
