// Stand-in for RongCloud's PushMessageReceiver (io.rong.push.notification), a push service no registry serves.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.RongPushClient;

/**
 * The app's handlers of push notifications: a notification that arrives or is clicked comes as a
 * broadcast (ACTION_ARRIVED, ACTION_CLICKED) with the conversation type and the extra JSON, which
 * this hands to the matching handler. No push server sends here: the host's part is send().
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    private static final String EXTRA_TYPE = "conversationType";
    private static final String EXTRA_EXTRA = "extra";

    /** The push host's part: a notification of that type and extra arrives or is clicked. */
    public static void send(Context context, String action, RongPushClient.ConversationType type, String extra) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName())
                .putExtra(EXTRA_TYPE, type.name()).putExtra(EXTRA_EXTRA, extra));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage(
                RongPushClient.ConversationType.valueOf(intent.getStringExtra(EXTRA_TYPE)),
                intent.getStringExtra(EXTRA_EXTRA));
        // The handlers' answers are dropped here; in RongCloud, an arrived handler answering false
        // makes the SDK show its own notification.
        if (ACTION_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, message);
        } else if (ACTION_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, message);
        }
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);
}
