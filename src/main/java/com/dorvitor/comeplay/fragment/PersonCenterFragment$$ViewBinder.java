/*
 * Wires PersonCenterFragment to its layout. bind stores the avatar image, the name text and the
 * manage-line row in the fragment's fields, and routes taps on five views to the single
 * onViewClicked handler, which tells them apart by view id. unbind nulls only the three fields,
 * and the click listeners stay on the views.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.comeplay.R;

/**
 * 个人中心
 */
public class PersonCenterFragment$$ViewBinder<T extends PersonCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivUserHead, "field 'mIvUserHead'");
    target.mIvUserHead = finder.castView(view, R.id.ivUserHead, "field 'mIvUserHead'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
    // rlManageLine is both a field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.rlManageLine, "field 'mRlManageLine' and method 'onViewClicked'");
    target.mRlManageLine = finder.castView(view, R.id.rlManageLine, "field 'mRlManageLine'");
    // DebouncingOnClickListener ignores further taps until the main thread has run the first one,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views have no field, but the lookup still fails if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.llModifyUserData, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlMyOrder, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlModifyPassword, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlQuit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mRlManageLine = null;
  }
}
