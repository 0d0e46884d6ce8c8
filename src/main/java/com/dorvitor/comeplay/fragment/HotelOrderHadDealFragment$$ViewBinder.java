/*
 * Wires HotelOrderHadDealFragment to its layout: bind looks up the handled-order list by id and
 * stores it in mRvHotelHadDealOrder, and unbind sets that field back to null.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dorvitor.comeplay.R;

public class HotelOrderHadDealFragment$$ViewBinder<T extends com.dorvitor.comeplay.fragment.HotelOrderHadDealFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field text if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.rvHotelHadDealOrder, "field 'mRvHotelHadDealOrder'");
    target.mRvHotelHadDealOrder = finder.castView(view, R.id.rvHotelHadDealOrder, "field 'mRvHotelHadDealOrder'");
  }

  @Override
  public void unbind(T target) {
    target.mRvHotelHadDealOrder = null;
  }
}
