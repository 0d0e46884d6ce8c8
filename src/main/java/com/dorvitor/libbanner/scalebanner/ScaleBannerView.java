/*
 * Wraps a ViewPager whose side padding and unclipped drawing let neighbouring pages show, with a
 * transformer that shrinks them. A row of dot views at the bottom tracks the selected page.
 * setPages stores the data and holder creator, rebuilds one dot per item and installs a fresh
 * adapter; that adapter builds each page from a new holder and wires its click to the listener.
 * After start, a main-thread runnable advances the pager every DELAY ms, wrapping from the last
 * page to the first; pause or detaching stops it.
 */
package com.dorvitor.libbanner.scalebanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorvitor.libbanner.scalebanner.holder.ScaleHolderCreator;
import com.dorvitor.libbanner.scalebanner.holder.ScaleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner whose neighbour pages peek in at the sides, shrunk; it turns a page every three
 * seconds while started, and reports a tap with the page's position. Dots below mark the page.
 */
public class ScaleBannerView extends FrameLayout {

    /**
     * Receives the tapped page view and its index in the list given to setPages.
     */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private static final long DELAY = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Typed as a wildcard because setPages accepts any item type. The adapter hands items to
     * holders unchecked, so the data and creator must come from the same setPages call.
     */
    private List<?> mData = new ArrayList<>();
    private ScaleHolderCreator mCreator;
    private BannerPageClickListener mPageClickListener;

    /**
     * Reposts itself every time, even with one page or none, so it keeps running until pause
     * removes it. With 3 pages, position 2 moves to (2 + 1) % 3 = 0.
     */
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            if (mData.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mData.size());
            }
            mHandler.postDelayed(this, DELAY);
        }
    };

    public ScaleBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 30 dp (90 px at density 3). It pads the pager and also sets the transformer's centre
        // offset.
        final int side = (int) (30 * getResources().getDisplayMetrics().density);
        mViewPager = new ViewPager(context);
        mViewPager.setPadding(side, 0, side, 0);
        mViewPager.setClipToPadding(false);
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // the page in the middle (offset by the side padding) is full size, its neighbours 85 %
                float middle = (float) side / (mViewPager.getMeasuredWidth() - 2 * side);
                // Scale drops by 0.15 per page-width from the middle, with a floor of 0.85. At
                // 0.1, scale is 1; at 0.6, it is 1 - 0.15*0.5 = 0.925.
                float scale = 1f - 0.15f * Math.min(1f, Math.abs(position - middle));
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for the automatic turns, keeping the dots in step with
                // both.
                showIndicator(position);
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mPageClickListener = listener;
    }

    public <T> void setPages(List<T> data, ScaleHolderCreator<? extends ScaleViewHolder<T>> creator) {
        mData = data;
        mCreator = creator;
        mIndicator.removeAllViews();
        // 6 dp dots, spaced by half a dot on each side, with a full dot of margin above and below.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            mIndicator.addView(dot, params);
        }
        // A fresh adapter makes the pager rebuild its pages from the new data; the first dot is
        // then highlighted.
        mViewPager.setAdapter(new PageAdapter());
        showIndicator(0);
    }

    /** Starts (or restarts) turning the pages. */
    public void start() {
        // Clearing first means repeated start calls never stack runnables.
        pause();
        mHandler.postDelayed(mNextPage, DELAY);
    }

    public void pause() {
        mHandler.removeCallbacks(mNextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }

    private void showIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white; the others use white at half alpha (0x80).
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page gets a new holder. The returned view is itself the page key, which
            // isViewFromObject compares by identity.
            ScaleViewHolder holder = mCreator.createViewHolder();
            View view = holder.createView(getContext());
            holder.onBind(getContext(), position, mData.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPageClickListener != null) {
                        // The position captured when the page was built is the item's index in the
                        // data list.
                        mPageClickListener.onPageClick(v, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned as the page key.
            container.removeView((View) object);
        }
    }
}
