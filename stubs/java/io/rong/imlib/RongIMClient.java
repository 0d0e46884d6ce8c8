// Stand-in for RongCloud's RongIMClient (io.rong.imlib), a chat service no registry serves.
package io.rong.imlib;

/**
 * The callbacks and states of the chat connection (see io.rong.imkit.RongIM).
 */
public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** There is no service robot here, so a customer service chat is human already. */
    public void switchToHumanMode(String targetId) {
    }

    /** No call of the stand-in fails with an error code. */
    public enum ErrorCode {
    }

    public interface ConnectCallback {

        void onTokenIncorrect();

        void onSuccess(String userId);

        void onError(ErrorCode errorCode);
    }

    public interface CreateDiscussionCallback {

        void onSuccess(String discussionId);

        void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {

        void onChanged(ConnectionStatus status);

        /**
         * RongCloud's enum also has CONNECTING and DISCONNECTED, absent here.
         */
        enum ConnectionStatus {
            CONNECTED, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }
}
