// Stand-in for RongCloud's Conversation (io.rong.imlib.model), a chat service no registry serves.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        /**
         * RongCloud's enum also has CHATROOM, SYSTEM and other types.
         */
        PRIVATE, DISCUSSION, GROUP, CUSTOMER_SERVICE
    }
}
