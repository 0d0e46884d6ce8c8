/*
 * Binds TravelActivity's advert banner, left group list, right grouped list, title, list container
 * and empty-state layout to fields by resource ID, and sends back-button clicks to onViewClicked.
 * Every lookup is required and each view is cast to its field's type, so a missing ID or a view of
 * another type fails at bind time rather than later.
 */
package com.dorvitor.comeplay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.comeplay.ui.CityAdvertsBanner;

public class TravelActivity$$ViewBinder<T extends TravelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cityAdvertsBanner, "field 'mCityAdvertsBanner'");
    target.mCityAdvertsBanner = (CityAdvertsBanner) finder.castView(view, R.id.cityAdvertsBanner, "field 'mCityAdvertsBanner'");
    view = finder.findRequiredView(source, R.id.lvLeftList, "field 'mLvLeftList'");
    target.mLvLeftList = (ListView) finder.castView(view, R.id.lvLeftList, "field 'mLvLeftList'");
    view = finder.findRequiredView(source, R.id.rvRightList, "field 'mRvRightList'");
    target.mRvRightList = (RecyclerView) finder.castView(view, R.id.rvRightList, "field 'mRvRightList'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.llListContent, "field 'mLlListContent'");
    target.mLlListContent = (LinearLayout) finder.castView(view, R.id.llListContent, "field 'mLlListContent'");
    view = finder.findRequiredView(source, R.id.llNoData, "field 'mLlNoData'");
    target.mLlNoData = (LinearLayout) finder.castView(view, R.id.llNoData, "field 'mLlNoData'");
    // The listener is set directly on the view and stays after unbind, which only drops the six
    // field references.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mCityAdvertsBanner = null;
    target.mLvLeftList = null;
    target.mRvRightList = null;
    target.mTvTitle = null;
    target.mLlListContent = null;
    target.mLlNoData = null;
  }
}
