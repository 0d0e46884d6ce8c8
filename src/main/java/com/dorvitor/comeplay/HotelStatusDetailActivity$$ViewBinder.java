/*
 * Wires the room status detail screen's views into its activity. bind looks up each view by id,
 * casts it to the field's type, including the tag flow layout for equipment, and stores it in the
 * target. The edit and change-status buttons get both a field and a listener, and back gets only a
 * listener; all three call the one onViewClicked handler. unbind clears the stored fields and
 * leaves the listeners on the views.
 */
package com.dorvitor.comeplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T is bounded to the activity so the binder can set its package-private fields without
 * reflection.
 */
public class HotelStatusDetailActivity$$ViewBinder<T extends HotelStatusDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field if the id is not in the
        // layout; castView does the same when the widget type does not match.
        View view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
        target.mTvTime = ((TextView) finder.castView(view, R.id.tvTime, "field 'mTvTime'"));
        View view1 = (View) finder.findRequiredView(source, R.id.tvRoomName, "field 'mTvRoomName'");
        target.mTvRoomName = ((TextView) finder.castView(view1, R.id.tvRoomName, "field 'mTvRoomName'"));
        View view2 = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
        target.mTvPrice = ((TextView) finder.castView(view2, R.id.tvPrice, "field 'mTvPrice'"));
        View view3 = (View) finder.findRequiredView(source, R.id.ivRoomPhoto, "field 'mIvRoomPhoto'");
        target.mIvRoomPhoto = ((ImageView) finder.castView(view3, R.id.ivRoomPhoto, "field 'mIvRoomPhoto'"));
        View view4 = (View) finder.findRequiredView(source, R.id.tvTips, "field 'mTvTips'");
        target.mTvTips = ((TextView) finder.castView(view4, R.id.tvTips, "field 'mTvTips'"));
        View view5 = (View) finder.findRequiredView(source, R.id.tvShowPutOn, "field 'mTvShowPutOn'");
        target.mTvShowPutOn = ((TextView) finder.castView(view5, R.id.tvShowPutOn, "field 'mTvShowPutOn'"));
        View view6 = (View) finder.findRequiredView(source, R.id.tvShowPutOff, "field 'mTvShowPutOff'");
        target.mTvShowPutOff = ((TextView) finder.castView(view6, R.id.tvShowPutOff, "field 'mTvShowPutOff'"));
        // The flow layout is cast to TagFlowLayout, so the layout must use that widget for this
        // id.
        View view7 = (View) finder.findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'");
        target.mFlowLayout = ((TagFlowLayout) finder.castView(view7, R.id.flowLayout, "field 'mFlowLayout'"));
        View view8 = (View) finder.findRequiredView(source, R.id.tvEdit, "field 'mTvEdit' and method 'onViewClicked'");
        target.mTvEdit = ((TextView) finder.castView(view8, R.id.tvEdit, "field 'mTvEdit'"));
        ((View) view8).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view9 = (View) finder.findRequiredView(source, R.id.tvChangeStatus, "field 'mTvChangeStatus' and method 'onViewClicked'");
        target.mTvChangeStatus = ((TextView) finder.castView(view9, R.id.tvChangeStatus, "field 'mTvChangeStatus'"));
        ((View) view9).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Back is looked up only for its listener, so no field is set and unbind has nothing to
        // clear for it.
        View view10 = (View) finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view10.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Nulls exactly the ten fields set in bind.
     */
    public void unbind(T target) {
        target.mTvTime = null;
        target.mTvRoomName = null;
        target.mTvPrice = null;
        target.mIvRoomPhoto = null;
        target.mTvTips = null;
        target.mTvShowPutOn = null;
        target.mTvShowPutOff = null;
        target.mFlowLayout = null;
        target.mTvEdit = null;
        target.mTvChangeStatus = null;
    }
}
