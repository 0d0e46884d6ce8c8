/*
 * Fills and clears the list view field of PutOnTravelLineFragment for ButterKnife.bind and
 * ButterKnife.unbind.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorvitor.comeplay.R;

public class PutOnTravelLineFragment$$ViewBinder<T extends com.dorvitor.comeplay.fragment.PutOnTravelLineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks up rvPutOnLine in source, and the quoted field name is used in its
    // error if the view is absent; castView then types it as XRecyclerView.
    view = finder.findRequiredView(source, R.id.rvPutOnLine, "field 'mRvPutOnLine'");
    target.mRvPutOnLine = finder.castView(view, R.id.rvPutOnLine, "field 'mRvPutOnLine'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view reference once the fragment's view is torn down.
    target.mRvPutOnLine = null;
  }
}
