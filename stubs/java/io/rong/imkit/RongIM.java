// Stand-in for RongCloud's RongIM (io.rong.imkit), a chat service no registry serves.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * A plain chat host: a token "userId:random" connects as that user, user infos are kept, a chat
 * opens the app's own conversation screen through rong://PACKAGE/conversation/TYPE?targetId=&title=.
 * No messages come in, so the unread count is always 0.
 */
public class RongIM {

    private static final RongIM INSTANCE = new RongIM();
    private static RongIMClient.ConnectionStatusListener sStatusListener;

    private String mCurrentUserId;
    private final Map<String, UserInfo> mUserInfos = new HashMap<>();
    private boolean mMessageAttachedUserInfo;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: there is no chat server. */
    public static void init(Context context) {
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        sStatusListener = listener;
    }

    /** The user id is the part of the token before its colon. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        int colon = token == null ? -1 : token.indexOf(':');
        if (colon <= 0) {
            callback.onTokenIncorrect();
            return;
        }
        INSTANCE.mCurrentUserId = token.substring(0, colon);
        callback.onSuccess(INSTANCE.mCurrentUserId);
        if (sStatusListener != null) {
            sStatusListener.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
    }

    public String getCurrentUserId() {
        return mCurrentUserId;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        mUserInfos.put(userInfo.getUserId(), userInfo);
    }

    public UserInfo getCurrentUserInfo() {
        return mUserInfos.get(mCurrentUserId);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        mUserInfos.put(userInfo.getUserId(), userInfo);
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        mMessageAttachedUserInfo = attached;
    }

    public void logout() {
        mCurrentUserId = null;
    }

    public void createDiscussionChat(Context context, List<String> targetUserIds, String title,
                                     RongIMClient.CreateDiscussionCallback callback) {
        callback.onSuccess(UUID.randomUUID().toString());
    }

    public void startDiscussionChat(Context context, String targetDiscussionId, String title) {
        startConversation(context, Conversation.ConversationType.DISCUSSION, targetDiscussionId, title);
    }

    public void startCustomerServiceChat(Context context, String customerServiceId, String title,
                                         CSCustomServiceInfo info) {
        startConversation(context, Conversation.ConversationType.CUSTOMER_SERVICE, customerServiceId, title);
    }

    /** Tells the observer the unread count at once; it never changes. */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        observer.onCountChanged(0);
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
    }

    private static void startConversation(Context context, Conversation.ConversationType type,
                                          String targetId, String title) {
        Uri uri = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath(type.name().toLowerCase(Locale.ROOT))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
