/*
 * Binds the push-message screen's title, time and body text views to the activity's fields, and
 * makes the back icon call the activity's close handler through a debouncing click listener.
 * findRequiredView throws if a view id is missing from the inflated layout, naming the field in
 * its message. unbind clears the three text fields but leaves the listener on the back icon.
 */
package com.dorvitor.comeplay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PushMessageActivity$$ViewBinder<T extends PushMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPushTitle, "field 'mTvPushTitle'");
    target.mTvPushTitle = finder.castView(view, R.id.tvPushTitle, "field 'mTvPushTitle'");
    view = finder.findRequiredView(source, R.id.tvPushTime, "field 'mTvPushTime'");
    target.mTvPushTime = finder.castView(view, R.id.tvPushTime, "field 'mTvPushTime'");
    view = finder.findRequiredView(source, R.id.tvPushDes, "field 'mTvPushDes'");
    target.mTvPushDes = finder.castView(view, R.id.tvPushDes, "field 'mTvPushDes'");
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvPushTitle = null;
    target.mTvPushTime = null;
    target.mTvPushDes = null;
  }
}
