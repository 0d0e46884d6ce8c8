/*
 * Binds HotelDataActivity's seven view fields to their layout views and sends clicks on the chat
 * and back views to its onViewClicked. bind needs the activity's content view already set, because
 * every lookup is required and throws when the id is missing. unbind nulls each bound field but
 * leaves the listeners attached.
 */
package com.dorvitor.comeplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zhy.view.flowlayout.TagFlowLayout;

public class HotelDataActivity$$ViewBinder<T extends HotelDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused, so each listener goes on the view looked up just before it.
    View view;
    view = finder.findRequiredView(source, R.id.tvHotelName, "field 'mTvHotelName'");
    target.mTvHotelName = finder.castView(view, R.id.tvHotelName, "field 'mTvHotelName'");
    view = finder.findRequiredView(source, R.id.ivHotelHead, "field 'mIvHotelHead'");
    target.mIvHotelHead = finder.castView(view, R.id.ivHotelHead, "field 'mIvHotelHead'");
    view = finder.findRequiredView(source, R.id.tvHotelProfile, "field 'mTvHotelProfile'");
    target.mTvHotelProfile = finder.castView(view, R.id.tvHotelProfile, "field 'mTvHotelProfile'");
    view = finder.findRequiredView(source, R.id.tvAgencyContact, "field 'mTvAgencyContact'");
    target.mTvAgencyContact = finder.castView(view, R.id.tvAgencyContact, "field 'mTvAgencyContact'");
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.flowLayout, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.ivBg, "field 'mIvBg'");
    target.mIvBg = finder.castView(view, R.id.ivBg, "field 'mIvBg'");
    // tvChatMerchant is both stored in a field and given a click listener, which is why its
    // description names both.
    view = finder.findRequiredView(source, R.id.tvChatMerchant, "field 'mTvChatMerchant' and method 'onViewClicked'");
    target.mTvChatMerchant = finder.castView(view, R.id.tvChatMerchant, "field 'mTvChatMerchant'");
    // Taps that arrive too soon after one another are dropped, so onViewClicked runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the views be released after the activity ends.
    target.mTvHotelName = null;
    target.mIvHotelHead = null;
    target.mTvHotelProfile = null;
    target.mTvAgencyContact = null;
    target.mFlowLayout = null;
    target.mIvBg = null;
    target.mTvChatMerchant = null;
  }
}
