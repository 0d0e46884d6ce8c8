/*
 * Turns each item of a list into a single-line, end-ellipsized, vertically centred TextView
 * showing String.valueOf(item), and keeps those views for a SimpleMarqueeView to take.
 */
package com.example.libmarqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one single-line TextView per item, showing the item's text, for a SimpleMarqueeView.
 */
public class SimpleMF<E> {
    private final Context mContext;
    /**
     * Cleared and refilled by each setData call. getMarqueeViews hands out this same list, not a
     * copy.
     */
    private final List<TextView> mViews = new ArrayList<>();

    public SimpleMF(Context context) {
        mContext = context;
    }

    public void setData(List<E> data) {
        // Views from an earlier call are dropped. Call setData before passing the factory to
        // setMarqueeFactory, which adds only the views present at that time.
        mViews.clear();
        for (E item : data) {
            TextView view = new TextView(mContext);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setText(String.valueOf(item));
            mViews.add(view);
        }
    }

    public List<TextView> getMarqueeViews() {
        return mViews;
    }
}
