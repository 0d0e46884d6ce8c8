/*
 * Binds HotelManageAllFragment's room list: bind finds the XRecyclerView by id, casts it and
 * stores it in mRvManageAll, and unbind sets that field back to null.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorvitor.comeplay.R;

public class HotelManageAllFragment$$ViewBinder<T extends HotelManageAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if rvManageAll is absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.rvManageAll, "field 'mRvManageAll'");
    target.mRvManageAll = finder.castView(view, R.id.rvManageAll, "field 'mRvManageAll'");
  }

  @Override
  public void unbind(T target) {
    target.mRvManageAll = null;
  }
}
