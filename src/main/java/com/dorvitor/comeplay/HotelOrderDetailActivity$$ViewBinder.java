/*
 * Wires the hotel order detail screen's views into its activity. bind looks up each view by id in
 * the source, casts it to the field's widget type and stores it in the target, and attaches click
 * listeners that all call the one onViewClicked handler. The receive and refuse buttons get both a
 * field and a listener, while back and chat get only a listener. unbind later clears the stored
 * fields so the activity stops holding the views; the listeners stay on the views.
 */
package com.dorvitor.comeplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is bounded to the activity so bind and unbind can write its package-private fields directly.
 */
public class HotelOrderDetailActivity$$ViewBinder<T extends HotelOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is not in the
        // layout, and castView fails the same way when the view is not the expected widget type,
        // so a layout mismatch shows up at bind time instead of as a later null.
        View view = (View)finder.findRequiredView(source, R.id.tvSellerName, "field 'mTvSellerName'");
        target.mTvSellerName = ((TextView)finder.castView(view, R.id.tvSellerName, "field 'mTvSellerName'"));
        View view1 = (View)finder.findRequiredView(source, R.id.tvSellerPhone, "field 'mTvSellerPhone'");
        target.mTvSellerPhone = ((TextView)finder.castView(view1, R.id.tvSellerPhone, "field 'mTvSellerPhone'"));
        View view2 = (View)finder.findRequiredView(source, R.id.tvRoomType, "field 'mTvRoomType'");
        target.mTvRoomType = ((TextView)finder.castView(view2, R.id.tvRoomType, "field 'mTvRoomType'"));
        View view3 = (View)finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
        target.mTvPrice = ((TextView)finder.castView(view3, R.id.tvPrice, "field 'mTvPrice'"));
        // One lookup serves both the field and the click method, so the description names both.
        View view4 = (View)finder.findRequiredView(source, R.id.tvReceiveOrder, "field 'mTvReceiveOrder' and method 'onViewClicked'");
        target.mTvReceiveOrder = ((TextView)finder.castView(view4, R.id.tvReceiveOrder, "field 'mTvReceiveOrder'"));
        ((View)view4).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view5 = (View)finder.findRequiredView(source, R.id.tvConfuseOrder, "field 'mTvConfuseOrder' and method 'onViewClicked'");
        target.mTvConfuseOrder = ((TextView)finder.castView(view5, R.id.tvConfuseOrder, "field 'mTvConfuseOrder'"));
        ((View)view5).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view6 = (View)finder.findRequiredView(source, R.id.tvHadReceive, "field 'mTvHadReceive'");
        target.mTvHadReceive = ((TextView)finder.castView(view6, R.id.tvHadReceive, "field 'mTvHadReceive'"));
        View view7 = (View)finder.findRequiredView(source, R.id.tvRoomCount, "field 'mTvRoomCount'");
        target.mTvRoomCount = ((TextView)finder.castView(view7, R.id.tvRoomCount, "field 'mTvRoomCount'"));
        View view8 = (View)finder.findRequiredView(source, R.id.ivUserHead, "field 'mIvUserHead'");
        target.mIvUserHead = ((ImageView)finder.castView(view8, R.id.ivUserHead, "field 'mIvUserHead'"));
        View view9 = (View)finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
        target.mTvUserName = ((TextView)finder.castView(view9, R.id.tvUserName, "field 'mTvUserName'"));
        View view10 = (View)finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
        target.mTvTime = ((TextView)finder.castView(view10, R.id.tvTime, "field 'mTvTime'"));
        // Back and chat have no field; they are looked up only to attach the listener, so unbind
        // has nothing to clear for them.
        View view11 = (View)finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view11.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view12 = (View)finder.findRequiredView(source, R.id.tvChatSeller, "method 'onViewClicked'");
        view12.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Nulls exactly the eleven fields set in bind, leaving the click listeners on the views.
     */
    public void unbind(T target){
        target.mTvSellerName = null;
        target.mTvSellerPhone = null;
        target.mTvRoomType = null;
        target.mTvPrice = null;
        target.mTvReceiveOrder = null;
        target.mTvConfuseOrder = null;
        target.mTvHadReceive = null;
        target.mTvRoomCount = null;
        target.mIvUserHead = null;
        target.mTvUserName = null;
        target.mTvTime = null;
    }
}
