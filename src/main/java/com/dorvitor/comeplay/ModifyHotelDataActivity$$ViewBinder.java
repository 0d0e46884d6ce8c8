/*
 * Looks up the seven views the activity keeps as fields and attaches debounced click listeners to
 * six views: back, the avatar row, the background image, the intro and contact rows, and the
 * add-tag button. Every lookup is required, so the layout must hold all twelve ids or bind throws.
 */
package com.dorvitor.comeplay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds ModifyHotelDataActivity's views; every tappable one goes to onViewClicked, which tells
 * them apart by id.
 */
public class ModifyHotelDataActivity$$ViewBinder<T extends ModifyHotelDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts to the field's declared type, ImageView here, so a view of a different type
    // at this id makes bind fail.
    view = finder.findRequiredView(source, R.id.ivHotelHead, "field 'mIvHotelHead'");
    target.mIvHotelHead = finder.castView(view, R.id.ivHotelHead, "field 'mIvHotelHead'");
    view = finder.findRequiredView(source, R.id.tvHotelName, "field 'mTvHotelName'");
    target.mTvHotelName = finder.castView(view, R.id.tvHotelName, "field 'mTvHotelName'");
    view = finder.findRequiredView(source, R.id.tvHotelProfile, "field 'mTvHotelProfile'");
    target.mTvHotelProfile = finder.castView(view, R.id.tvHotelProfile, "field 'mTvHotelProfile'");
    view = finder.findRequiredView(source, R.id.tvHotelContact, "field 'mTvHotelContact'");
    target.mTvHotelContact = finder.castView(view, R.id.tvHotelContact, "field 'mTvHotelContact'");
    // ivBg is both a field, where the background image shows, and a tap target that opens the
    // gallery to pick a new background.
    view = finder.findRequiredView(source, R.id.ivBg, "field 'mIvBg' and method 'onViewClicked'");
    target.mIvBg = finder.castView(view, R.id.ivBg, "field 'mIvBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tag layout whose adapter the activity replaces after every add or delete.
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.flowLayout, "field 'mFlowLayout'");
    // etConfig supplies the text of a new tag when ivAdd is tapped.
    view = finder.findRequiredView(source, R.id.etConfig, "field 'mEtConfig'");
    target.mEtConfig = finder.castView(view, R.id.etConfig, "field 'mEtConfig'");
    // Back has no field; it only closes the screen through the shared handler.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap on the avatar row picks an image that becomes the hotel's avatar.
    view = finder.findRequiredView(source, R.id.rlModifyHead, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The intro row opens the intro editor with the current intro.
    view = finder.findRequiredView(source, R.id.rlModifyProfile, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The contact row opens ModifyContactActivity with type 2 and the current contact.
    view = finder.findRequiredView(source, R.id.rlModifyContact, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAdd sends the trimmed text of etConfig as a new tag; blank text is ignored.
    view = finder.findRequiredView(source, R.id.ivAdd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * All seven fields are nulled; the six click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.mIvHotelHead = null;
    target.mTvHotelName = null;
    target.mTvHotelProfile = null;
    target.mTvHotelContact = null;
    target.mIvBg = null;
    target.mFlowLayout = null;
    target.mEtConfig = null;
  }
}
