/*
 * Wires the shared tab-pager layout for ButterKnife. bind assigns the title text, the tab layout
 * and the pager to the activity, and gives the back view a debouncing click listener that calls
 * onViewClicked. unbind clears those three view references.
 */
package com.dorvitor.comeplay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds TabPagerActivity's title, tabs and pager and its back button; ButterKnife uses it for
 * the subclasses too, which have no binder of their own.
 */
public class TabPagerActivity$$ViewBinder<T extends TabPagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout lacks the id, and
    // castView returns the view as the field's declared type.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'mCommonTabLayout'");
    target.mCommonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'mCommonTabLayout'");
    view = finder.findRequiredView(source, R.id.vpLayout, "field 'mVpLayout'");
    target.mVpLayout = finder.castView(view, R.id.vpLayout, "field 'mVpLayout'");
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mCommonTabLayout = null;
    target.mVpLayout = null;
  }
}
