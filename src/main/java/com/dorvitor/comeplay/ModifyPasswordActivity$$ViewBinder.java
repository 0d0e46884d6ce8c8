/*
 * Binds the three password fields of ModifyPasswordActivity by id and wires the back and save
 * views to its onViewClicked through ButterKnife's debounced listener, which dispatches on the
 * clicked view's id; unbind nulls only the three fields.
 */
package com.dorvitor.comeplay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ModifyPasswordActivity$$ViewBinder<T extends com.dorvitor.comeplay.ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPrePassWord, "field 'mEtPrePassWord'");
    target.mEtPrePassWord = finder.castView(view, R.id.etPrePassWord, "field 'mEtPrePassWord'");
    view = finder.findRequiredView(source, R.id.etNewPassWord, "field 'mEtNewPassWord'");
    target.mEtNewPassWord = finder.castView(view, R.id.etNewPassWord, "field 'mEtNewPassWord'");
    view = finder.findRequiredView(source, R.id.etConfirmPassWord, "field 'mEtConfirmPassWord'");
    target.mEtConfirmPassWord = finder.castView(view, R.id.etConfirmPassWord, "field 'mEtConfirmPassWord'");
    // ivBack and tvSave have no field in the activity, so they are looked up only to receive a
    // listener.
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

  /**
   * The click listeners set in bind stay on the views; only the target's references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.mEtPrePassWord = null;
    target.mEtNewPassWord = null;
    target.mEtConfirmPassWord = null;
  }
}
