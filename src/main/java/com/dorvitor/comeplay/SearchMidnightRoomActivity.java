/*
 * Lets the user type a search term and list matching hotels. The search button asks the presenter
 * for results, the typed text is exposed through getSearchKey, and results come back through
 * showSearchList. An empty result shows the no-data layout in place of the list. Tapping a result
 * opens HotelActivity with that hotel's ID.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.adapter.SearchHotelAdapter;
import com.dorvitor.comeplay.bean.SearchHotelBean;
import com.dorvitor.comeplay.mvp.contract.IGetSearchHotelContract;
import com.dorvitor.comeplay.mvp.presenter.IGetSearchHotelPresenter;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查找特价房
 */

public class SearchMidnightRoomActivity extends BaseActivity implements IGetSearchHotelContract.View {

    @Bind(R.id.etSearchHotel)
    EditText mEtSearchHotel;
    @Bind(R.id.rvSearchHotel)
    RecyclerView mRvSearchHotel;
    @Bind(R.id.llNoData)
    LinearLayout mLlNoData;
    private IGetSearchHotelPresenter mIGetSearchHotelPresenter;
    private SearchHotelAdapter mSearchHotelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_midnight_room);
        ButterKnife.bind(this);

    }

    @Override
    protected List createPresenter(List presenterList) {
        if (presenterList == null) {
            presenterList = new ArrayList<>();
        }
        mIGetSearchHotelPresenter = new IGetSearchHotelPresenter(this);
        presenterList.add(mIGetSearchHotelPresenter);
        return presenterList;
    }

    @OnClick({R.id.ivBack, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSearch:
                // The search text is not passed here; the view exposes it through getSearchKey.
                // The presenter is the instance built in createPresenter.
                mIGetSearchHotelPresenter.getSearchHotelList();
                break;
        }
    }

    @Override
    public String getSearchKey() {
        // Returns the raw field text, so an empty or whitespace-only entry is passed on unchanged.
        return mEtSearchHotel.getText().toString();
    }

    @Override
    public void showSearchList(final List<SearchHotelBean> searchHotelBeen) {
        // Both views' visibility is set on every call, so a later empty search hides a list shown
        // earlier.
        if (searchHotelBeen.size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
            mRvSearchHotel.setVisibility(View.GONE);
        } else {
            mLlNoData.setVisibility(View.GONE);
            mRvSearchHotel.setVisibility(View.VISIBLE);
            // A fresh adapter is built for each result set, and the click handler captures this
            // same list. A tap at position 2 therefore reads searchHotelBeen.get(2), the item the
            // adapter shows there.
            mSearchHotelAdapter = new SearchHotelAdapter(this, searchHotelBeen);
            mRvSearchHotel.setAdapter(mSearchHotelAdapter);
            mRvSearchHotel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mSearchHotelAdapter.setOnItemClickListener(new SearchHotelAdapter.onDetailClickListener() {
                @Override
                public void onDetailClick(View view, int position) {
                    new IntentUtils.Builder(SearchMidnightRoomActivity.this)
                            .to(HotelActivity.class)
                            .putExtra("MIDNIGHT_ROOM_ID", searchHotelBeen.get(position).getId())
                            .build()
                            .start();
                }
            });
        }

    }
}
