// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), a sharing service no registry serves.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Nothing is held. */
    public void release() {
    }
}
