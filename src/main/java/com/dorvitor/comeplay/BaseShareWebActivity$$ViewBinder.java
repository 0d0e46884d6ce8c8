/*
 * Extends the base binding with the share icon: the parent fills the web screen's fields and back
 * button first, then a tap on ivShare calls onShareClicked.
 */
package com.dorvitor.comeplay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds what BaseWebActivity binds, and the share button.
 */
public class BaseShareWebActivity$$ViewBinder<T extends BaseShareWebActivity> extends BaseWebActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.ivShare, "method 'onShareClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onShareClicked();
      }
    });
  }

  /**
   * Nothing extra to clear here, because the share icon is bound to a method and not to a field.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
