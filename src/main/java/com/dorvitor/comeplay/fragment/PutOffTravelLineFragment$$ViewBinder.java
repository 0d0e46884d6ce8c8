/*
 * Fills and clears the list view field of PutOffTravelLineFragment for ButterKnife.bind and
 * ButterKnife.unbind.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorvitor.comeplay.R;

public class PutOffTravelLineFragment$$ViewBinder<T extends com.dorvitor.comeplay.fragment.PutOffTravelLineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks up rvPutOffLine in source, and the quoted field name is used in its
    // error if the view is absent; castView then types it as XRecyclerView.
    view = finder.findRequiredView(source, R.id.rvPutOffLine, "field 'mRvPutOffLine'");
    target.mRvPutOffLine = finder.castView(view, R.id.rvPutOffLine, "field 'mRvPutOffLine'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view reference once the fragment's view is torn down.
    target.mRvPutOffLine = null;
  }
}
