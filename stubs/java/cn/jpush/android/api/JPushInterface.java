// Stand-in for JPush's JPushInterface (cn.jpush.android.api), a push service no registry serves:
// nothing is registered with a push server, so there are no tags or alias to clean.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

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

    /** The push host's part: the user opens a notification with that extra; the app's receiver hears it. */
    public static void openNotification(Context context, String extra) {
        context.sendBroadcast(new Intent(ACTION_NOTIFICATION_OPENED).addCategory(context.getPackageName())
                .setPackage(context.getPackageName()).putExtra(EXTRA_EXTRA, extra));
    }
}
