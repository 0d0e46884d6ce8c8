/*
 * Banner of city adverts; each page's image is loaded from the advert's path, which getImageUrl
 * returns to the ImageBanner base.
 */
package com.dorvitor.comeplay.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvitor.comeplay.bean.CityAdvertBean;

/**
 * Adverts of a city on the travel screen.
 */
public class CityAdvertsBanner extends ImageBanner<CityAdvertBean, CityAdvertsBanner> {

    public CityAdvertsBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getImageUrl(CityAdvertBean item) {
        return item.getPath();
    }
}
