/*
 * Binds HotelManagePutOffFragment's room list: bind finds the XRecyclerView by id, casts it and
 * stores it in mRvManagePutOff, and unbind sets that field back to null.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorvitor.comeplay.R;

public class HotelManagePutOffFragment$$ViewBinder<T extends HotelManagePutOffFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if rvManagePutOff is absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.rvManagePutOff, "field 'mRvManagePutOff'");
    target.mRvManagePutOff = finder.castView(view, R.id.rvManagePutOff, "field 'mRvManagePutOff'");
  }

  @Override
  public void unbind(T target) {
    target.mRvManagePutOff = null;
  }
}
