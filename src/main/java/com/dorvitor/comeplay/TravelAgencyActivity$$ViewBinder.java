/*
 * Connects a TravelAgencyActivity to its inflated layout: bind looks up three views by id, casts
 * them and stores them in the activity's fields, then wires six clickable views so each click
 * reaches the activity's onViewClicked, which tells them apart by view id. unbind clears only the
 * three fields; the click listeners stay on their views.
 */
package com.dorvitor.comeplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.comeplay.ui.TravelAgencyBanner;

public class TravelAgencyActivity$$ViewBinder<T extends TravelAgencyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from
    // source, so every id here must exist in the bound layout; castView then converts the view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.travelAgencyBanner, "field 'mTravelAgencyBanner'");
    target.mTravelAgencyBanner = finder.castView(view, R.id.travelAgencyBanner, "field 'mTravelAgencyBanner'");
    view = finder.findRequiredView(source, R.id.ivAgencyHead, "field 'mIvAgencyHead'");
    target.mIvAgencyHead = finder.castView(view, R.id.ivAgencyHead, "field 'mIvAgencyHead'");
    view = finder.findRequiredView(source, R.id.tvAgencyName, "field 'mTvAgencyName'");
    target.mTvAgencyName = finder.castView(view, R.id.tvAgencyName, "field 'mTvAgencyName'");
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    // DebouncingOnClickListener drops quick repeat clicks, so a fast double tap does not run the
    // same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivChatMerchant, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llAgencyData, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llTravelLine, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Poster, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llRakeBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the view fields so the activity stops holding views after unbinding; any later use of
   * them would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mTravelAgencyBanner = null;
    target.mIvAgencyHead = null;
    target.mTvAgencyName = null;
  }
}
