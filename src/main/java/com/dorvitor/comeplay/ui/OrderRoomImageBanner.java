package com.dorvitor.comeplay.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Photos of a room, by URL, in the reserve dialog.
 */
public class OrderRoomImageBanner extends ImageBanner<String, OrderRoomImageBanner> {

    public OrderRoomImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getImageUrl(String item) {
        // Each item already is the photo's URL, so it passes through unchanged.
        return item;
    }
}
