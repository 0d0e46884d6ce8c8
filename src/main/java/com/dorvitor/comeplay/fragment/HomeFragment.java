/*
 * Builds the home screen: it inflates the layout, binds its views, and asks two presenters for the
 * home content and the city list. The presenters answer through initSpinner and the show
 * callbacks, which fill the banner, scrolling text, month cards, special slots, recommend tabs,
 * play activity rows and discovery rows. Pull-to-refresh repeats both requests, and showDiscovery
 * ends the refresh animation. The chosen city id is stored through SharedFileUtils under CITY_AREA
 * and reused on later runs, and a picker built from the server list lets the user change it. Taps
 * on the fixed areas go through onViewClicked, which opens web pages, travel screens or the
 * midnight room screen.
 */
package com.dorvitor.comeplay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.example.libmarqueeview.SimpleMF;
import com.example.libmarqueeview.SimpleMarqueeView;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvitor.comeplay.BaseShareWebActivity;
import com.dorvitor.comeplay.BaseWebActivity;
import com.dorvitor.comeplay.MidnightRoomActivity;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.TravelActivity;
import com.dorvitor.comeplay.bean.CityAreaBean;
import com.dorvitor.comeplay.bean.HomeBean;
import com.dorvitor.comeplay.bean.TabEntity;
import com.dorvitor.comeplay.constant.CityConstant;
import com.dorvitor.comeplay.mvp.contract.IGetCityAreaContract;
import com.dorvitor.comeplay.mvp.contract.IHomeInfoContract;
import com.dorvitor.comeplay.mvp.presenter.IGetCityAreaPresenter;
import com.dorvitor.comeplay.mvp.presenter.IHomeInfoPresenter;
import com.dorvitor.comeplay.ui.AutoFitViewPager;
import com.dorvitor.comeplay.ui.HomeBanner;
import com.dorvitor.comeplay.ui.countdown.EasyCountDownTextureView;
import com.dorvitor.librx.mvp.BaseFragment;
import com.dorvitor.libutil.DisplayUtil;
import com.dorvitor.libutil.ImageLoaderUtils;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.SharedFileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenter view contracts, so each presenter calls back into this one object.
 * Every callback writes bound view fields, so callbacks have to arrive between onCreateView and
 * onDestroyView.
 */
public class HomeFragment extends BaseFragment implements IHomeInfoContract.View, IGetCityAreaContract.View {
    public static final String TAG = "HomeFragment";

    /**
     * This shared instance is kept in a static field until the fragment is destroyed, so a new
     * host then gets a fresh fragment and none of the old one's fields.
     */
    private static HomeFragment fragment;
    @Bind(R.id.homeBanner)
    HomeBanner mHomeBanner;
    @Bind(R.id.tvCity)
    TextView mTvCity;
    @Bind(R.id.marqueeView)
    SimpleMarqueeView mMarqueeView;
    @Bind(R.id.ivMonthCover)
    ImageView mIvMonthCover;
    @Bind(R.id.tvMonthTitle)
    TextView mTvMonthTitle;
    @Bind(R.id.tvRecommendPrice)
    TextView mTvRecommendPrice;
    @Bind(R.id.llMonth)
    LinearLayout mLlMonth;
    @Bind(R.id.tvMonthNews)
    TextView mTvMonthNews;
    @Bind(R.id.tvMonthNewsTitle)
    TextView mTvMonthNewsTitle;
    @Bind(R.id.tvMonthRoute)
    TextView mTvMonthRoute;
    @Bind(R.id.tvMonthRouteTitle)
    TextView mTvMonthRouteTitle;
    @Bind(R.id.countdown)
    EasyCountDownTextureView mCountdown;
    /**
     * Both presenters are created in createPresenter and first used in onCreateView, so
     * createPresenter has to run before the view is created.
     */
    private IHomeInfoPresenter mIHomeInfoPresenter;
    private IGetCityAreaPresenter mIGetCityAreaPresenter;
    /**
     * Created in onCreateView before the first presenter request, because initSpinner reads and
     * writes the saved city ids through it.
     */
    private SharedFileUtils mSharedFileUtils;
    private SinglePicker<String> mPicker;
    /**
     * The city list last passed to initSpinner. The pick listener indexes straight into it, so the
     * picker labels and this list must stay in the same order.
     */
    private List<CityAreaBean> mCityList;
    /**
     * Null until showRedBag is called; a null or empty value makes the red bag tap show a message
     * instead of opening the shop page.
     */
    private String mRedBagUrl;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.llMonthRoute)
    LinearLayout mLlMonthRoute;
    @Bind(R.id.llMonthNews)
    LinearLayout mLlMonthNews;
    @Bind(R.id.tvSpecialTag)
    TextView mTvSpecialTag;
    @Bind(R.id.tvSpecialTitle)
    TextView mTvSpecialTitle;
    @Bind(R.id.ivSpecial)
    ImageView mIvSpecial;
    @Bind(R.id.llSpecial)
    LinearLayout mLlSpecial;
    @Bind(R.id.ivSpecial1)
    ImageView mIvSpecial1;
    @Bind(R.id.tvSpecialTitle1)
    TextView mTvSpecialTitle1;
    @Bind(R.id.llSpecial1)
    LinearLayout mLlSpecial1;
    @Bind(R.id.ivSpecial2)
    ImageView mIvSpecial2;
    @Bind(R.id.tvSpecialTitle2)
    TextView mTvSpecialTitle2;
    @Bind(R.id.llSpecial2)
    LinearLayout mLlSpecial2;
    @Bind(R.id.ivSpecial3)
    ImageView mIvSpecial3;
    @Bind(R.id.tvSpecialTitle3)
    TextView mTvSpecialTitle3;
    @Bind(R.id.llSpecial3)
    LinearLayout mLlSpecial3;
    @Bind(R.id.tvPlayActivity1)
    TextView mTvPlayActivity1;
    @Bind(R.id.llPlayActivity1)
    LinearLayout mLlPlayActivity1;
    @Bind(R.id.tvPlayActivity2)
    TextView mTvPlayActivity2;
    @Bind(R.id.llPlayActivity2)
    LinearLayout mLlPlayActivity2;
    @Bind(R.id.tvPlayActivity3)
    TextView mTvPlayActivity3;
    @Bind(R.id.llPlayActivity3)
    LinearLayout mLlPlayActivity3;
    @Bind(R.id.tvPlayActivity4)
    TextView mTvPlayActivity4;
    @Bind(R.id.llPlayActivity4)
    LinearLayout mLlPlayActivity4;
    @Bind(R.id.tvDiscovery1)
    TextView mTvDiscovery1;
    @Bind(R.id.llDiscovery1)
    LinearLayout mLlDiscovery1;
    @Bind(R.id.tvDiscovery2)
    TextView mTvDiscovery2;
    @Bind(R.id.llDiscovery2)
    LinearLayout mLlDiscovery2;
    @Bind(R.id.tvDiscovery3)
    TextView mTvDiscovery3;
    @Bind(R.id.llDiscovery3)
    LinearLayout mLlDiscovery3;
    @Bind(R.id.tvDiscovery4)
    TextView mTvDiscovery4;
    @Bind(R.id.llDiscovery4)
    LinearLayout mLlDiscovery4;
    @Bind(R.id.commonTabLayout)
    CommonTabLayout mCommonTabLayout;
    @Bind(R.id.vpLayout)
    AutoFitViewPager mVpLayout;
    /**
     * mTitles and mFragments are replaced together by each non-empty showRecommend and read by
     * position in RecommendPagerAdapter, so both always have one entry per theme.
     */
    private String[] mTitles;
    private ArrayList<Fragment> mFragments;
    /**
     * This is the recommend tab last selected by tab or by swipe. It is restored whenever
     * showRecommend rebuilds the tabs, so a refresh keeps the user on the same tab. If the new
     * list is shorter, its last tab is selected.
     */
    private int mCurrentRecommendTabPosition;

    /**
     * This returns the shared static instance and creates it when there is none. Later callers
     * get the same fragment object until it is destroyed.
     */
    public static HomeFragment newInstance() {
        if (fragment == null) {
            fragment = new HomeFragment();
        }
        return fragment;
    }

    /**
     * Appends both presenters to the given list, or to a new list when given null, and returns
     * that list. Each presenter is also kept in a field so onCreateView and the refresh listener
     * can call it directly. Both are built with getActivity(), so the fragment must be attached
     * when this runs.
     */
    @Override
    protected List createPresenter(List presenters) {
        if (presenters == null) presenters = new ArrayList();
        mIHomeInfoPresenter = new IHomeInfoPresenter(getActivity());
        mIGetCityAreaPresenter = new IGetCityAreaPresenter(getActivity());
        presenters.add(mIHomeInfoPresenter);
        presenters.add(mIGetCityAreaPresenter);
        return presenters;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here: views are bound first because initRefresh and every callback use
        // them, and the storage helper exists before the requests go out because initSpinner needs
        // it. The refresh listener is installed after both startup requests.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        mSharedFileUtils = new SharedFileUtils(getActivity());
        mIHomeInfoPresenter.showHomeInfo();
        mIGetCityAreaPresenter.getCityArea();
        initRefresh();
        return view;
    }

    /**
     * A pull repeats exactly the two startup requests. Load-more is turned off, so only pull-down
     * refresh is possible.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mIHomeInfoPresenter.showHomeInfo();
                mIGetCityAreaPresenter.getCityArea();
            }
        });
        mRefreshLayout.setEnableLoadmore(false);
    }

    /**
     * Builds the city picker from the names in cityList, in list order, so picker index i matches
     * cityList.get(i). It then shows the saved city, or on first run shows the first server city
     * and saves its id. A second call replaces the picker and the list.
     */
    @Override
    public void initSpinner(final List<CityAreaBean> cityList) {
        List<String> cityArea = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            cityArea.add(cityList.get(i).getName());
        }
        mPicker = new SinglePicker<>(getActivity(), cityArea);
        // Index 1 is the second name; the wheel opens there regardless of the saved city.
        mPicker.setSelectedIndex(1);
        mPicker.setWheelModeEnable(true);
        mPicker.setCanLoop(false);
        mPicker.setTopBackgroundColor(getResources().getColor(R.color.white));
        mPicker.setTopHeight(55);
        mPicker.setTopLineColor(getResources().getColor(R.color.line_color));
        mPicker.setTopLineHeight(1);
        mPicker.setTitleText("选择城市");
        mPicker.setTitleTextColor(getResources().getColor(R.color.text_color_01));
        mPicker.setTitleTextSize(16);
        mPicker.setCancelTextColor(getResources().getColor(R.color.text_color_01));
        mPicker.setCancelTextSize(14);
        mPicker.setSubmitTextColor(getResources().getColor(R.color.text_color_01));
        mPicker.setSubmitTextSize(14);
        mPicker.setSelectedTextColor(getResources().getColor(R.color.text_color_01));
        mPicker.setUnSelectedTextColor(getResources().getColor(R.color.text_color_02));
        mPicker.setTextSize(22);
        mPicker.setLineVisible(false);
        mPicker.setWeightEnable(true);
        mPicker.setWeightWidth(1);
        mPicker.setBackgroundColor(getResources().getColor(R.color.white));
        // The picker height is 160 dp converted to pixels for the current screen density.
        mPicker.setHeight(DisplayUtil.dp2px(getContext(), 160));
        mPicker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // A pick only updates the label and the saved id; it does not reload the home
                // content.
                mTvCity.setText(mCityList.get(index).getName());
                mSharedFileUtils.putInt("CITY_AREA", mCityList.get(index).getId());
            }
        });
        mCityList = new ArrayList<>();
        // From here mCityList is the caller's own list, which the pick listener above reads by
        // index.
        mCityList = cityList;
        // A stored 0 counts as no saved city. On that path the first server entry is shown and its
        // id saved, so later calls take the else branch.
        if (mSharedFileUtils.getInt("CITY_AREA") == 0) {
            //从服务器中得到数据
            mTvCity.setText(cityArea.get(0));
            mSharedFileUtils.putInt("CITY_AREA", cityList.get(0).getId());
        } else {
            //从本地获取保存的数据
            switch (mSharedFileUtils.getInt("CITY_AREA")) {
                case CityConstant.ZHONGSHAN_ID://中山
                    mTvCity.setText("中山");
                    break;
                case CityConstant.ZHUHAI_ID://珠海
                    mTvCity.setText("珠海");
                    break;
                case CityConstant.JIANGMEN_ID://江门
                    mTvCity.setText("江门");
                    break;
                case CityConstant.GUANGZHOU_ID://广州
                    mTvCity.setText("广州");
                    break;
                case CityConstant.SHENZHEN_ID://深圳
                    mTvCity.setText("深圳");
                    break;
                case CityConstant.FOSHAN_ID://佛山
                    mTvCity.setText("佛山");
                    break;
                case CityConstant.DONGGUAN_ID://东莞
                    mTvCity.setText("东莞");
                    break;
                case CityConstant.HUIZHOU_ID://惠州
                    mTvCity.setText("惠州");
                    break;
                case CityConstant.YUNFU_ID://云浮
                    mTvCity.setText("云浮");
                    break;
                case CityConstant.YANGJIANG_ID://阳江
                    mTvCity.setText("阳江");
                    break;
                case CityConstant.ZHANJIANG_ID://湛江
                    mTvCity.setText("湛江");
                    break;
                case CityConstant.MAOMING_ID://茂名
                    mTvCity.setText("茂名");
                    break;
                case CityConstant.QINGYUAN_ID://清远
                    mTvCity.setText("清远");
                    break;
                case CityConstant.SHAOGUAN_ID://韶关
                    mTvCity.setText("韶关");
                    break;
                case CityConstant.HEYUAN_ID://河源
                    mTvCity.setText("河源");
                    break;
                case CityConstant.ZHAOQING_ID://肇庆
                    mTvCity.setText("肇庆");
                    break;
                case CityConstant.MEIZHOU_ID://梅州
                    mTvCity.setText("梅州");
                    break;
                case CityConstant.CHAOZHOU_ID://潮州
                    mTvCity.setText("潮州");
                    break;
                case CityConstant.SHANWEI_ID://汕尾
                    mTvCity.setText("汕尾");
                    break;
                case CityConstant.JIEYANG_ID://揭阳
                    mTvCity.setText("揭阳");
                    break;
                case CityConstant.SHANTOU_ID://汕头
                    mTvCity.setText("汕头");
                    break;
            }
        }
        // The hotel city key gets the first server city only while it is unset, independently of
        // CITY_AREA, and the pick listener above never writes it.
        if (mSharedFileUtils.getInt("CHOICE_HOTEL_CITY") == 0) {
            mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", cityList.get(0).getId());
        }
    }

    /**
     * Each call restarts the banner with the new list and replaces the click listener, which
     * captures that same list, so a tapped position indexes the slides currently shown. Tapping
     * slide n opens slide n's link in the share-enabled web screen.
     */
    @Override
    public void showBanner(final List<HomeBean.SlideshowAdvertListBean> slideshowAdvertList) {
        mHomeBanner.setIndicatorStyle(0);
        mHomeBanner.setIndicatorSelectorRes(R.mipmap.banner_rectangle_un_select, R.mipmap.banner_rectangle_select);
        mHomeBanner.setSource(slideshowAdvertList).startScroll();
        mHomeBanner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(int position) {
                new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                        .putExtra("KEY_URL", slideshowAdvertList.get(position).getLink())
                        .build().start();
            }
        });
    }

    /**
     * Collects the text of each entry into a new marquee factory and restarts flipping. An empty
     * list leaves whatever was showing before.
     */
    @Override
    public void showRollBar(List<HomeBean.RollBarListBean> rollBarList) {
        List<String> rollBar = new ArrayList<>();
        if (rollBarList.size() != 0) {
            for (HomeBean.RollBarListBean bean : rollBarList) {
                rollBar.add(bean.getRollBar());
            }
            SimpleMF<String> marqueeFactory = new SimpleMF<>(getContext());
            marqueeFactory.setData(rollBar);
            mMarqueeView.setMarqueeFactory(marqueeFactory);
            mMarqueeView.startFlipping();
        }
    }

    /**
     * Only the first entry is used, and an empty list changes nothing. That entry feeds three
     * cards, the main offer with its countdown, the month news and the month route, and each card
     * opens its own link.
     */
    @Override
    public void showMonthSelection(List<HomeBean.MonthSelectionListBean> monthSelection) {
        if (monthSelection.size() != 0) {
            final HomeBean.MonthSelectionListBean data = monthSelection.get(0);
            ImageLoaderUtils.display(getContext(), mIvMonthCover, data.getCover());
            mTvMonthTitle.setText(data.getTittle());
            // The amount from getDiscounts() is placed between two fixed strings; a discount of
            // 199 reads ￥199起.
            mTvRecommendPrice.setText("￥" + data.getDiscounts() + "起");
            // The remaining time is converted to whole seconds. For example, an end time 3,725,000
            // ms away gives 3725 s. That is 1 hour, 2 minutes (3725/60 = 62, and 62 % 60 = 2), and
            // 5 seconds (3725 % 60). If the end time has passed, all three values are negative.
            long second = (data.getEndTime() - System.currentTimeMillis()) / 1000;
            // parseInt on the string form narrows each long part to int. Hours do not wrap at a
            // day, so 90,000 s left shows 25 hours, 0 minutes and 0 seconds.
            int seconds = Integer.parseInt(second % 60 + "");//返回秒数
            int minutes = Integer.parseInt(second / 60 % 60 + "");//分 如果大于60，只显示1小时剩余的分钟数
            int hour = Integer.parseInt(second / 60 / 60 + "");//时
            mCountdown.setTimeHour(hour);
            mCountdown.setTimeMinute(minutes);
            mCountdown.setTimeSecond(seconds);
            mCountdown.start();
            // data is final so the three listeners keep this entry; a later call replaces all
            // three listeners with ones bound to the new entry.
            mLlMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", data.getLink())
                            .build().start();
                }
            });

            // The news and route cards show the same month number with the same suffix.
            mTvMonthNews.setText(data.getMonth() + "月");
            mTvMonthNewsTitle.setText(data.getMonthTittle());
            mLlMonthNews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", data.getMonthLink())
                            .build().start();
                }
            });

            mTvMonthRoute.setText(data.getMonth() + "月");
            mTvMonthRouteTitle.setText(data.getMonthTittleTwo());
            mLlMonthRoute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", data.getMonthLinkTwo())
                            .build().start();
                }
            });
        }
    }

    /**
     * Fills the four special slots from entries 0 to 3 only when exactly four arrive; any other
     * count leaves all slots as they were. Slot 0 alone also shows a tag, and each slot opens its
     * entry's link.
     */
    @Override
    public void showSpecial(final List<HomeBean.SpecialListBean> specialList) {
        if (specialList.size() == 4) {
            mTvSpecialTag.setText(specialList.get(0).getTag());
            mTvSpecialTitle.setText(specialList.get(0).getTittle());
            ImageLoaderUtils.display(getContext(), mIvSpecial, specialList.get(0).getPath());
            mLlSpecial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", specialList.get(0).getLink())
                            .build().start();
                }
            });

            ImageLoaderUtils.display(getContext(), mIvSpecial1, specialList.get(1).getPath());
            mTvSpecialTitle1.setText(specialList.get(1).getTittle());
            mLlSpecial1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", specialList.get(1).getLink())
                            .build().start();
                }
            });

            ImageLoaderUtils.display(getContext(), mIvSpecial2, specialList.get(2).getPath());
            mTvSpecialTitle2.setText(specialList.get(2).getTittle());
            mLlSpecial2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", specialList.get(2).getLink())
                            .build().start();
                }
            });

            ImageLoaderUtils.display(getContext(), mIvSpecial3, specialList.get(3).getPath());
            mTvSpecialTitle3.setText(specialList.get(3).getTittle());
            mLlSpecial3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", specialList.get(3).getLink())
                            .build().start();
                }
            });
        }
    }

    /**
     * On a non-empty list, rebuilds one tab and one page per theme in list order, installs a new
     * pager adapter and then restores the remembered tab. An empty list keeps the previous tabs
     * and pages.
     */
    @Override
    public void showRecommend(List<HomeBean.HomePagePlayRecommendResponseBeanBean> homePagePlayRecommendResponseBean) {
        if (homePagePlayRecommendResponseBean.size() != 0) {
            mTitles = new String[homePagePlayRecommendResponseBean.size()];
            mFragments = new ArrayList<>();
            for (int i = 0; i < homePagePlayRecommendResponseBean.size(); i++) {
                mTitles[i] = homePagePlayRecommendResponseBean.get(i).getThemeName();
                mFragments.add(HomeRecommendFragment.getInstance(i, mVpLayout, homePagePlayRecommendResponseBean.get(i)));
            }

            ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
            for (int i = 0; i < mTitles.length; i++) {
                tabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
            mCommonTabLayout.setTabData(tabEntities);
            // Tab taps record the position and move the pager; the page listener below does the
            // reverse, so either control keeps the other in step.
            mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    mCurrentRecommendTabPosition = position;
                    mVpLayout.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            // Keeps one page on each side of the current one alive.
            mVpLayout.setOffscreenPageLimit(1);
            // A fresh adapter on each call makes the pager read the newly built mFragments and
            // mTitles. Pages live in the child fragment manager, so they belong to this fragment.
            mVpLayout.setAdapter(new RecommendPagerAdapter(getChildFragmentManager()));
            // The listener of an earlier call is removed first, so refreshes never stack them.
            mVpLayout.clearOnPageChangeListeners();
            mVpLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The pager height is reset for the newly selected page before the position is
                    // stored and the tab updated.
                    mVpLayout.resetHeight(position);
                    mCurrentRecommendTabPosition = position;
                    mCommonTabLayout.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // setCurrentItem to the page already shown fires no onPageSelected, and a new adapter
            // starts at page 0, so without this call page 0 would never get its height reset.
            mVpLayout.resetHeight(0);
            // For example, a remembered position 3 with a new list of two themes becomes index 1.
            mCurrentRecommendTabPosition = Math.min(mCurrentRecommendTabPosition, mTitles.length - 1);
            mVpLayout.setCurrentItem(mCurrentRecommendTabPosition);
            mCommonTabLayout.setCurrentTab(mCurrentRecommendTabPosition);
        }
    }

    /**
     * Same all-or-nothing rule as the special slots: the four rows are filled from entries 0 to 3
     * only when exactly four arrive, and each row opens its entry's URL.
     */
    @Override
    public void showPlayActivity(final List<HomeBean.PlayActivityListBean> playActivityList) {
        if (playActivityList.size() == 4) {
            mTvPlayActivity1.setText(playActivityList.get(0).getTitle());
            mLlPlayActivity1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", playActivityList.get(0).getUrl())
                            .build().start();
                }
            });

            mTvPlayActivity2.setText(playActivityList.get(1).getTitle());
            mLlPlayActivity2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", playActivityList.get(1).getUrl())
                            .build().start();
                }
            });

            mTvPlayActivity3.setText(playActivityList.get(2).getTitle());
            mLlPlayActivity3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", playActivityList.get(2).getUrl())
                            .build().start();
                }
            });

            mTvPlayActivity4.setText(playActivityList.get(3).getTitle());
            mLlPlayActivity4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", playActivityList.get(3).getUrl())
                            .build().start();
                }
            });
        }
    }

    /**
     * This fills the four discovery slots only when the list has exactly four entries. It is also
     * where the pull-to-refresh animation ends, whatever the count.
     */
    @Override
    public void showDiscovery(final List<HomeBean.ActivityAnDiscoveryBeanListBean> activityAnDiscoveryBeanList) {
        if (activityAnDiscoveryBeanList.size() == 4) {
            mTvDiscovery1.setText(activityAnDiscoveryBeanList.get(0).getTitle());
            mLlDiscovery1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", activityAnDiscoveryBeanList.get(0).getUrl())
                            .build().start();
                }
            });

            mTvDiscovery2.setText(activityAnDiscoveryBeanList.get(1).getTitle());
            mLlDiscovery2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", activityAnDiscoveryBeanList.get(1).getUrl())
                            .build().start();
                }
            });

            mTvDiscovery3.setText(activityAnDiscoveryBeanList.get(2).getTitle());
            mLlDiscovery3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", activityAnDiscoveryBeanList.get(2).getUrl())
                            .build().start();
                }
            });

            mTvDiscovery4.setText(activityAnDiscoveryBeanList.get(3).getTitle());
            mLlDiscovery4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new IntentUtils.Builder(getActivity()).to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", activityAnDiscoveryBeanList.get(3).getUrl())
                            .build().start();
                }
            });
        }
        // The refresh animation ends 1200 ms after this call.
        mRefreshLayout.finishRefresh(1200);
        mRefreshLayout.setLoadmoreFinished(false);
    }

    /**
     * Only stores the URL; nothing changes on screen until the red bag area is tapped.
     */
    @Override
    public void showRedBag(String redBagUrl) {
        mRedBagUrl = redBagUrl;
    }

    /**
     * Dispatches by view id, so every id in the annotation needs a case below. The three travel
     * areas differ only in TRAVEL_TYPE, 1, 2 and 3.
     */
    @OnClick({R.id.rlChoiceCity, R.id.rlRedBag, R.id.llAbroadTravel, R.id.llDomesticTravel, R.id.llProvinceTravel, R.id.llMidnightRoom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlChoiceCity:
                // The picker exists only after initSpinner has run. A tap before the city list
                // arrives, or after it failed, does nothing.
                if (mPicker != null) {
                    mPicker.show();
                }
                break;
            case R.id.rlRedBag://红包去小店
                if (mRedBagUrl == null || mRedBagUrl.isEmpty()) {
                    showToast("正在开发中，敬请期待");
                } else {
                    // The shop page opens in the plain web screen with a fixed title, unlike the
                    // banner and list links, which use the share-enabled screen.
                    new IntentUtils.Builder(getActivity())
                            .to(BaseWebActivity.class)
                            .putExtra("KEY_TITLE", "微店")
                            .putExtra("KEY_URL", mRedBagUrl)
                            .build().start();
                }
                break;
            case R.id.llAbroadTravel://走出去
                new IntentUtils.Builder(getActivity())
                        .to(TravelActivity.class)
                        .putExtra("TRAVEL_TYPE", 1)
                        .build().start();
                break;
            case R.id.llDomesticTravel://迎进来
                new IntentUtils.Builder(getActivity())
                        .to(TravelActivity.class)
                        .putExtra("TRAVEL_TYPE", 2)
                        .build().start();
                break;
            case R.id.llProvinceTravel:
                new IntentUtils.Builder(getActivity())
                        .to(TravelActivity.class)
                        .putExtra("TRAVEL_TYPE", 3)
                        .build().start();
                break;
            case R.id.llMidnightRoom://午夜模式
                new IntentUtils.Builder(getActivity())
                        .to(MidnightRoomActivity.class)
                        .build().start();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping restarts each time the fragment starts and stops again in onStop, so the
        // marquee only runs while the fragment is started.
        mMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMarqueeView.stopFlipping();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field; a callback arriving after this would find those fields
        // null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared instance with its host.
        fragment = null;
    }

    /**
     * Reads mFragments and mTitles at call time instead of holding its own copies, so it may only
     * be installed after showRecommend has filled both, as it is. As a FragmentStatePagerAdapter
     * it saves and destroys pages that leave the offscreen range.
     */
    private class RecommendPagerAdapter extends FragmentStatePagerAdapter {
        public RecommendPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position stays in range because getCount uses mFragments, which showRecommend builds
            // to the same length as mTitles.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
