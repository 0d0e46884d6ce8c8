/*
 * Binds HotelActivity's five view fields to their layout views and routes clicks on three views to
 * its onViewClicked, which tells them apart by view id. bind must run after the activity's content
 * view is set, because each lookup is required and throws when the id is absent. unbind clears
 * only the fields and leaves the click listeners in place.
 */
package com.dorvitor.comeplay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.libbanner.scalebanner.ScaleBannerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HotelActivity$$ViewBinder<T extends HotelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a click listener attaches to whichever view was
    // just found.
    View view;
    view = finder.findRequiredView(source, R.id.scaleBanner, "field 'mScaleBanner'");
    target.mScaleBanner = finder.castView(view, R.id.scaleBanner, "field 'mScaleBanner'");
    // The description names both the field and the method because this view is stored and also
    // gets a click listener.
    view = finder.findRequiredView(source, R.id.tvHotelName, "field 'mTvHotelName' and method 'onViewClicked'");
    target.mTvHotelName = finder.castView(view, R.id.tvHotelName, "field 'mTvHotelName'");
    // DebouncingOnClickListener drops taps that come too fast after one another, so rapid taps do
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvHotelAddress, "field 'mTvHotelAddress'");
    target.mTvHotelAddress = finder.castView(view, R.id.tvHotelAddress, "field 'mTvHotelAddress'");
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.flowLayout, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.rvRoom, "field 'mRvRoom'");
    target.mRvRoom = finder.castView(view, R.id.rvRoom, "field 'mRvRoom'");
    // ivBack and tvChatMerchant get only a listener and no field, so they need no clearing in
    // unbind.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvChatMerchant, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the references lets the views be released once the activity is done.
    target.mScaleBanner = null;
    target.mTvHotelName = null;
    target.mTvHotelAddress = null;
    target.mFlowLayout = null;
    target.mRvRoom = null;
  }
}
