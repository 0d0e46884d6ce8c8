/*
 * Banner of midnight-room adverts; each page's image is loaded from the advert's path, which
 * getImageUrl returns to the ImageBanner base.
 */
package com.dorvitor.comeplay.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvitor.comeplay.bean.MidnightAdvertBean;

/**
 * Adverts of the midnight-room screen.
 */
public class MidnightBanner extends ImageBanner<MidnightAdvertBean, MidnightBanner> {

    public MidnightBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getImageUrl(MidnightAdvertBean item) {
        return item.getPath();
    }
}
