/*
 * Shows the home page: a scaling banner of recommended adverts, a horizontal list of hot adverts,
 * a city picker, and four entries that open travel or midnight-room screens. onCreateView binds
 * the views and starts three presenter requests. The presenters answer through
 * loadRecommendAdvert, loadHotAdvert and initSpinner, which fill the bound views. The chosen city
 * id is kept through SharedFileUtils under CITY_AREA, and a default hotel city is seeded beside
 * it. The banner rotates only between onResume and onPause.
 */
package com.dorvitor.comeplay.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.BaseShareWebActivity;
import com.dorvitor.comeplay.MidnightRoomActivity;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.TravelActivity;
import com.dorvitor.comeplay.adapter.HomeAdHotAdapter;
import com.dorvitor.comeplay.bean.CityAreaBean;
import com.dorvitor.comeplay.bean.HomeAdvertBean;
import com.dorvitor.comeplay.constant.CityConstant;
import com.dorvitor.comeplay.mvp.contract.IGetCityAreaContract;
import com.dorvitor.comeplay.mvp.contract.IHomeAdvertContract;
import com.dorvitor.comeplay.mvp.presenter.IGetCityAreaPresenter;
import com.dorvitor.comeplay.mvp.presenter.IHomeAdvertPresenter;
import com.dorvitor.comeplay.ui.SpinnerPopWindow;
import com.dorvitor.libbanner.scalebanner.ScaleBannerView;
import com.dorvitor.libbanner.scalebanner.holder.ScaleHolderCreator;
import com.dorvitor.libbanner.scalebanner.holder.ScaleViewHolder;
import com.dorvitor.librx.mvp.BaseFragment;
import com.dorvitor.libutil.ImageLoaderUtils;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.SharedFileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：首页片面
 */

public class HomePageFragment extends BaseFragment implements IHomeAdvertContract.View, IGetCityAreaContract.View {
    /**
     * ButterKnife.bind fills these in onCreateView and onDestroyView sets them back to null, so
     * they are usable only while the view exists.
     */
    @Bind(R.id.rvAdHot)
    RecyclerView mRvAdHot;
    @Bind(R.id.tvCity)
    TextView mTvCity;
    @Bind(R.id.ivSpinner)
    ImageView mIvSpinner;
    @Bind(R.id.llSpinner)
    LinearLayout mLlSpinner;
    @Bind(R.id.ScaleBanner)
    ScaleBannerView mScaleBanner;

    /**
     * Both presenters are created in createPresenter and used in onCreateView, so onCreateView
     * depends on createPresenter having already run.
     */
    private IHomeAdvertPresenter mIHomeAdvertPresenter;
    private IGetCityAreaPresenter mIGetCityAreaPresenter;

    /**
     * These request type codes go to the advert presenter: 1 asks for the banner's recommended
     * adverts and 2 for the hot list.
     */
    private static final int RECOMMEND_TYPE = 1;
    private static final int HOT_TYPE = 2;

    /**
     * This stays null until initSpinner runs, which is why the spinner click checks it first.
     */
    private SpinnerPopWindow<String> mSpinnerPopWindow;
    /**
     * The list is in the same order as the popup's names, so a popup position indexes straight
     * into it to find the city id.
     */
    private List<CityAreaBean> mCityList;
    private SharedFileUtils mSharedFileUtils;

    public static final String TAG = "HomeFragment";
    public static final String TRAVEL_TYPE = "TRAVEL_TYPE";
    /**
     * The instance is held statically so newInstance can hand back the same object, and onDestroy
     * clears it.
     */
    private static HomePageFragment fragment;

    /**
     * Returns one shared instance that is reused across calls until it is destroyed, so later
     * callers get the same fragment and its fields, and a new host a fresh one.
     */
    public static HomePageFragment newInstance() {
        if (null == fragment) {
            fragment = new HomePageFragment();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        // Binding comes first because the requests below answer into the bound views.
        ButterKnife.bind(this, view);
        // This is created before the requests because initSpinner reads and writes it when the
        // city areas arrive.
        mSharedFileUtils = new SharedFileUtils(getActivity());
        mIHomeAdvertPresenter.loadRecommendAdvert(RECOMMEND_TYPE);
        mIHomeAdvertPresenter.loadHotAdvert(HOT_TYPE);
        mIGetCityAreaPresenter.getCityArea();
        return view;
    }

    @Override
    protected List createPresenter(List list) {
        // A null list is replaced by a new one; either way both presenters are appended and the
        // list is returned.
        if (null == list) {
            list = new ArrayList();
        }
        mIHomeAdvertPresenter = new IHomeAdvertPresenter(getActivity());
        mIGetCityAreaPresenter = new IGetCityAreaPresenter(getActivity());
        list.add(mIHomeAdvertPresenter);
        list.add(mIGetCityAreaPresenter);
        return list;
    }

    private HomeAdHotAdapter mHomeAdHotAdapter;

    /**
     * Builds the popup from the city names and picks the label to show. A stored CITY_AREA of 0
     * counts as no choice yet, so the first city's name is shown and its id is saved. Otherwise
     * the stored id is matched against the CityConstant ids to set a fixed name, and an id that
     * matches none of them leaves the label unchanged.
     */
    @Override
    public void initSpinner(List<CityAreaBean> data) {
        List<String> city = new ArrayList();
        for (int i = 0; i < data.size(); i++) {
            city.add(data.get(i).getName());
        }

        // Names are copied in list order, so popup position i is data entry i.
        mSpinnerPopWindow = new SpinnerPopWindow(getActivity(), city, itemClickListener);
        mCityList = new ArrayList();
        mCityList = data;
        if (mSharedFileUtils.getInt("CITY_AREA") == 0) {
            mTvCity.setText(city.get(0));
            mSharedFileUtils.putInt("CITY_AREA", data.get(0).getId());
        } else {
            switch (mSharedFileUtils.getInt("CITY_AREA")) {
                case CityConstant.ZHONGSHAN_ID:
                    mTvCity.setText("中山");
                    break;
                case CityConstant.ZHUHAI_ID:
                    mTvCity.setText("珠海");
                    break;
                case CityConstant.JIANGMEN_ID:
                    mTvCity.setText("江门");
                    break;
                case CityConstant.GUANGZHOU_ID:
                    mTvCity.setText("广州");
                    break;
                case CityConstant.SHENZHEN_ID:
                    mTvCity.setText("深圳");
                    break;
                case CityConstant.FOSHAN_ID:
                    mTvCity.setText("佛山");
                    break;
                case CityConstant.DONGGUAN_ID:
                    mTvCity.setText("东莞");
                    break;
                case CityConstant.HUIZHOU_ID:
                    mTvCity.setText("惠州");
                    break;
                case CityConstant.YUNFU_ID:
                    mTvCity.setText("云浮");
                    break;
                case CityConstant.YANGJIANG_ID:
                    mTvCity.setText("阳江");
                    break;
                case CityConstant.ZHANJIANG_ID:
                    mTvCity.setText("湛江");
                    break;
                case CityConstant.MAOMING_ID:
                    mTvCity.setText("茂名");
                    break;
                case CityConstant.QINGYUAN_ID:
                    mTvCity.setText("清远");
                    break;
                case CityConstant.SHAOGUAN_ID:
                    mTvCity.setText("韶关");
                    break;
                case CityConstant.HEYUAN_ID:
                    mTvCity.setText("河源");
                    break;
                case CityConstant.ZHAOQING_ID:
                    mTvCity.setText("肇庆");
                    break;
                case CityConstant.MEIZHOU_ID:
                    mTvCity.setText("梅州");
                    break;
                case CityConstant.CHAOZHOU_ID:
                    mTvCity.setText("潮州");
                    break;
                case CityConstant.SHANWEI_ID:
                    mTvCity.setText("汕尾");
                    break;
                case CityConstant.JIEYANG_ID:
                    mTvCity.setText("揭阳");
                    break;
                case CityConstant.SHANTOU_ID:
                    mTvCity.setText("汕头");
                    break;
            }
        }
        // CHOICE_HOTEL_CITY is seeded with the first city's id only while nothing is stored there;
        // choosing a city in the popup later does not change it.
        if (mSharedFileUtils.getInt("CHOICE_HOTEL_CITY") == 0) {
            mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", data.get(0).getId());
        }
    }
    /**
     * Example: tapping the third row (position 2) closes the popup, shows mCityList.get(2)'s name
     * and stores its id under CITY_AREA, so the next initSpinner starts from that id.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSpinnerPopWindow.dismiss();
            mTvCity.setText(mCityList.get(position).getName());
            mSharedFileUtils.putInt("CITY_AREA", mCityList.get(position).getId());
        }
    };

    @Override
    public void loadRecommendAdvert(final List<HomeAdvertBean> data) {
        mScaleBanner.setIndicatorVisible(false);
        // The click position indexes the same data list handed to setPages, so each page opens its
        // own advert's H5 link under the recommend title.
        mScaleBanner.setBannerPageClickListener(new ScaleBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                new IntentUtils.Builder(getActivity())
                        .to(BaseShareWebActivity.class)
                        .putExtra("KEY_TITLE", "今日推荐")
                        .putExtra("KEY_URL", data.get(position).getH5())
                        .build().start();
            }
        });
        mScaleBanner.setPages(data, new ScaleHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Rotation starts as soon as pages exist; after that, onResume and onPause start and pause
        // it.
        mScaleBanner.start();
    }

    @Override
    public void loadHotAdvert(final List<HomeAdvertBean> data) {
        // Each arrival of hot adverts creates a new adapter that replaces any earlier one.
        mHomeAdHotAdapter = new HomeAdHotAdapter(getActivity(), data);
        mRvAdHot.setAdapter(mHomeAdHotAdapter);
        // The layout is horizontal and not reversed, so items run left to right in data order.
        mRvAdHot.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // As with the banner, the position indexes data, and the advert's H5 link opens under the
        // hot-topics title.
        mHomeAdHotAdapter.setOnItemClickListener(new HomeAdHotAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                new IntentUtils.Builder(getActivity())
                        .to(BaseShareWebActivity.class)
                        .putExtra("KEY_TITLE", "热门主题")
                        .putExtra("KEY_URL", data.get(position).getH5())
                        .build().start();
            }
        });
    }

    /**
     * One handler serves all five clickable views and tells them apart by id.
     */
    @OnClick({R.id.llDomesticTravel, R.id.llMidnightRoom, R.id.llAbroadTravel, R.id.llProvinceTravel, R.id.llSpinner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSpinner:
                // The popup exists only once the city areas have arrived; a tap before that, or
                // after the request failed, does nothing.
                if (mSpinnerPopWindow != null) {
                    mSpinnerPopWindow.setWidth(mLlSpinner.getWidth());
                    mSpinnerPopWindow.showAsDropDown(mLlSpinner);
                }
                break;
            // Each travel entry opens TravelActivity with its own TRAVEL_TYPE: abroad is 1,
            // domestic is 2 and province is 3.
            case R.id.llAbroadTravel:
                new IntentUtils.Builder(getActivity())
                        .to(TravelActivity.class)
                        .putExtra(TRAVEL_TYPE, 1)
                        .build().start();
                break;
            case R.id.llProvinceTravel:
                new IntentUtils.Builder(getActivity())
                        .to(TravelActivity.class)
                        .putExtra(TRAVEL_TYPE, 3)
                        .build().start();
                break;
            case R.id.llDomesticTravel:
                new IntentUtils.Builder(getActivity())
                        .to(TravelActivity.class)
                        .putExtra(TRAVEL_TYPE, 2)
                        .build().start();
                break;
            // The midnight room entry opens its screen with no extra.
            case R.id.llMidnightRoom:
                new IntentUtils.Builder(getActivity())
                        .to(MidnightRoomActivity.class)
                        .build().start();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes when the page returns, and together with the pause below this keeps
        // it from rotating while the page is hidden.
        mScaleBanner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScaleBanner.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null until the next onCreateView binds them again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared instance with its host.
        fragment = null;
    }

    /**
     * Creates and fills one banner page: createView inflates the item layout and keeps its image
     * view, and onBind loads the advert's image path into that view.
     */
    public static class BannerViewHolder implements ScaleViewHolder<HomeAdvertBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // The layout is inflated with no parent, so its root's layout parameters are not
            // applied here.
            View view = LayoutInflater.from(context).inflate(R.layout.scale_home_ad_banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.scaleHomeAdBannerImage);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeAdvertBean data) {
            ImageLoaderUtils.display(context, mImageView, data.getPath());
        }
    }


}
