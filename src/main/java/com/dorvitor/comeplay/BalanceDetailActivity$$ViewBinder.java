package com.dorvitor.comeplay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.libcalendar.views.MonthView;
import com.dorvitor.libcalendar.views.WeekView;

/**
 * Binds both calendars, the heading and the content layout by id and routes the back button to
 * onViewClicked.
 */
public class BalanceDetailActivity$$ViewBinder<T extends BalanceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.MonthCalendar, "field 'mMonthCalendar'");
    target.mMonthCalendar = finder.castView(view, R.id.MonthCalendar, "field 'mMonthCalendar'");
    view = finder.findRequiredView(source, R.id.llContentLayout, "field 'mLlContentLayout'");
    target.mLlContentLayout = finder.castView(view, R.id.llContentLayout, "field 'mLlContentLayout'");
    view = finder.findRequiredView(source, R.id.WeekCalendar, "field 'mWeekCalendar'");
    target.mWeekCalendar = finder.castView(view, R.id.WeekCalendar, "field 'mWeekCalendar'");
    view = finder.findRequiredView(source, R.id.tvDetail, "field 'mTvDetail'");
    target.mTvDetail = finder.castView(view, R.id.tvDetail, "field 'mTvDetail'");
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        // Debounced, so a quick double tap calls finish only once.
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the fields are cleared; the back-button listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.mMonthCalendar = null;
    target.mLlContentLayout = null;
    target.mWeekCalendar = null;
    target.mTvDetail = null;
  }
}
