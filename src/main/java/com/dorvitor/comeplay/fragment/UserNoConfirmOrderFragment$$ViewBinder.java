/*
 * Fills and clears the list view field of UserNoConfirmOrderFragment for ButterKnife.bind and
 * ButterKnife.unbind.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorvitor.comeplay.R;

public class UserNoConfirmOrderFragment$$ViewBinder<T extends com.dorvitor.comeplay.fragment.UserNoConfirmOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks up rvNoConfirmOrder in source, and the quoted field name is used in
    // its error if the view is absent; castView then types it as XRecyclerView.
    view = finder.findRequiredView(source, R.id.rvNoConfirmOrder, "field 'mRvNoConfirmOrder'");
    target.mRvNoConfirmOrder = finder.castView(view, R.id.rvNoConfirmOrder, "field 'mRvNoConfirmOrder'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view reference once the fragment's view is torn down, so the field stays null
    // until the next bind.
    target.mRvNoConfirmOrder = null;
  }
}
