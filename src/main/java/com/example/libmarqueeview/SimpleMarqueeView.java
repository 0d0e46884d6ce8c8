/*
 * A ViewFlipper whose children are the TextViews of a SimpleMF. Each flip slides the current text
 * up out of view while the next one slides up into its place.
 */
package com.example.libmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Shows the texts of its factory one at a time, each rolling up in turn every three seconds
 * while flipping.
 */
public class SimpleMarqueeView extends ViewFlipper {

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(roll(1f, 0f));
        setOutAnimation(roll(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height. The in-animation moves from 1 (one height
     * below) to 0, and the out-animation from 0 to -1 (one height above), with no sideways
     * movement.
     */
    private static Animation roll(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setMarqueeFactory(SimpleMF<?> factory) {
        // Old children are removed first, so repeated calls replace the texts. The same views can
        // be added again because they were detached here.
        removeAllViews();
        for (TextView view : factory.getMarqueeViews()) {
            addView(view);
        }
    }
}
