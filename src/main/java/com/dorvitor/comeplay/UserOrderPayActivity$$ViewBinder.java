/*
 * Connects the order-payment screen's layout to its activity. bind looks up each required view by
 * id in source, casts it into the matching field of target, and gives tvPay and ivBack click
 * listeners that forward to onViewClicked; unbind later clears the fields. bind needs the layout
 * already inflated, because a missing id makes the lookup fail rather than leave a field null.
 */
package com.dorvitor.comeplay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UserOrderPayActivity$$ViewBinder<T extends UserOrderPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted description names the
    // field in that error, and castView reuses it if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.ivHotelHead, "field 'mIvHotelHead'");
    target.mIvHotelHead = finder.castView(view, R.id.ivHotelHead, "field 'mIvHotelHead'");
    view = finder.findRequiredView(source, R.id.tvHotelName, "field 'mTvHotelName'");
    target.mTvHotelName = finder.castView(view, R.id.tvHotelName, "field 'mTvHotelName'");
    view = finder.findRequiredView(source, R.id.ivBed, "field 'mIvBed'");
    target.mIvBed = finder.castView(view, R.id.ivBed, "field 'mIvBed'");
    view = finder.findRequiredView(source, R.id.tvBedName, "field 'mTvBedName'");
    target.mTvBedName = finder.castView(view, R.id.tvBedName, "field 'mTvBedName'");
    view = finder.findRequiredView(source, R.id.tvBedNumber, "field 'mTvBedNumber'");
    target.mTvBedNumber = finder.castView(view, R.id.tvBedNumber, "field 'mTvBedNumber'");
    view = finder.findRequiredView(source, R.id.tvPriceConfirm, "field 'mTvPriceConfirm'");
    target.mTvPriceConfirm = finder.castView(view, R.id.tvPriceConfirm, "field 'mTvPriceConfirm'");
    view = finder.findRequiredView(source, R.id.etOrderName, "field 'mEtOrderName'");
    target.mEtOrderName = finder.castView(view, R.id.etOrderName, "field 'mEtOrderName'");
    view = finder.findRequiredView(source, R.id.etPhoneNumber, "field 'mEtPhoneNumber'");
    target.mEtPhoneNumber = finder.castView(view, R.id.etPhoneNumber, "field 'mEtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tvShowPrice, "field 'mTvShowPrice'");
    target.mTvShowPrice = finder.castView(view, R.id.tvShowPrice, "field 'mTvShowPrice'");
    // tvPay is both stored in a field and given a listener, so its lookup description mentions
    // both uses.
    view = finder.findRequiredView(source, R.id.tvPay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = finder.castView(view, R.id.tvPay, "field 'mTvPay'");
    // DebouncingOnClickListener suppresses rapid repeated taps, which keeps one burst of taps on
    // pay from starting the order update several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlAll, "field 'mRlAll'");
    target.mRlAll = finder.castView(view, R.id.rlAll, "field 'mRlAll'");
    // ivBack has no field; it is looked up only to attach the listener, so unbind has nothing to
    // clear for it.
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
    // Only the fields are nulled; the click listeners stay attached to the views, still holding
    // target.
    target.mIvHotelHead = null;
    target.mTvHotelName = null;
    target.mIvBed = null;
    target.mTvBedName = null;
    target.mTvBedNumber = null;
    target.mTvPriceConfirm = null;
    target.mEtOrderName = null;
    target.mEtPhoneNumber = null;
    target.mTvShowPrice = null;
    target.mTvPay = null;
    target.mRlAll = null;
  }
}
