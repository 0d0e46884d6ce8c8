/*
 * Wires HotelManagePutOnFragment to its layout: bind finds the list view by id and stores it in
 * mRvManagePutOn, and unbind clears that field.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dorvitor.comeplay.R;

public class HotelManagePutOnFragment$$ViewBinder<T extends com.dorvitor.comeplay.fragment.HotelManagePutOnFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field text goes into the error raised when the inflated layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.rvManagePutOn, "field 'mRvManagePutOn'");
    target.mRvManagePutOn = finder.castView(view, R.id.rvManagePutOn, "field 'mRvManagePutOn'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field keeps the fragment from holding a view that has been torn down.
    target.mRvManagePutOn = null;
  }
}
