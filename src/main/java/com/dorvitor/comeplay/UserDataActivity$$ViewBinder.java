/*
 * Connects UserDataActivity's view fields and its click handling to the inflated layout, and
 * detaches the fields again. bind looks up each layout id in source, stores eleven of the views in
 * the activity's fields and gives eight views a click listener that forwards to onViewClicked,
 * where the view id picks the action; unbind clears the same eleven fields.
 */
package com.dorvitor.comeplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets one binder serve UserDataActivity or any subclass, with target typed so
 * that its package-visible fields can be assigned directly.
 */
public class UserDataActivity$$ViewBinder<T extends com.dorvitor.comeplay.UserDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivUserHead, "field 'mIvUserHead'");
    target.mIvUserHead = finder.castView(view, R.id.ivUserHead, "field 'mIvUserHead'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tvAgencyProfile, "field 'mTvAgencyProfile'");
    target.mTvAgencyProfile = finder.castView(view, R.id.tvAgencyProfile, "field 'mTvAgencyProfile'");
    view = finder.findRequiredView(source, R.id.tvAgencyContact, "field 'mTvAgencyContact'");
    target.mTvAgencyContact = finder.castView(view, R.id.tvAgencyContact, "field 'mTvAgencyContact'");
    // The four image slots are both kept in fields and made clickable, which is why their
    // description names a field and a method.
    view = finder.findRequiredView(source, R.id.ivAdPhoto1, "field 'mIvAdPhoto1' and method 'onViewClicked'");
    target.mIvAdPhoto1 = finder.castView(view, R.id.ivAdPhoto1, "field 'mIvAdPhoto1'");
    // Each listener is a DebouncingOnClickListener, which ignores clicks that follow too quickly
    // after one already being handled. It passes the clicked view on, so onViewClicked can tell
    // the eight sources apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivAdPhoto2, "field 'mIvAdPhoto2' and method 'onViewClicked'");
    target.mIvAdPhoto2 = finder.castView(view, R.id.ivAdPhoto2, "field 'mIvAdPhoto2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivAdPhoto3, "field 'mIvAdPhoto3' and method 'onViewClicked'");
    target.mIvAdPhoto3 = finder.castView(view, R.id.ivAdPhoto3, "field 'mIvAdPhoto3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivAgencyBgPhoto, "field 'mIvAgencyBgPhoto' and method 'onViewClicked'");
    target.mIvAgencyBgPhoto = finder.castView(view, R.id.ivAgencyBgPhoto, "field 'mIvAgencyBgPhoto'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llAllContent, "field 'mLlAllContent'");
    target.mLlAllContent = finder.castView(view, R.id.llAllContent, "field 'mLlAllContent'");
    view = finder.findRequiredView(source, R.id.llPhoto, "field 'mLlPhoto'");
    target.mLlPhoto = finder.castView(view, R.id.llPhoto, "field 'mLlPhoto'");
    view = finder.findRequiredView(source, R.id.tvProfile, "field 'mTvProfile'");
    target.mTvProfile = finder.castView(view, R.id.tvProfile, "field 'mTvProfile'");
    // The back button and the three edit rows have no field; they are looked up only to attach the
    // click listener.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlModifyHead, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlModifyAgencyProfile, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlModifyAgencyContact, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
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
    target.mTvAgencyProfile = null;
    target.mTvAgencyContact = null;
    target.mIvAdPhoto1 = null;
    target.mIvAdPhoto2 = null;
    target.mIvAdPhoto3 = null;
    target.mIvAgencyBgPhoto = null;
    target.mLlAllContent = null;
    target.mLlPhoto = null;
    target.mTvProfile = null;
  }
}
