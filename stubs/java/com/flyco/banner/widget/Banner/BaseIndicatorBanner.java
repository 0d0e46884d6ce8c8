// Stand-in for FlycoBanner's BaseIndicatorBanner (com.flyco.banner.widget.Banner), which no registry serves.
package com.flyco.banner.widget.Banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.banner.widget.Banner.base.BaseBanner;

/**
 * A banner whose indicator is a row of images, one per page: the selected one for the current
 * page, the unselected one for the others. Subclasses make the pages (onCreateItemView).
 */
public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends BaseBanner<E, T> {

    private int mUnselectRes;
    private int mSelectRes;
    private LinearLayout mIndicator;

    public BaseIndicatorBanner(Context context) {
        this(context, null);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 (images from setIndicatorSelectorRes) is the only style. */
    @SuppressWarnings("unchecked")
    public T setIndicatorStyle(int indicatorStyle) {
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setIndicatorSelectorRes(int unselectRes, int selectRes) {
        mUnselectRes = unselectRes;
        mSelectRes = selectRes;
        return (T) this;
    }

    @Override
    protected View onCreateIndicator() {
        mIndicator = new LinearLayout(getContext());
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(4, 4, 4, 4);
            mIndicator.addView(dot);
        }
        return mIndicator;
    }

    @Override
    protected void setCurrentIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ((ImageView) mIndicator.getChildAt(i)).setImageResource(i == position ? mSelectRes : mUnselectRes);
        }
    }
}
