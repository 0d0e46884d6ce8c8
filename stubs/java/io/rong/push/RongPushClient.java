// Stand-in for RongCloud's RongPushClient (io.rong.push), a push service no registry serves.
package io.rong.push;

public class RongPushClient {

    /** SYSTEM: the server's own notices (orders), routed by the app. */
    public enum ConversationType {
        /**
         * RongCloud's enum also has GROUP and other types.
         */
        PRIVATE, DISCUSSION, SYSTEM
    }
}
