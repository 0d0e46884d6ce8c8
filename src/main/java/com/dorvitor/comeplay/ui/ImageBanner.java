package com.dorvitor.comeplay.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dorvitor.libutil.ImageLoaderUtils;
import com.flyco.banner.widget.Banner.BaseIndicatorBanner;

/**
 * Banner whose pages are the images of its source; the subclasses say where an item's image is.
 */
public abstract class ImageBanner<E, T extends ImageBanner<E, T>> extends BaseIndicatorBanner<E, T> {

    public ImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The image URL of an item. */
    protected abstract String getImageUrl(E item);

    @Override
    public View onCreateItemView(int position) {
        ImageView page = new ImageView(getContext());
        // CENTER_CROP fills the page and trims whichever side overflows.
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each page gets a new ImageView, and its image starts loading at once; position indexes
        // mDatas, the banner's source list.
        ImageLoaderUtils.display(getContext(), page, getImageUrl(mDatas.get(position)));
        return page;
    }
}
