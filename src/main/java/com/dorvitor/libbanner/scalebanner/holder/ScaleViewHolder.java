package com.dorvitor.libbanner.scalebanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One page of a ScaleBannerView: createView makes the page, then onBind fills it with its item.
 */
public interface ScaleViewHolder<T> {
    View createView(Context context);

    /**
     * position is the item's index in the banner's list, and this is called right after
     * createView.
     */
    void onBind(Context context, int position, T data);
}
