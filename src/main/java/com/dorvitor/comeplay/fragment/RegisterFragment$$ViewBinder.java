/*
 * bind looks up each of ten ids in source, casts the view and stores it in the matching field, and
 * attaches a debounced click listener to three views. unbind later nulls exactly those ten fields
 * and leaves the listeners in place. Every lookup is required, so the layout must contain every
 * view, including the agency and hotel fields that RegisterFragment shows only for some account
 * types.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.comeplay.R;

/**
 * Binds the register form's fields; the code, city and register taps share one handler.
 */
public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is missing or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.etUserName, "field 'mEtUserName'");
    target.mEtUserName = finder.castView(view, R.id.etUserName, "field 'mEtUserName'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.etPhone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.etCode, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.etCode, "field 'mEtCode'");
    // tvSendCode and tvCity are both fields and click targets, so one lookup sets the field and
    // the listener.
    view = finder.findRequiredView(source, R.id.tvSendCode, "field 'mTvSendCode' and method 'onViewClicked'");
    target.mTvSendCode = finder.castView(view, R.id.tvSendCode, "field 'mTvSendCode'");
    // Debounced: taps that arrive before the previous one has run are ignored, so a fast double
    // tap calls sendMessage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etPassword, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.etPassword, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.tvCity, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = finder.castView(view, R.id.tvCity, "field 'mTvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agency and hotel fields are bound for every account type, whatever RegisterFragment
    // later shows.
    view = finder.findRequiredView(source, R.id.etTravelAgency, "field 'mEtTravelAgency'");
    target.mEtTravelAgency = finder.castView(view, R.id.etTravelAgency, "field 'mEtTravelAgency'");
    view = finder.findRequiredView(source, R.id.etTravelAddress, "field 'mEtTravelAddress'");
    target.mEtTravelAddress = finder.castView(view, R.id.etTravelAddress, "field 'mEtTravelAddress'");
    view = finder.findRequiredView(source, R.id.etHotelName, "field 'mEtHotelName'");
    target.mEtHotelName = finder.castView(view, R.id.etHotelName, "field 'mEtHotelName'");
    view = finder.findRequiredView(source, R.id.etTypeRemark, "field 'mEtTypeRemark'");
    target.mEtTypeRemark = finder.castView(view, R.id.etTypeRemark, "field 'mEtTypeRemark'");
    // tvRegister has no field, only the listener.
    view = finder.findRequiredView(source, R.id.tvRegister, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtUserName = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvSendCode = null;
    target.mEtPassword = null;
    target.mTvCity = null;
    target.mEtTravelAgency = null;
    target.mEtTravelAddress = null;
    target.mEtHotelName = null;
    target.mEtTypeRemark = null;
  }
}
