// Stand-in for Umeng share's UMImage (com.umeng.socialize.media), a sharing service no registry serves.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share, by its URL.
 */
public class UMImage {

    private final String mUrl;

    public UMImage(Context context, String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
