/*
 * Connects MidnightRoomActivity to its layout through ButterKnife. bind looks up each required
 * view by id in source, casts it into the matching field of target, and attaches debounced click
 * listeners to the back, search and city label views. All three listeners call
 * target.onViewClicked, which picks the action from the view id. unbind clears the six view fields
 * but leaves the listeners on the views.
 */
package com.dorvitor.comeplay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MidnightRoomActivity$$ViewBinder<T extends com.dorvitor.comeplay.MidnightRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, and castView fails
    // when the view has the wrong type, so a layout change surfaces here at bind time.
    view = finder.findRequiredView(source, R.id.midnightBanner, "field 'mMidnightBanner'");
    target.mMidnightBanner = finder.castView(view, R.id.midnightBanner, "field 'mMidnightBanner'");
    // This view is both stored in a field and given a click listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.tvSpinnerCity, "field 'mTvSpinnerCity' and method 'onViewClicked'");
    target.mTvSpinnerCity = finder.castView(view, R.id.tvSpinnerCity, "field 'mTvSpinnerCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lvLeftList, "field 'mLvLeftList'");
    target.mLvLeftList = finder.castView(view, R.id.lvLeftList, "field 'mLvLeftList'");
    view = finder.findRequiredView(source, R.id.rvRightList, "field 'mRvRightList'");
    target.mRvRightList = finder.castView(view, R.id.rvRightList, "field 'mRvRightList'");
    view = finder.findRequiredView(source, R.id.llListContent, "field 'mLlListContent'");
    target.mLlListContent = finder.castView(view, R.id.llListContent, "field 'mLlListContent'");
    view = finder.findRequiredView(source, R.id.llNoData, "field 'mLlNoData'");
    target.mLlNoData = finder.castView(view, R.id.llNoData, "field 'mLlNoData'");
    // ivBack has no field in the activity, so it is looked up only to receive a listener.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivSearch, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mMidnightBanner = null;
    target.mTvSpinnerCity = null;
    target.mLvLeftList = null;
    target.mRvRightList = null;
    target.mLlListContent = null;
    target.mLlNoData = null;
  }
}
