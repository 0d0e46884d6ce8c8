/*
 * Connects MessageCenterFragment's three view fields to its layout. bind looks up each id in
 * source, casts the view to the field's type and assigns it. unbind sets the same three fields
 * back to null.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dorvitor.comeplay.R;

/**
 * 消息中心
 */
public class MessageCenterFragment$$ViewBinder<T extends MessageCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is missing, so the layout must
    // contain all three views.
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'mCommonTabLayout'");
    target.mCommonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'mCommonTabLayout'");
    view = finder.findRequiredView(source, R.id.flChat, "field 'mFlChat'");
    target.mFlChat = finder.castView(view, R.id.flChat, "field 'mFlChat'");
    view = finder.findRequiredView(source, R.id.rvPushMessage, "field 'mRvPushMessage'");
    target.mRvPushMessage = finder.castView(view, R.id.rvPushMessage, "field 'mRvPushMessage'");
  }

  @Override
  public void unbind(T target) {
    target.mCommonTabLayout = null;
    target.mFlChat = null;
    target.mRvPushMessage = null;
  }
}
