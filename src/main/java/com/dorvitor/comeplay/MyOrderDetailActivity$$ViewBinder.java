/*
 * Connects the order-detail screen's image and eight text views to the activity's fields, and
 * routes taps on the back icon and the chat-with-seller label to one shared handler. bind fetches
 * each required view from source, casts it to the field's type and assigns it. A missing id makes
 * findRequiredView throw, with the quoted field name in its message. unbind clears the view
 * fields.
 */
package com.dorvitor.comeplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MyOrderDetailActivity$$ViewBinder<T extends MyOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivUserHead, "field 'mIvUserHead'");
    target.mIvUserHead = finder.castView(view, R.id.ivUserHead, "field 'mIvUserHead'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tvTime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tvSellerName, "field 'mTvSellerName'");
    target.mTvSellerName = finder.castView(view, R.id.tvSellerName, "field 'mTvSellerName'");
    view = finder.findRequiredView(source, R.id.tvSellerPhone, "field 'mTvSellerPhone'");
    target.mTvSellerPhone = finder.castView(view, R.id.tvSellerPhone, "field 'mTvSellerPhone'");
    view = finder.findRequiredView(source, R.id.tvRoomType, "field 'mTvRoomType'");
    target.mTvRoomType = finder.castView(view, R.id.tvRoomType, "field 'mTvRoomType'");
    view = finder.findRequiredView(source, R.id.tvRoomCount, "field 'mTvRoomCount'");
    target.mTvRoomCount = finder.castView(view, R.id.tvRoomCount, "field 'mTvRoomCount'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tvPrice, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tvOrderState, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tvOrderState, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    // Both listeners forward the tapped view, so onViewClicked tells back from chat by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The back icon already carries its listener, so the variable can be reused for the chat
    // label.
    view = finder.findRequiredView(source, R.id.tvChatSeller, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the nine view fields; the two click listeners stay on their views and keep a reference
   * to the target.
   */
  @Override public void unbind(T target) {
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvTime = null;
    target.mTvSellerName = null;
    target.mTvSellerPhone = null;
    target.mTvRoomType = null;
    target.mTvRoomCount = null;
    target.mTvPrice = null;
    target.mTvOrderState = null;
  }
}
