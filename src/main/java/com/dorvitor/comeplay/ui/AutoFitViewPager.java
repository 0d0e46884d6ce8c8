package com.dorvitor.comeplay.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager as tall as the page last passed to resetHeight, so it can sit in a scroll view;
 * each page registers its view with setObjectForPosition.
 */
public class AutoFitViewPager extends ViewPager {
    private final Map<Integer, View> mPages = new HashMap<>();
    /**
     * The position whose registered page sets the height; it is 0 until resetHeight is called.
     */
    private int mPosition;

    public AutoFitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        mPages.put(position, view);
    }

    public void resetHeight(int position) {
        mPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = mPages.get(mPosition);
        if (page != null) {
            // The page is measured with no height limit to find its natural height, which becomes
            // this pager's exact height; with no page registered, the parent's spec is used as
            // given.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
