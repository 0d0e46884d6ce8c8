/*
 * Wires the order-list screen's tab strip and pager into the activity's fields, and sends
 * back-icon taps to the activity's close handler. bind looks up each view in the source, casts it
 * to the field's type and stores it. unbind clears those fields again.
 */
package com.dorvitor.comeplay;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'mCommonTabLayout'");
    target.mCommonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'mCommonTabLayout'");
    view = finder.findRequiredView(source, R.id.vpUserOrder, "field 'mVpUserOrder'");
    target.mVpUserOrder = finder.castView(view, R.id.vpUserOrder, "field 'mVpUserOrder'");
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the two view fields are cleared; the listener set on the back icon stays attached to that
   * view.
   */
  @Override public void unbind(T target) {
    target.mCommonTabLayout = null;
    target.mVpUserOrder = null;
  }
}
