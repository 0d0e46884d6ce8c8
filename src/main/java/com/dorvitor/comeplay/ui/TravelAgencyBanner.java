/*
 * Banner of travel-agency adverts; each page's image is loaded from the item's path, which
 * getImageUrl returns to the ImageBanner base.
 */
package com.dorvitor.comeplay.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvitor.comeplay.bean.AgencyBean;

/**
 * Adverts of a travel agency.
 */
public class TravelAgencyBanner extends ImageBanner<AgencyBean.ListBean, TravelAgencyBanner> {

    public TravelAgencyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getImageUrl(AgencyBean.ListBean item) {
        return item.getPath();
    }
}
