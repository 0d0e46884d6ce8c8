/*
 * Wires the views of TravelLineActivity's layout to its fields and its click handler. bind looks
 * up each view id in the source through the Finder, casts it to the field's type and stores it on
 * the target. Five of the views also get a debouncing click listener that forwards to
 * target.onViewClicked. unbind clears the same fourteen fields, so it pairs with an earlier bind
 * on the same target.
 */
package com.dorvitor.comeplay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.liblinecalendar.MNCalendar;
import com.flyco.tablayout.CommonTabLayout;

public class TravelLineActivity$$ViewBinder<T extends TravelLineActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the source, so every listed id must exist in
   * the inflated layout; the quoted text names the field or method in that error. castView then
   * casts to the declared field type, so a layout view of another class fails here at bind time
   * rather than on first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because after each field or listener is set the view
    // itself is not needed again.
    View view;
    view = finder.findRequiredView(source, R.id.ivAgencyBgPhoto, "field 'mIvAgencyBgPhoto'");
    target.mIvAgencyBgPhoto = finder.castView(view, R.id.ivAgencyBgPhoto, "field 'mIvAgencyBgPhoto'");
    view = finder.findRequiredView(source, R.id.LineTitle, "field 'mLineTitle'");
    target.mLineTitle = finder.castView(view, R.id.LineTitle, "field 'mLineTitle'");
    view = finder.findRequiredView(source, R.id.tvAgencyName, "field 'mTvAgencyName'");
    target.mTvAgencyName = finder.castView(view, R.id.tvAgencyName, "field 'mTvAgencyName'");
    view = finder.findRequiredView(source, R.id.rvTravelLine, "field 'mRvTravelLine'");
    target.mRvTravelLine = finder.castView(view, R.id.rvTravelLine, "field 'mRvTravelLine'");
    view = finder.findRequiredView(source, R.id.llAll, "field 'mLlAll'");
    target.mLlAll = finder.castView(view, R.id.llAll, "field 'mLlAll'");
    view = finder.findRequiredView(source, R.id.LineTime, "field 'mLineTime'");
    target.mLineTime = finder.castView(view, R.id.LineTime, "field 'mLineTime'");
    view = finder.findRequiredView(source, R.id.llNoData, "field 'mLlNoData'");
    target.mLlNoData = finder.castView(view, R.id.llNoData, "field 'mLlNoData'");
    // rlCalendar is looked up once and serves both as a field and as a click source, which is why
    // its description names both.
    view = finder.findRequiredView(source, R.id.rlCalendar, "field 'mRlCalendar' and method 'onViewClicked'");
    target.mRlCalendar = finder.castView(view, R.id.rlCalendar, "field 'mRlCalendar'");
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has finished
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radioGroup, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.rbAdult, "field 'mRbAdult'");
    target.mRbAdult = finder.castView(view, R.id.rbAdult, "field 'mRbAdult'");
    view = finder.findRequiredView(source, R.id.rbChild, "field 'mRbChild'");
    target.mRbChild = finder.castView(view, R.id.rbChild, "field 'mRbChild'");
    view = finder.findRequiredView(source, R.id.rbBaby, "field 'mRbBaby'");
    target.mRbBaby = finder.castView(view, R.id.rbBaby, "field 'mRbBaby'");
    view = finder.findRequiredView(source, R.id.calendar, "field 'mCalendar'");
    target.mCalendar = finder.castView(view, R.id.calendar, "field 'mCalendar'");
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'mCommonTabLayout'");
    target.mCommonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'mCommonTabLayout'");
    // ivBack, ivShare, tvChatMerchant and ivClose have no fields. They are looked up only to
    // attach a listener, and all of them route to the same onViewClicked, which switches on the
    // view id.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivShare, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvChatMerchant, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each bound field so the activity stops holding its views. The click listeners set in
   * bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mIvAgencyBgPhoto = null;
    target.mLineTitle = null;
    target.mTvAgencyName = null;
    target.mRvTravelLine = null;
    target.mLlAll = null;
    target.mLineTime = null;
    target.mLlNoData = null;
    target.mRlCalendar = null;
    target.mRadioGroup = null;
    target.mRbAdult = null;
    target.mRbChild = null;
    target.mRbBaby = null;
    target.mCalendar = null;
    target.mCommonTabLayout = null;
  }
}
