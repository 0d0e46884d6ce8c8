/*
 * Binds the ReleaseRoomActivity layout views to the activity's fields, sends every click to its
 * single onViewClicked handler, and clears those fields again on unbind. bind finds each view by
 * id in the source through the finder, casts it to the field's type and, for clickable views,
 * installs a DebouncingOnClickListener. findRequiredView throws if a view is missing, so the
 * layout must contain every id used here. bind must run before the activity reads any of these
 * fields.
 */
package com.dorvitor.comeplay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is bounded by ReleaseRoomActivity, so the binder can write the activity's package-private
 * fields and call its handler directly.
 */
public class ReleaseRoomActivity$$ViewBinder<T extends ReleaseRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last string names the field, and the method for clickable views, in the error raised
    // when the view is absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.etRoomName, "field 'mEtRoomName'");
    target.mEtRoomName = finder.castView(view, R.id.etRoomName, "field 'mEtRoomName'");
    view = finder.findRequiredView(source, R.id.etPrice, "field 'mEtPrice'");
    target.mEtPrice = finder.castView(view, R.id.etPrice, "field 'mEtPrice'");
    view = finder.findRequiredView(source, R.id.tagLayout, "field 'mTagLayout'");
    target.mTagLayout = finder.castView(view, R.id.tagLayout, "field 'mTagLayout'");
    view = finder.findRequiredView(source, R.id.etProfile, "field 'mEtProfile'");
    target.mEtProfile = finder.castView(view, R.id.etProfile, "field 'mEtProfile'");
    view = finder.findRequiredView(source, R.id.ivRoomPhoto1, "field 'mIvRoomPhoto1' and method 'onViewClicked'");
    target.mIvRoomPhoto1 = finder.castView(view, R.id.ivRoomPhoto1, "field 'mIvRoomPhoto1'");
    // The debouncing listener ignores further clicks until its re-enable, posted to the main
    // thread, has run. A quick double tap on a photo slot or on save therefore calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivRoomPhoto2, "field 'mIvRoomPhoto2' and method 'onViewClicked'");
    target.mIvRoomPhoto2 = finder.castView(view, R.id.ivRoomPhoto2, "field 'mIvRoomPhoto2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivRoomPhoto3, "field 'mIvRoomPhoto3' and method 'onViewClicked'");
    target.mIvRoomPhoto3 = finder.castView(view, R.id.ivRoomPhoto3, "field 'mIvRoomPhoto3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llAllContent, "field 'mLlAllContent'");
    target.mLlAllContent = finder.castView(view, R.id.llAllContent, "field 'mLlAllContent'");
    view = finder.findRequiredView(source, R.id.ivAdd, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = finder.castView(view, R.id.ivAdd, "field 'mIvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSave, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = finder.castView(view, R.id.tvSave, "field 'mTvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    // ivBack and tvCancel have no field, only a click binding, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are set to null here. The views keep their click listeners, and those
   * listeners still refer to target.
   */
  @Override public void unbind(T target) {
    target.mEtRoomName = null;
    target.mEtPrice = null;
    target.mTagLayout = null;
    target.mEtProfile = null;
    target.mIvRoomPhoto1 = null;
    target.mIvRoomPhoto2 = null;
    target.mIvRoomPhoto3 = null;
    target.mLlAllContent = null;
    target.mIvAdd = null;
    target.mTvSave = null;
    target.mTvTitle = null;
  }
}
