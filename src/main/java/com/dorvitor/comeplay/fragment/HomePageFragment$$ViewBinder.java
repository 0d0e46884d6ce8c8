/*
 * Looks up each view the home page fragment needs by resource id in the given source, casts it
 * into the matching field of the target, and attaches click listeners that all forward to the
 * target's single onViewClicked(View) handler. bind must run before any of those fields are read,
 * and unbind clears the same five fields afterwards.
 */
package com.dorvitor.comeplay.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.comeplay.R;
import com.dorvitor.libbanner.scalebanner.ScaleBannerView;

public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a missing or renamed view surfaces here rather than as a null field later.
    view = finder.findRequiredView(source, R.id.rvAdHot, "field 'mRvAdHot'");
    target.mRvAdHot = finder.castView(view, R.id.rvAdHot, "field 'mRvAdHot'");
    view = finder.findRequiredView(source, R.id.tvCity, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tvCity, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.ivSpinner, "field 'mIvSpinner'");
    target.mIvSpinner = finder.castView(view, R.id.ivSpinner, "field 'mIvSpinner'");
    // This view both fills a field and gets a click listener, which is why its description names
    // both.
    view = finder.findRequiredView(source, R.id.llSpinner, "field 'mLlSpinner' and method 'onViewClicked'");
    target.mLlSpinner = finder.castView(view, R.id.llSpinner, "field 'mLlSpinner'");
    // The debouncing listener ignores further clicks that arrive before it re-enables, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ScaleBanner, "field 'mScaleBanner'");
    target.mScaleBanner = finder.castView(view, R.id.ScaleBanner, "field 'mScaleBanner'");
    // The four travel and room entries only get listeners: no field keeps them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.llAbroadTravel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llDomesticTravel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llProvinceTravel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llMidnightRoom, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners stay on the views and keep a reference to the
    // target as long as those views live.
    target.mRvAdHot = null;
    target.mTvCity = null;
    target.mIvSpinner = null;
    target.mLlSpinner = null;
    target.mScaleBanner = null;
  }
}
