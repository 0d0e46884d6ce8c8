/*
 * Wires AgencyDataActivity to its layout: bind looks up five required views in source, casts each
 * into the matching field of the target, and attaches a click handler to the back button that
 * calls onViewClicked. unbind clears those five fields again. The ids and field names here must
 * match the @Bind and @OnClick annotations in the activity.
 */
package com.dorvitor.comeplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AgencyDataActivity$$ViewBinder<T extends AgencyDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife reports when a required view
    // id is absent from source.
    view = finder.findRequiredView(source, R.id.tvAgencyName, "field 'mTvAgencyName'");
    target.mTvAgencyName = finder.castView(view, R.id.tvAgencyName, "field 'mTvAgencyName'");
    view = finder.findRequiredView(source, R.id.ivAgencyHead, "field 'mIvAgencyHead'");
    target.mIvAgencyHead = finder.castView(view, R.id.ivAgencyHead, "field 'mIvAgencyHead'");
    view = finder.findRequiredView(source, R.id.tvAgencyProfile, "field 'mTvAgencyProfile'");
    target.mTvAgencyProfile = finder.castView(view, R.id.tvAgencyProfile, "field 'mTvAgencyProfile'");
    view = finder.findRequiredView(source, R.id.tvAgencyContact, "field 'mTvAgencyContact'");
    target.mTvAgencyContact = finder.castView(view, R.id.tvAgencyContact, "field 'mTvAgencyContact'");
    view = finder.findRequiredView(source, R.id.ivAgencyBgPhoto, "field 'mIvAgencyBgPhoto'");
    target.mIvAgencyBgPhoto = finder.castView(view, R.id.ivAgencyBgPhoto, "field 'mIvAgencyBgPhoto'");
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
    target.mTvAgencyName = null;
    target.mIvAgencyHead = null;
    target.mTvAgencyProfile = null;
    target.mTvAgencyContact = null;
    target.mIvAgencyBgPhoto = null;
  }
}
