// Stand-in for RongCloud's PushNotificationMessage (io.rong.push.notification), a push service no registry serves.
package io.rong.push.notification;

import io.rong.push.RongPushClient;

public class PushNotificationMessage {

    private final RongPushClient.ConversationType conversationType;
    private final String extra;

    public PushNotificationMessage(RongPushClient.ConversationType conversationType, String extra) {
        this.conversationType = conversationType;
        this.extra = extra;
    }

    public RongPushClient.ConversationType getConversationType() {
        return conversationType;
    }

    /** JSON with the app's "type" field. */
    public String getExtra() {
        return extra;
    }
}
