/*
 * Wires the intro-editing screen for ButterKnife. bind assigns the required text field to the
 * activity and gives the back and save views each a debouncing click listener, and both listeners
 * call onViewClicked, which tells them apart by view id. unbind clears only the field reference.
 */
package com.dorvitor.comeplay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds ModifyProfileActivity's text field and its back and save buttons.
 */
public class ModifyProfileActivity$$ViewBinder<T extends ModifyProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etProfile, "field 'mEtProfile'");
    target.mEtProfile = finder.castView(view, R.id.etProfile, "field 'mEtProfile'");
    // Passing the clicked view lets the shared handler switch on its id, while the debouncing
    // listener drops quick repeat taps.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtProfile = null;
  }
}
