package com.dorvitor.comeplay;

import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds the bottom tab layout by id and clears it on unbind.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottomTabLayout, "field 'mBottomTabLayout'");
    // The cast fails if the view with this id is not a CommonTabLayout.
    target.mBottomTabLayout = (CommonTabLayout) finder.castView(view, R.id.bottomTabLayout, "field 'mBottomTabLayout'");
  }

  @Override public void unbind(T target) {
    target.mBottomTabLayout = null;
  }
}
