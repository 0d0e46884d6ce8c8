/*
 * Shows travel offers of one travel type for the stored city. An advert banner sits above a left
 * list of groups, and selecting a group fills a right two-column grid of areas with their
 * agencies. onCreate reads the type from the intent and the city from shared storage, sets the
 * title, then asks both presenters to load. The view exposes getTravelType and getCityId, and
 * receives results through showAdvert and initTravelList. Tapping a banner item or an agency opens
 * TravelAgencyActivity with a travel ID and a destination ID under the TRAVEL_ID and
 * DESTINATION_ID keys.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.dorvitor.comeplay.adapter.TravelLeftAdapter;
import com.dorvitor.comeplay.adapter.TravelRightAdapter;
import com.dorvitor.comeplay.bean.CityAdvertBean;
import com.dorvitor.comeplay.bean.TravelListBean;
import com.dorvitor.comeplay.mvp.contract.IGetCityAdvertsContract;
import com.dorvitor.comeplay.mvp.contract.IGetTravelListContract;
import com.dorvitor.comeplay.mvp.presenter.IGetCityAdvertsPresenter;
import com.dorvitor.comeplay.mvp.presenter.IGetTravelListPresenter;
import com.dorvitor.comeplay.ui.CityAdvertsBanner;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.SharedFileUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelActivity extends BaseActivity implements IGetTravelListContract.View, IGetCityAdvertsContract.View {
    /**
     * These intent extra keys are also read by RakeBackActivity, which uses -1 as the default when
     * either is missing.
     */
    public static final String TRAVEL_ID = "TRAVEL_ID";
    public static final String DESTINATION_ID = "DESTINATION_ID";


    @Bind(R.id.cityAdvertsBanner)
    CityAdvertsBanner mCityAdvertsBanner;
    @Bind(R.id.lvLeftList)
    ListView mLvLeftList;
    @Bind(R.id.rvRightList)
    RecyclerView mRvRightList;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.llListContent)
    LinearLayout mLlListContent;
    @Bind(R.id.llNoData)
    LinearLayout mLlNoData;
    private TravelLeftAdapter mLeftAdapter;
    private TravelRightAdapter mRightAdapter;
    private int mCityId;
    private int mTravelType;//旅游类型
    private SharedFileUtils mSharedFileUtils;
    private IGetTravelListPresenter mIGetTravelListPresenter;
    private IGetCityAdvertsPresenter mIGetCityAdvertsPresenter;
    /**
     * Index of the left group tapped last; -1 means none yet. In that case the right list still
     * shows group 0, so child clicks resolve against data.get(0).
     */
    private int mCurrentGroupIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel);
        ButterKnife.bind(this);
        mSharedFileUtils = new SharedFileUtils(this);
        // The type is 0 when the extra is absent, and initTitle then leaves the title text as it
        // is.
        mTravelType = getIntent().getIntExtra("TRAVEL_TYPE", 0);
        mCityId = mSharedFileUtils.getInt("CITY_AREA");
        initTitle();
        // Both presenters are assigned in createPresenter, so it must have run before these calls.
        mIGetCityAdvertsPresenter.loadAdvert();
        mIGetTravelListPresenter.getTravelList();
    }

    @Override
    protected List createPresenter(List presenterList) {
        if (presenterList == null) {
            presenterList = new ArrayList<>();
        }
        mIGetTravelListPresenter = new IGetTravelListPresenter(this);
        mIGetCityAdvertsPresenter = new IGetCityAdvertsPresenter(this);
        presenterList.add(mIGetTravelListPresenter);
        presenterList.add(mIGetCityAdvertsPresenter);
        return presenterList;
    }

    private void initTitle() {
        // Types 1, 2 and 3 each get a fixed title string; any other value keeps the current title
        // text.
        switch (mTravelType) {
            case 1:
                mTvTitle.setText("境外游");
                break;
            case 2:
                mTvTitle.setText("国内游");
                break;
            case 3:
                mTvTitle.setText("省内游");
                break;
            default:
                break;
        }
    }

    @Override
    public void showAdvert(final List<CityAdvertBean> data) {
        // Indicator dots use the unselected and selected images, and scrolling starts only after
        // the source list has been set.
        mCityAdvertsBanner.setIndicatorStyle(0)
                .setIndicatorSelectorRes(R.mipmap.banner_point_un_select, R.mipmap.banner_point_select).
                setSource(data)
                .startScroll();
        mCityAdvertsBanner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(int position) {
                // businessObj holds a travel ID and a destination ID split at the first hyphen:
                // "12-34" gives travelId 12 and destinationId 34. An empty value makes the tap do
                // nothing.
                String businessObj = data.get(position).getBusinessObj();
                if (!TextUtils.isEmpty(businessObj)) {
                    String travelId = businessObj.substring(0, businessObj.indexOf("-"));
                    String destinationId = businessObj.substring(businessObj.indexOf("-") + 1, businessObj.length());
                    new IntentUtils.Builder(TravelActivity.this)
                            .to(TravelAgencyActivity.class)
                            .putExtra(TRAVEL_ID, Integer.valueOf(travelId))
                            .putExtra(DESTINATION_ID, Integer.valueOf(destinationId))
                            .build()
                            .start();

                }
            }
        });
    }

    @Override
    public Integer getTravelType() {
        return mTravelType;
    }

    @Override
    public Integer getCityId() {
        return mCityId;
    }

    @Override
    public void initTravelList(final List<TravelListBean> data) {
        // An empty list shows only the no-data layout and installs no adapters or click handlers,
        // so setRightAdapter is never reached in that case.
        if (data.size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
            mLlListContent.setVisibility(View.GONE);
        } else {
            mLlNoData.setVisibility(View.GONE);
            mLlListContent.setVisibility(View.VISIBLE);
            mLeftAdapter = new TravelLeftAdapter(this, data);
            // Group 0 is marked selected up front to match the right list, which starts with the
            // areas of data.get(0).
            mLeftAdapter.setSelectItem(0);
            mLvLeftList.setAdapter(mLeftAdapter);

            mLvLeftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The index is stored before the right list is swapped, so later child clicks
                    // look up the same group the grid now shows.
                    mCurrentGroupIndex = i;
                    setRightAdapter(data.get(i).getAreaItems());
                    mLeftAdapter.setSelectItem(i);
                    mLeftAdapter.notifyDataSetChanged();

                }
            });
            mLvLeftList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

            mRightAdapter = new TravelRightAdapter(this, data.get(0).getAreaItems());
            mRightAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
                @Override
                public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {

                }
            });
            mRightAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                @Override
                public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

                    int areaId;
                    int travelId;
                    // groupPosition indexes the areas of the current left group and childPosition
                    // the agencies inside that area. For example, group 1 and child 0 read the
                    // first agency listed under the second area.
                    if (mCurrentGroupIndex != -1) {
                        areaId = data.get(mCurrentGroupIndex).getAreaItems().get(groupPosition)
                                .getAreaForMobileResponseBean().getId();
                        travelId = data.get(mCurrentGroupIndex).getAreaItems()
                                .get(groupPosition).getDetailPageUserResponseBeanList()
                                .get(childPosition).getId();

                    } else {

                        areaId = data.get(0).getAreaItems().get(groupPosition)
                                .getAreaForMobileResponseBean().getId();
                        travelId = data.get(0).getAreaItems()
                                .get(groupPosition).getDetailPageUserResponseBeanList()
                                .get(childPosition).getId();
                    }
                    new IntentUtils.Builder(TravelActivity.this)
                            .to(TravelAgencyActivity.class)
                            .putExtra(TRAVEL_ID, travelId)
                            .putExtra(DESTINATION_ID, areaId)
                            .build()
                            .start();
                }
            });
            mRvRightList.setAdapter(mRightAdapter);
            // A grid of two columns; the grouped layout manager takes the adapter so it can lay
            // out that adapter's headers and children.
            mRvRightList.setLayoutManager(new GroupedGridLayoutManager(this, 2, mRightAdapter));
        }

    }

    private void setRightAdapter(List<TravelListBean.AreaItemsBean> areaItems) {
        // Replaces the data of the single adapter built in initTravelList and redraws the whole
        // grid rather than individual items.
        mRightAdapter.setData(areaItems);
        mRightAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
