/*
 * Shows one month's balance details on a calendar. onCreate reads the year-month string sent by
 * BalanceCenterActivity. initCalendar sets both calendars to single-date picking, points them at
 * that month, then calls onDateChange and onDatePicked itself so the header and the first day's
 * data load without user input. Each picked date is reformatted and sent to the presenter, whose
 * result arrives in showBalanceDetail and is drawn as one row per day record.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.bean.BalanceDayBean;
import com.dorvitor.comeplay.mvp.contract.IBalanceDetailCenterContract;
import com.dorvitor.comeplay.mvp.presenter.IBalanceDetailCenterPresenter;
import com.dorvitor.comeplay.ui.CalendarContentItemViewAbs;
import com.dorvitor.libcalendar.cons.DPMode;
import com.dorvitor.libcalendar.views.MonthView;
import com.dorvitor.libcalendar.views.WeekView;
import com.dorvitor.librx.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailActivity extends BaseActivity implements IBalanceDetailCenterContract.View, MonthView.OnDateChangeListener, MonthView.OnDatePickedListener {

    @Bind(R.id.MonthCalendar)
    MonthView mMonthCalendar;
    @Bind(R.id.tvDetail)
    TextView mTvDetail;
    @Bind(R.id.llContentLayout)
    LinearLayout mLlContentLayout;
    @Bind(R.id.WeekCalendar)
    WeekView mWeekCalendar;
    private IBalanceDetailCenterPresenter mIBalanceDetailCenterPresenter;
    private String mYearMonth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_day);
        ButterKnife.bind(this);
        // Must be a year-month string split by '-', e.g. "2017-05". initCalendar parses it with no
        // null or format check.
        mYearMonth = getIntent().getStringExtra(BalanceCenterActivity.DATE_YEAR_MONTH);
        initCalendar();
    }


    @Override
    protected List createPresenter(List list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mIBalanceDetailCenterPresenter = new IBalanceDetailCenterPresenter<>(this);
        list.add(mIBalanceDetailCenterPresenter);
        return list;
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }


    private void initCalendar() {
        mMonthCalendar.setDPMode(DPMode.SINGLE);
        mMonthCalendar.setFestivalDisplay(false);
        mMonthCalendar.setTodayDisplay(false);
        mMonthCalendar.setOnDateChangeListener(this);
        mMonthCalendar.setOnDatePickedListener(this);
        mWeekCalendar.setDPMode(DPMode.SINGLE);
        mWeekCalendar.setFestivalDisplay(false);
        mWeekCalendar.setTodayDisplay(false);
        mWeekCalendar.setOnDatePickedListener(this);
        String[] date = mYearMonth.split("-");
        int year = Integer.valueOf(date[0]);
        // Integer.valueOf drops leading zeros, so "2017-05" gives year 2017 and month 5.
        int month = Integer.valueOf(date[1]);
        mMonthCalendar.setDate(year, month);
        mWeekCalendar.setDate(year, month);
        onDateChange(year, month);
        // Starts the first load for day one of the month, e.g. "2017.5.01". The week view gets
        // only the pick listener, not the date-change listener.
        onDatePicked(year + "." + month + ".01");
    }

    @Override
    public void onDateChange(int year, int month) {
        mTvDetail.setText(year + "." + month + " 结算详情");
    }

    @Override
    public void onDatePicked(String date) {
        String[] tempDate = date.split("\\.");
        // Only dates with exactly three dot-separated parts reach the presenter, rewritten with
        // dashes, so "2017.5.01" becomes "2017-5-01". The toast shows the original string either
        // way.
        if (tempDate.length == 3) {
            String standardStr = tempDate[0] + "-" + tempDate[1] + "-" + tempDate[2];
            mIBalanceDetailCenterPresenter.showBalanceDetail(standardStr);
        }
        showToast(date);
    }

    @Override
    public void showBalanceDetail(List<BalanceDayBean> balanceDayBeen) {
        try {
            // Old rows are cleared first. If building a row throws, the exception is only printed
            // and the rows added before it remain.
            mLlContentLayout.removeAllViews();
            for (int i = 0; i < balanceDayBeen.size(); i++) {
                CalendarContentItemViewAbs cia = new CalendarContentItemViewAbs(this, balanceDayBeen.get(i));
                mLlContentLayout.addView(cia);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
