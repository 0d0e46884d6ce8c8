package com.dorvitor.comeplay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ManageLineActivity$$ViewBinder<T extends ManageLineActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'mCommonTabLayout'");
    target.mCommonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'mCommonTabLayout'");
    view = finder.findRequiredView(source, R.id.vpLine, "field 'mVpLine'");
    target.mVpLine = finder.castView(view, R.id.vpLine, "field 'mVpLine'");
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mCommonTabLayout = null;
    target.mVpLine = null;
  }
}
