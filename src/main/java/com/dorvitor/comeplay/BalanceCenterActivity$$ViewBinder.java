/*
 * Binds BalanceCenterActivity's month list, year spinner and empty-state layout from source into
 * the target's fields. Clicks on the back button are debounced by ButterKnife and routed to
 * onViewClicked with the clicked view. unbind nulls the three view fields again.
 */
package com.dorvitor.comeplay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.angmarch.views.NiceSpinner;

public class BalanceCenterActivity$$ViewBinder<T extends BalanceCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvMonth, "field 'mRvMonth'");
    target.mRvMonth = finder.castView(view, R.id.rvMonth, "field 'mRvMonth'");
    view = finder.findRequiredView(source, R.id.niceSpinner, "field 'mNiceSpinner'");
    target.mNiceSpinner = finder.castView(view, R.id.niceSpinner, "field 'mNiceSpinner'");
    view = finder.findRequiredView(source, R.id.llNoData, "field 'mLlNoData'");
    target.mLlNoData = finder.castView(view, R.id.llNoData, "field 'mLlNoData'");
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        // The clicked view is passed through because the activity's handler switches on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRvMonth = null;
    target.mNiceSpinner = null;
    target.mLlNoData = null;
  }
}
