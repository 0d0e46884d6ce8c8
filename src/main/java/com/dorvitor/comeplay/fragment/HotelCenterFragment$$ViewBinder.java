/*
 * Connects a HotelCenterFragment to its inflated views. bind looks up the avatar image and the
 * name text by id and stores them in the target's fields. It then attaches a click listener to
 * each of seven menu rows, and every listener passes the clicked view to target.onViewClicked.
 * DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast double
 * tap does not run the handler twice. unbind clears only the two view fields.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.comeplay.R;

/**
 * 酒店中心
 */
public class HotelCenterFragment$$ViewBinder<T extends HotelCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.ivUserHead, "field 'mIvUserHead'");
    // castView casts to the field's declared type, ImageView here, and uses the same description
    // if the type does not match.
    target.mIvUserHead = finder.castView(view, R.id.ivUserHead, "field 'mIvUserHead'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
    // Only the listener is attached to this view and the view is not stored; onViewClicked tells
    // all seven rows apart by view id.
    view = finder.findRequiredView(source, R.id.llModifyUserData, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlOrderManger, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlBalanceCenter, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlReleaseRoom, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlManageRoom, "method 'onViewClicked'");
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

  /**
   * Drops the two view references so the fragment holds no views once its view hierarchy is gone;
   * ButterKnife.unbind in onDestroyView leads here.
   */
  @Override
  public void unbind(T target) {
    target.mIvUserHead = null;
    target.mTvUserName = null;
  }
}
