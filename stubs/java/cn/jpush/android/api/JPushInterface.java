// Stand-in for JPush's JPushInterface (cn.jpush.android.api), a push service no registry serves:
// nothing is registered with a push server, so there are no tags or alias to clean.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** No push server to register with. */
    public static void init(Context context) {
    }

    public static void cleanTags(Context context, int sequence) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
