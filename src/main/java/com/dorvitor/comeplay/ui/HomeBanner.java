/*
 * Banner of home-page slideshow adverts; each page's image is loaded from the item's path, which
 * getImageUrl returns to the ImageBanner base.
 */
package com.dorvitor.comeplay.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvitor.comeplay.bean.HomeBean;

/**
 * Slideshow adverts of the home page.
 */
public class HomeBanner extends ImageBanner<HomeBean.SlideshowAdvertListBean, HomeBanner> {

    public HomeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getImageUrl(HomeBean.SlideshowAdvertListBean item) {
        return item.getPath();
    }
}
