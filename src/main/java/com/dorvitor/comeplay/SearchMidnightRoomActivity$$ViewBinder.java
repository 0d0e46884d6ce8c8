/*
 * Attaches SearchMidnightRoomActivity's search field, result list and empty-state layout to its
 * fields by resource ID. Clicks on both the back view and the search view go to the single
 * onViewClicked(View) handler, which tells them apart by the view's ID. unbind clears the three
 * view fields.
 */
package com.dorvitor.comeplay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SearchMidnightRoomActivity$$ViewBinder<T extends SearchMidnightRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etSearchHotel, "field 'mEtSearchHotel'");
    target.mEtSearchHotel = (EditText) finder.castView(view, R.id.etSearchHotel, "field 'mEtSearchHotel'");
    view = finder.findRequiredView(source, R.id.rvSearchHotel, "field 'mRvSearchHotel'");
    target.mRvSearchHotel = (RecyclerView) finder.castView(view, R.id.rvSearchHotel, "field 'mRvSearchHotel'");
    view = finder.findRequiredView(source, R.id.llNoData, "field 'mLlNoData'");
    target.mLlNoData = (LinearLayout) finder.castView(view, R.id.llNoData, "field 'mLlNoData'");
    // Both views share one method, so the clicked view is passed on as p0. Each ID is required, so
    // a missing back or search view fails at bind time.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtSearchHotel = null;
    target.mRvSearchHotel = null;
    target.mLlNoData = null;
  }
}
