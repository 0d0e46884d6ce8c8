package com.dorvitor.comeplay;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds LoginActivity's two input fields and three click handlers by view id.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout; the string names the field
    // for that error.
    view = finder.findRequiredView(source, R.id.etPhoneNumber, "field 'mEtPhoneNumber'");
    target.mEtPhoneNumber = finder.castView(view, R.id.etPhoneNumber, "field 'mEtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.etPassWord, "field 'mEtPassWord'");
    target.mEtPassWord = finder.castView(view, R.id.etPassWord, "field 'mEtPassWord'");
    view = finder.findRequiredView(source, R.id.tvForgetPassword, "method 'onForgetPasswordClick'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onForgetPasswordClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvRegister, "method 'onRegisterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvLogin, "method 'onLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  /**
   * Only fields are cleared; click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mEtPhoneNumber = null;
    target.mEtPassWord = null;
  }
}
