/*
 * Shows hotels grouped by district for a chosen city, with an advert banner above them and a
 * drop-down of cities that switches the city. A left ListView of districts drives a grouped
 * RecyclerView of that district's hotels on the right. Two presenters supply the data, and the
 * activity is their view: it receives district lists in initCityList and adverts in showAdvert,
 * and it exposes the chosen city id through getCityId. onCreate loads the city names, builds the
 * drop-down, then asks for districts and adverts; picking a city stores its id, saves it, and asks
 * again. mCurrentGroupIndex links the left selection to hotel clicks on the right.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.dorvitor.comeplay.adapter.MidnightRoomLeftAdapter;
import com.dorvitor.comeplay.adapter.MidnightRoomRightAdapter;
import com.dorvitor.comeplay.bean.HotelDistrictBean;
import com.dorvitor.comeplay.bean.MidnightAdvertBean;
import com.dorvitor.comeplay.constant.CityConstant;
import com.dorvitor.comeplay.mvp.contract.IGetHotelDistrictContract;
import com.dorvitor.comeplay.mvp.contract.IGetMidnightAdvertContract;
import com.dorvitor.comeplay.mvp.presenter.IGetHotelDistrictPresenter;
import com.dorvitor.comeplay.mvp.presenter.IGetMidnightAdvertPresenter;
import com.dorvitor.comeplay.ui.MidnightBanner;
import com.dorvitor.comeplay.ui.SpinnerPopWindow;
import com.dorvitor.libcalendar.utils.MeasureUtil;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.SharedFileUtils;

import java.util.ArrayList;
import java.util.List;

public class MidnightRoomActivity extends BaseActivity implements IGetHotelDistrictContract.View, IGetMidnightAdvertContract.View {

    @Bind(R.id.tvSpinnerCity)
    TextView mTvSpinnerCity;
    @Bind(R.id.midnightBanner)
    MidnightBanner mMidnightBanner;
    @Bind(R.id.lvLeftList)
    ListView mLvLeftList;
    @Bind(R.id.rvRightList)
    RecyclerView mRvRightList;
    @Bind(R.id.llListContent)
    LinearLayout mLlListContent;
    @Bind(R.id.llNoData)
    LinearLayout mLlNoData;

    /**
     * Extra key under which a tapped hotel's id is passed to HotelActivity.
     */
    public static final String MIDNIGHT_ROOM_ID = "MIDNIGHT_ROOM_ID";

    private IGetHotelDistrictPresenter mIGetHotelDistrictPresenter;
    private IGetMidnightAdvertPresenter mIGetMidnightAdvertPresenter;
    private MidnightRoomLeftAdapter mLeftAdapter;
    private MidnightRoomRightAdapter mRightAdapter;

    /**
     * Index of the district last tapped in the left list; -1 means no tap since the current data
     * arrived, which the child click handler treats as group 0.
     */
    private int mCurrentGroupIndex = -1;
    private SharedFileUtils mSharedFileUtils;

    private SpinnerPopWindow<String> mSpinnerPopWindow;
    private List<String> mCityList;
    /**
     * Starts as the same city that initSpinner shows on the label and that the fallback branch
     * picks, so the label and id agree before any selection.
     */
    private int mSelectCity = CityConstant.ZHONGSHAN_ID;//当前选择的城市id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_midnight_room);
        // Fields bound here are used by initSpinner and by the presenter callbacks, so binding
        // must come first.
        ButterKnife.bind(this);
        mSharedFileUtils = new SharedFileUtils(this);
        initData();
        initSpinner();
        // The presenter fields used here are assigned only in createPresenter, so it must have run
        // before this point.
        mIGetHotelDistrictPresenter.getHotelDistrict();
        mIGetMidnightAdvertPresenter.showAdvert();
    }

    @Override
    protected List createPresenter(List presenters) {
        if (presenters == null) {
            presenters = new ArrayList();
        }
        mIGetHotelDistrictPresenter = new IGetHotelDistrictPresenter<>(this);
        mIGetMidnightAdvertPresenter = new IGetMidnightAdvertPresenter<>(this);
        presenters.add(mIGetHotelDistrictPresenter);
        presenters.add(mIGetMidnightAdvertPresenter);
        return presenters;
    }


    /**
     * Copies the city string array resource in order, so a drop-down position indexes straight
     * into mCityList; an empty array leaves the drop-down empty.
     */
    private void initData() {
        mCityList = new ArrayList<>();
        String[] title = getResources().getStringArray(R.array.city);
        for (int i = 0; i < title.length; i++) {
            mCityList.add(title[i]);
        }
    }

    private void initSpinner() {
        mSpinnerPopWindow = new SpinnerPopWindow<>(this, mCityList, itemClickListener);
        // This label is the one the first branch of itemClickListener maps to ZHONGSHAN_ID,
        // matching mSelectCity's default.
        mTvSpinnerCity.setText("中山市");
    }

    /**
     * Handles a pick in the city drop-down: it closes the drop-down, shows the picked name, and
     * maps the name to a city id by comparing it against each label in turn. It keeps that id in
     * mSelectCity, saves it under CHOICE_HOTEL_CITY, then reloads districts and adverts. A name
     * that matches no branch falls back to ZHONGSHAN_ID, so a city added to the resource array
     * without a branch here loads as that city.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSpinnerPopWindow.dismiss();
            mTvSpinnerCity.setText(mCityList.get(position));
            if (mCityList.get(position).equals("中山市")) {
                mSelectCity = CityConstant.ZHONGSHAN_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.ZHONGSHAN_ID);
            } else if (mCityList.get(position).equals("珠海市")) {
                mSelectCity = CityConstant.ZHUHAI_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.ZHUHAI_ID);
            } else if (mCityList.get(position).equals("江门市")) {
                mSelectCity = CityConstant.JIANGMEN_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.JIANGMEN_ID);
            } else if (mCityList.get(position).equals("广州市")) {
                mSelectCity = CityConstant.GUANGZHOU_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.GUANGZHOU_ID);
            } else if (mCityList.get(position).equals("深圳市")) {
                mSelectCity = CityConstant.SHENZHEN_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.SHENZHEN_ID);
            } else if (mCityList.get(position).equals("佛山市")) {
                mSelectCity = CityConstant.FOSHAN_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.FOSHAN_ID);
            } else if (mCityList.get(position).equals("东莞市")) {
                mSelectCity = CityConstant.DONGGUAN_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.DONGGUAN_ID);
            } else if (mCityList.get(position).equals("惠州市")) {
                mSelectCity = CityConstant.HUIZHOU_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.HUIZHOU_ID);
            } else if (mCityList.get(position).equals("云浮市")) {
                mSelectCity = CityConstant.YUNFU_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.YUNFU_ID);
            } else if (mCityList.get(position).equals("阳江市")) {
                mSelectCity = CityConstant.YANGJIANG_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.YANGJIANG_ID);
            } else if (mCityList.get(position).equals("湛江市")) {
                mSelectCity = CityConstant.ZHANJIANG_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.ZHANJIANG_ID);
            } else if (mCityList.get(position).equals("茂名市")) {
                mSelectCity = CityConstant.MAOMING_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.MAOMING_ID);
            } else if (mCityList.get(position).equals("清远市")) {
                mSelectCity = CityConstant.QINGYUAN_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.QINGYUAN_ID);
            } else if (mCityList.get(position).equals("韶关市")) {
                mSelectCity = CityConstant.SHAOGUAN_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.SHAOGUAN_ID);
            } else if (mCityList.get(position).equals("河源市")) {
                mSelectCity = CityConstant.HEYUAN_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.HEYUAN_ID);
            } else if (mCityList.get(position).equals("肇庆市")) {
                mSelectCity = CityConstant.ZHAOQING_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.ZHAOQING_ID);
            } else if (mCityList.get(position).equals("梅州市")) {
                mSelectCity = CityConstant.MEIZHOU_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.MEIZHOU_ID);
            } else if (mCityList.get(position).equals("潮州市")) {
                mSelectCity = CityConstant.CHAOZHOU_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.CHAOZHOU_ID);
            } else if (mCityList.get(position).equals("汕尾市")) {
                mSelectCity = CityConstant.SHANWEI_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.SHANWEI_ID);
            } else if (mCityList.get(position).equals("揭阳市")) {
                mSelectCity = CityConstant.JIEYANG_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.JIEYANG_ID);
            } else if (mCityList.get(position).equals("汕头市")) {
                mSelectCity = CityConstant.SHANTOU_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.SHANTOU_ID);
            } else {
                mSelectCity = CityConstant.ZHONGSHAN_ID;
                mSharedFileUtils.putInt("CHOICE_HOTEL_CITY", CityConstant.ZHONGSHAN_ID);
            }
            // Both reloads come after mSelectCity is updated, so getCityId already returns the new
            // id by the time either request is made.
            mIGetHotelDistrictPresenter.getHotelDistrict();
            mIGetMidnightAdvertPresenter.showAdvert();
        }
    };

    @OnClick({R.id.ivBack, R.id.ivSearch, R.id.tvSpinnerCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSearch:
                new IntentUtils.Builder(this).to(SearchMidnightRoomActivity.class).build().start();
                break;
            case R.id.tvSpinnerCity:
                // The drop-down takes the label's current width, and its height is 250 passed
                // through MeasureUtil.dp2px; it is then anchored under the label.
                mSpinnerPopWindow.setWidth(mTvSpinnerCity.getWidth());
                mSpinnerPopWindow.setHeight(MeasureUtil.dp2px(this, 250));
                mSpinnerPopWindow.showAsDropDown(mTvSpinnerCity);
                break;
        }
    }

    /**
     * Empty data swaps the list area for the no-data layout and leaves the old adapters in place.
     * Otherwise both adapters are rebuilt from data, with district 0 highlighted on the left and
     * its hotels shown on the right.
     */
    @Override
    public void initCityList(final List<HotelDistrictBean> data) {
        if (data.size() == 0) {
            mLlListContent.setVisibility(View.GONE);
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            mLlListContent.setVisibility(View.VISIBLE);
            mLlNoData.setVisibility(View.GONE);
            // new data starts with the first group selected
            mCurrentGroupIndex = -1;
            mLeftAdapter = new MidnightRoomLeftAdapter(this, data);
            mLeftAdapter.setSelectItem(0);
            mLvLeftList.setAdapter(mLeftAdapter);
            // The listener captures this call's data, so taps index the list that built the
            // current adapters. For example, tapping row 2 sets mCurrentGroupIndex to 2, shows
            // data.get(2).getHotels() on the right, and moves the highlight to row 2.
            mLvLeftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mCurrentGroupIndex = position;
                    setRightAdapter(data.get(position).getHotels());
                    mLeftAdapter.setSelectItem(position);
                    // notifyDataSetChanged makes the list redraw its rows with the new selection.
                    mLeftAdapter.notifyDataSetChanged();
                }
            });
            mLvLeftList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

            mRightAdapter = new MidnightRoomRightAdapter(this, data.get(0).getHotels());
            mRightAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                @Override
                public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                    // The hotel is found by childPosition in the district shown on the right;
                    // groupPosition is not used. With no tap yet, index -1 falls to group 0, the
                    // district the adapter was built from.
                    int id;
                    if (mCurrentGroupIndex != -1) {
                        id = data.get(mCurrentGroupIndex).getHotels().get(childPosition).getId();
                    } else {
                        id = data.get(0).getHotels().get(childPosition).getId();
                    }
                    new IntentUtils.Builder(MidnightRoomActivity.this).to(HotelActivity.class).putExtra(MIDNIGHT_ROOM_ID, id).build().start();
                }
            });
            mRvRightList.setAdapter(mRightAdapter);
            mRvRightList.setLayoutManager(new GroupedGridLayoutManager(this, 1, mRightAdapter));
        }
    }

    /**
     * Swaps the hotels shown on the right in place, reusing the existing adapter and its child
     * click listener rather than building a new one.
     */
    private void setRightAdapter(List<HotelDistrictBean.HotelsBean> hotelsBeans) {
        mRightAdapter.setData(hotelsBeans);
        mRightAdapter.notifyDataSetChanged();
    }

    /**
     * Exposes the current city id through the contract; it stays ZHONGSHAN_ID until a drop-down
     * pick changes it.
     */
    @Override
    public Integer getCityId() {
        return mSelectCity;
    }

    /**
     * Sets the banner's indicator style and its unselected and selected dot images, then sets the
     * advert list as its source and starts it scrolling. This runs again on each delivery of
     * adverts.
     */
    @Override
    public void showAdvert(List<MidnightAdvertBean> midnightAdvertBeen) {
        mMidnightBanner.setIndicatorStyle(0)
                .setIndicatorSelectorRes(R.mipmap.banner_point_un_select, R.mipmap.banner_point_select)
                .setSource(midnightAdvertBeen)
                .startScroll();
    }

}
