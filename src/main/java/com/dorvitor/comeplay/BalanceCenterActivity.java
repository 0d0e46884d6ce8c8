/*
 * Lists monthly balance records for a chosen year. onCreate binds views, fills the year spinner
 * and requests the year 2017 from the presenter, and picking a spinner entry requests that year
 * instead. The presenter answers through showBalanceCenter, which shows either the no-data layout
 * or a vertical RecyclerView. Detail clicks in that list open BalanceDetailActivity with the
 * record id and its month. BALANCE_ID and DATE_YEAR_MONTH are the extra keys shared with that
 * screen.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.adapter.BalanceMonthAdapter;
import com.dorvitor.comeplay.bean.BalanceMonthBean;
import com.dorvitor.comeplay.mvp.contract.IBalanceCenterContract;
import com.dorvitor.comeplay.mvp.presenter.IBalanceCenterPresenter;
import com.dorvitor.comeplay.util.DateUtil;
import com.dorvitor.librx.mvp.BaseActivity;
import com.dorvitor.libutil.IntentUtils;
import com.dorvitor.libutil.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class BalanceCenterActivity extends BaseActivity implements IBalanceCenterContract.View {

    public static final String BALANCE_ID = "BALANCE_ID";
    public static final String DATE_YEAR_MONTH = "DATE_YEAR_MONTH";
    @Bind(R.id.rvMonth)
    RecyclerView mRvMonth;
    @Bind(R.id.niceSpinner)
    NiceSpinner mNiceSpinner;
    @Bind(R.id.llNoData)
    LinearLayout mLlNoData;
    private IBalanceCenterPresenter mIBalanceCenterPresenter;
    private BalanceMonthAdapter mBalanceMonthAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_center);
        ButterKnife.bind(this);
        initSpinnerYear();
        // mIBalanceCenterPresenter is set only in createPresenter, which must have run before this
        // call. The first load asks for 2017, the year of the spinner's first entry.
        mIBalanceCenterPresenter.showBalanceCenter("2017");
    }

    @Override
    protected List createPresenter(List list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mIBalanceCenterPresenter = new IBalanceCenterPresenter<>(this);
        list.add(mIBalanceCenterPresenter);
        return list;
    }

    @Override
    public void showBalanceCenter(List<BalanceMonthBean> balanceMonthBean) {
        // An empty list swaps in the no-data layout. Otherwise a new adapter is built on every
        // call, replacing the previous one together with its click listener.
        if (balanceMonthBean.size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
            mRvMonth.setVisibility(View.GONE);
        } else {
            mLlNoData.setVisibility(View.GONE);
            mRvMonth.setVisibility(View.VISIBLE);
            mBalanceMonthAdapter = new BalanceMonthAdapter(this, balanceMonthBean);
            mRvMonth.setAdapter(mBalanceMonthAdapter);
            mRvMonth.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mBalanceMonthAdapter.setOnDetailClickListener(new BalanceMonthAdapter.onDetailClickListener() {
                @Override
                public void onDetailClick(View view, int position) {
                    new IntentUtils
                            .Builder(BalanceCenterActivity.this)
                            .to(BalanceDetailActivity.class)
                            .putExtra(BALANCE_ID, balanceMonthBean.get(position).getId())
                            .putExtra(DATE_YEAR_MONTH, DateUtil.stampToDateBalance(Long.valueOf(balanceMonthBean.get(position).getMonth())))
                            .build()
                            .start();
                }
            });
        }


    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    private void initSpinnerYear() {
        // Each entry is the four-digit year followed by a one-character suffix, e.g. "2018年".
        final LinkedList<String> data = new LinkedList<>(Arrays.asList("2017年", "2018年", "2019年", "2020年"));
        mNiceSpinner.setTextColor(0xff4D4D4D);
        mNiceSpinner.attachDataSource(data);
        mNiceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String date = data.get(position).toString();
                ToastUtils.show(BalanceCenterActivity.this, date);
                // The cut length comes from the list size, not the year width: with four entries,
                // substring(0, 4) sends "2018年" to the presenter as "2018". A list of any other
                // length would cut the entry at a different point.
                mIBalanceCenterPresenter.showBalanceCenter(date.substring(0, data.size()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
