/*
 * Binds and releases the fragment's one view field: bind finds rvSuccessOrder in the source and
 * casts it to XRecyclerView, and unbind sets it back to null.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorvitor.comeplay.R;

public class UserSuccessOrderFragment$$ViewBinder<T extends UserSuccessOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout lacks rvSuccessOrder, naming the field in the message.
    view = finder.findRequiredView(source, R.id.rvSuccessOrder, "field 'mRvSuccessOrder'");
    target.mRvSuccessOrder = (XRecyclerView) finder.castView(view, R.id.rvSuccessOrder, "field 'mRvSuccessOrder'");
  }

  @Override
  public void unbind(T target) {
    target.mRvSuccessOrder = null;
  }
}
