/*
 * Wires HotelOrderAllFragment to its layout: bind looks up the order list by id and casts it into
 * mRvHotelAllOrder, and unbind sets that field back to null.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dorvitor.comeplay.R;

public class HotelOrderAllFragment$$ViewBinder<T extends com.dorvitor.comeplay.fragment.HotelOrderAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field text if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.rvHotelAllOrder, "field 'mRvHotelAllOrder'");
    target.mRvHotelAllOrder = finder.castView(view, R.id.rvHotelAllOrder, "field 'mRvHotelAllOrder'");
  }

  @Override
  public void unbind(T target) {
    target.mRvHotelAllOrder = null;
  }
}
