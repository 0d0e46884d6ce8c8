/*
 * Connects the views of the inflated home layout to the fields of a HomeFragment and routes six
 * clickable areas to its onViewClicked method. bind looks up each required view by id in the
 * source, casts it to the field's declared type and stores it on the target. It then attaches a
 * debounced click listener to each of the six click areas. unbind sets the same fields back to
 * null so the fragment drops its view references. bind has to run before any of these fields is
 * read, and unbind pairs with it when the view goes away.
 */
package com.dorvitor.comeplay.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.comeplay.R;

/**
 * The bound T accepts any HomeFragment, so subclasses get the same field and click wiring. Because
 * this class assigns target fields directly, those fields cannot be private in the fragment.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, usually the inflated root view. The finder throws as
   * soon as an id is missing or a cast fails, so a layout lacking any of these ids stops binding
   * partway, with the earlier fields already assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only feeds the error message, naming the field that needed the missing view;
    // it has no effect when the view is found.
    view = finder.findRequiredView(source, R.id.homeBanner, "field 'mHomeBanner'");
    // castView checks the found view against the type of mHomeBanner, so a layout that uses a
    // different widget class for this id fails here instead of at first use.
    target.mHomeBanner = finder.castView(view, R.id.homeBanner, "field 'mHomeBanner'");
    view = finder.findRequiredView(source, R.id.tvCity, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tvCity, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'mMarqueeView'");
    target.mMarqueeView = finder.castView(view, R.id.marqueeView, "field 'mMarqueeView'");
    view = finder.findRequiredView(source, R.id.ivMonthCover, "field 'mIvMonthCover'");
    target.mIvMonthCover = finder.castView(view, R.id.ivMonthCover, "field 'mIvMonthCover'");
    view = finder.findRequiredView(source, R.id.tvMonthTitle, "field 'mTvMonthTitle'");
    target.mTvMonthTitle = finder.castView(view, R.id.tvMonthTitle, "field 'mTvMonthTitle'");
    view = finder.findRequiredView(source, R.id.tvRecommendPrice, "field 'mTvRecommendPrice'");
    target.mTvRecommendPrice = finder.castView(view, R.id.tvRecommendPrice, "field 'mTvRecommendPrice'");
    view = finder.findRequiredView(source, R.id.tvMonthNews, "field 'mTvMonthNews'");
    target.mTvMonthNews = finder.castView(view, R.id.tvMonthNews, "field 'mTvMonthNews'");
    view = finder.findRequiredView(source, R.id.tvMonthNewsTitle, "field 'mTvMonthNewsTitle'");
    target.mTvMonthNewsTitle = finder.castView(view, R.id.tvMonthNewsTitle, "field 'mTvMonthNewsTitle'");
    view = finder.findRequiredView(source, R.id.tvMonthRoute, "field 'mTvMonthRoute'");
    target.mTvMonthRoute = finder.castView(view, R.id.tvMonthRoute, "field 'mTvMonthRoute'");
    view = finder.findRequiredView(source, R.id.tvMonthRouteTitle, "field 'mTvMonthRouteTitle'");
    target.mTvMonthRouteTitle = finder.castView(view, R.id.tvMonthRouteTitle, "field 'mTvMonthRouteTitle'");
    // These three containers are the clickable month cards; HomeFragment attaches their listeners
    // itself once month data arrives, so no click handler is bound for them here.
    view = finder.findRequiredView(source, R.id.llMonth, "field 'mLlMonth'");
    target.mLlMonth = finder.castView(view, R.id.llMonth, "field 'mLlMonth'");
    view = finder.findRequiredView(source, R.id.llMonthNews, "field 'mLlMonthNews'");
    target.mLlMonthNews = finder.castView(view, R.id.llMonthNews, "field 'mLlMonthNews'");
    view = finder.findRequiredView(source, R.id.llMonthRoute, "field 'mLlMonthRoute'");
    target.mLlMonthRoute = finder.castView(view, R.id.llMonthRoute, "field 'mLlMonthRoute'");
    // The countdown gets its hour, minute and second values later, from
    // HomeFragment.showMonthSelection.
    view = finder.findRequiredView(source, R.id.countdown, "field 'mCountdown'");
    target.mCountdown = finder.castView(view, R.id.countdown, "field 'mCountdown'");
    // The unnumbered special ids and the ones ending in 1, 2 and 3 form four slots, which
    // HomeFragment.showSpecial fills from list entries 0 to 3.
    view = finder.findRequiredView(source, R.id.tvSpecialTag, "field 'mTvSpecialTag'");
    target.mTvSpecialTag = finder.castView(view, R.id.tvSpecialTag, "field 'mTvSpecialTag'");
    view = finder.findRequiredView(source, R.id.tvSpecialTitle, "field 'mTvSpecialTitle'");
    target.mTvSpecialTitle = finder.castView(view, R.id.tvSpecialTitle, "field 'mTvSpecialTitle'");
    view = finder.findRequiredView(source, R.id.ivSpecial, "field 'mIvSpecial'");
    target.mIvSpecial = finder.castView(view, R.id.ivSpecial, "field 'mIvSpecial'");
    view = finder.findRequiredView(source, R.id.llSpecial, "field 'mLlSpecial'");
    target.mLlSpecial = finder.castView(view, R.id.llSpecial, "field 'mLlSpecial'");
    view = finder.findRequiredView(source, R.id.ivSpecial1, "field 'mIvSpecial1'");
    target.mIvSpecial1 = finder.castView(view, R.id.ivSpecial1, "field 'mIvSpecial1'");
    view = finder.findRequiredView(source, R.id.tvSpecialTitle1, "field 'mTvSpecialTitle1'");
    target.mTvSpecialTitle1 = finder.castView(view, R.id.tvSpecialTitle1, "field 'mTvSpecialTitle1'");
    view = finder.findRequiredView(source, R.id.llSpecial1, "field 'mLlSpecial1'");
    target.mLlSpecial1 = finder.castView(view, R.id.llSpecial1, "field 'mLlSpecial1'");
    view = finder.findRequiredView(source, R.id.ivSpecial2, "field 'mIvSpecial2'");
    target.mIvSpecial2 = finder.castView(view, R.id.ivSpecial2, "field 'mIvSpecial2'");
    view = finder.findRequiredView(source, R.id.tvSpecialTitle2, "field 'mTvSpecialTitle2'");
    target.mTvSpecialTitle2 = finder.castView(view, R.id.tvSpecialTitle2, "field 'mTvSpecialTitle2'");
    view = finder.findRequiredView(source, R.id.llSpecial2, "field 'mLlSpecial2'");
    target.mLlSpecial2 = finder.castView(view, R.id.llSpecial2, "field 'mLlSpecial2'");
    view = finder.findRequiredView(source, R.id.ivSpecial3, "field 'mIvSpecial3'");
    target.mIvSpecial3 = finder.castView(view, R.id.ivSpecial3, "field 'mIvSpecial3'");
    view = finder.findRequiredView(source, R.id.tvSpecialTitle3, "field 'mTvSpecialTitle3'");
    target.mTvSpecialTitle3 = finder.castView(view, R.id.tvSpecialTitle3, "field 'mTvSpecialTitle3'");
    view = finder.findRequiredView(source, R.id.llSpecial3, "field 'mLlSpecial3'");
    target.mLlSpecial3 = finder.castView(view, R.id.llSpecial3, "field 'mLlSpecial3'");
    // Play activity and discovery ids come in text and container pairs numbered 1 to 4. Each
    // container receives its click listener later, from the fragment's show methods, not from this
    // binder.
    view = finder.findRequiredView(source, R.id.tvPlayActivity1, "field 'mTvPlayActivity1'");
    target.mTvPlayActivity1 = finder.castView(view, R.id.tvPlayActivity1, "field 'mTvPlayActivity1'");
    view = finder.findRequiredView(source, R.id.llPlayActivity1, "field 'mLlPlayActivity1'");
    target.mLlPlayActivity1 = finder.castView(view, R.id.llPlayActivity1, "field 'mLlPlayActivity1'");
    view = finder.findRequiredView(source, R.id.tvPlayActivity2, "field 'mTvPlayActivity2'");
    target.mTvPlayActivity2 = finder.castView(view, R.id.tvPlayActivity2, "field 'mTvPlayActivity2'");
    view = finder.findRequiredView(source, R.id.llPlayActivity2, "field 'mLlPlayActivity2'");
    target.mLlPlayActivity2 = finder.castView(view, R.id.llPlayActivity2, "field 'mLlPlayActivity2'");
    view = finder.findRequiredView(source, R.id.tvPlayActivity3, "field 'mTvPlayActivity3'");
    target.mTvPlayActivity3 = finder.castView(view, R.id.tvPlayActivity3, "field 'mTvPlayActivity3'");
    view = finder.findRequiredView(source, R.id.llPlayActivity3, "field 'mLlPlayActivity3'");
    target.mLlPlayActivity3 = finder.castView(view, R.id.llPlayActivity3, "field 'mLlPlayActivity3'");
    view = finder.findRequiredView(source, R.id.tvPlayActivity4, "field 'mTvPlayActivity4'");
    target.mTvPlayActivity4 = finder.castView(view, R.id.tvPlayActivity4, "field 'mTvPlayActivity4'");
    view = finder.findRequiredView(source, R.id.llPlayActivity4, "field 'mLlPlayActivity4'");
    target.mLlPlayActivity4 = finder.castView(view, R.id.llPlayActivity4, "field 'mLlPlayActivity4'");
    view = finder.findRequiredView(source, R.id.tvDiscovery1, "field 'mTvDiscovery1'");
    target.mTvDiscovery1 = finder.castView(view, R.id.tvDiscovery1, "field 'mTvDiscovery1'");
    view = finder.findRequiredView(source, R.id.llDiscovery1, "field 'mLlDiscovery1'");
    target.mLlDiscovery1 = finder.castView(view, R.id.llDiscovery1, "field 'mLlDiscovery1'");
    view = finder.findRequiredView(source, R.id.tvDiscovery2, "field 'mTvDiscovery2'");
    target.mTvDiscovery2 = finder.castView(view, R.id.tvDiscovery2, "field 'mTvDiscovery2'");
    view = finder.findRequiredView(source, R.id.llDiscovery2, "field 'mLlDiscovery2'");
    target.mLlDiscovery2 = finder.castView(view, R.id.llDiscovery2, "field 'mLlDiscovery2'");
    view = finder.findRequiredView(source, R.id.tvDiscovery3, "field 'mTvDiscovery3'");
    target.mTvDiscovery3 = finder.castView(view, R.id.tvDiscovery3, "field 'mTvDiscovery3'");
    view = finder.findRequiredView(source, R.id.llDiscovery3, "field 'mLlDiscovery3'");
    target.mLlDiscovery3 = finder.castView(view, R.id.llDiscovery3, "field 'mLlDiscovery3'");
    view = finder.findRequiredView(source, R.id.tvDiscovery4, "field 'mTvDiscovery4'");
    target.mTvDiscovery4 = finder.castView(view, R.id.tvDiscovery4, "field 'mTvDiscovery4'");
    view = finder.findRequiredView(source, R.id.llDiscovery4, "field 'mLlDiscovery4'");
    target.mLlDiscovery4 = finder.castView(view, R.id.llDiscovery4, "field 'mLlDiscovery4'");
    // The tab strip and the pager are paired by HomeFragment.showRecommend, which keeps their
    // selected positions in step.
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'mCommonTabLayout'");
    target.mCommonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'mCommonTabLayout'");
    view = finder.findRequiredView(source, R.id.vpLayout, "field 'mVpLayout'");
    target.mVpLayout = finder.castView(view, R.id.vpLayout, "field 'mVpLayout'");
    // mRefreshLayout has to be bound before HomeFragment.initRefresh runs, since that method
    // installs the refresh listener on it.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    // From here on views are only found, not stored. Each of the six ids gets its own listener
    // forwarding to the single onViewClicked, which tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.rlChoiceCity, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run the re-enable step it posts, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The red bag area is forwarded like the others; onViewClicked decides from the stored URL
    // whether it opens a page or only shows a message.
    view = finder.findRequiredView(source, R.id.rlRedBag, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the next two areas share onViewClicked, which opens one travel screen with travel
    // types 1, 2 and 3 respectively.
    view = finder.findRequiredView(source, R.id.llAbroadTravel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llDomesticTravel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llProvinceTravel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click target; adding another needs both a new block here and a matching case in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.llMidnightRoom, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the 46 fields assigned in bind, in the same order. The six click listeners are
   * not removed and stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mHomeBanner = null;
    target.mTvCity = null;
    target.mMarqueeView = null;
    target.mIvMonthCover = null;
    target.mTvMonthTitle = null;
    target.mTvRecommendPrice = null;
    target.mTvMonthNews = null;
    target.mTvMonthNewsTitle = null;
    target.mTvMonthRoute = null;
    target.mTvMonthRouteTitle = null;
    target.mLlMonth = null;
    target.mLlMonthNews = null;
    target.mLlMonthRoute = null;
    target.mCountdown = null;
    target.mTvSpecialTag = null;
    target.mTvSpecialTitle = null;
    target.mIvSpecial = null;
    target.mLlSpecial = null;
    target.mIvSpecial1 = null;
    target.mTvSpecialTitle1 = null;
    target.mLlSpecial1 = null;
    target.mIvSpecial2 = null;
    target.mTvSpecialTitle2 = null;
    target.mLlSpecial2 = null;
    target.mIvSpecial3 = null;
    target.mTvSpecialTitle3 = null;
    target.mLlSpecial3 = null;
    target.mTvPlayActivity1 = null;
    target.mLlPlayActivity1 = null;
    target.mTvPlayActivity2 = null;
    target.mLlPlayActivity2 = null;
    target.mTvPlayActivity3 = null;
    target.mLlPlayActivity3 = null;
    target.mTvPlayActivity4 = null;
    target.mLlPlayActivity4 = null;
    target.mTvDiscovery1 = null;
    target.mLlDiscovery1 = null;
    target.mTvDiscovery2 = null;
    target.mLlDiscovery2 = null;
    target.mTvDiscovery3 = null;
    target.mLlDiscovery3 = null;
    target.mTvDiscovery4 = null;
    target.mLlDiscovery4 = null;
    target.mCommonTabLayout = null;
    target.mVpLayout = null;
    target.mRefreshLayout = null;
  }
}
