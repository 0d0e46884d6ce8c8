// Stand-in for RongCloud's RongIM (io.rong.imkit), a chat service no registry serves.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
 * A plain chat host: a token "userId:random" connects as that user, user infos and discussions
 * are kept, a chat opens the app's own conversation screen through
 * rong://PACKAGE/conversation/TYPE?targetId=&title=. Messages are not carried between devices: the
 * host's part (a message arriving, a connection status) is called through deliverMessage and
 * changeConnectionStatus. Opening a conversation reads its messages.
 */
public class RongIM {

    private static final RongIM INSTANCE = new RongIM();
    private static RongIMClient.ConnectionStatusListener sStatusListener;

    private String mCurrentUserId;
    private final Map<String, UserInfo> mUserInfos = new HashMap<>();
    private boolean mMessageAttachedUserInfo;
    /** Each discussion's member ids. */
    private final Map<String, List<String>> mDiscussions = new HashMap<>();
    /** Unread messages: a count per conversation type and target id. */
    private final Map<Conversation.ConversationType, Map<String, Integer>> mUnread = new HashMap<>();
    /** The unread observers and the conversation types each counts. */
    private final Map<IUnReadMessageObserver, List<Conversation.ConversationType>> mObservers = new LinkedHashMap<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** A new start of the app: nothing is kept from before (no local store). */
    public static void init(Context context) {
        INSTANCE.mCurrentUserId = null;
        INSTANCE.mUserInfos.clear();
        INSTANCE.mDiscussions.clear();
        INSTANCE.mUnread.clear();
        INSTANCE.mObservers.clear();
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        sStatusListener = listener;
    }

    /** The host's part: the connection changes to that status. */
    public static void changeConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        if (sStatusListener != null) {
            sStatusListener.onChanged(status);
        }
    }

    /** The user id is the part of the token before its colon. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        // Answers at once on the calling thread, with no server; RongCloud's connect checks the
        // token with its server and answers later.
        int colon = token == null ? -1 : token.indexOf(':');
        if (colon <= 0) {
            callback.onTokenIncorrect();
            return;
        }
        INSTANCE.mCurrentUserId = token.substring(0, colon);
        callback.onSuccess(INSTANCE.mCurrentUserId);
        changeConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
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

    /** Keeps the new discussion's members, answers its id and opens it. */
    public void createDiscussionChat(Context context, List<String> targetUserIds, String title,
                                     RongIMClient.CreateDiscussionCallback callback) {
        String discussionId = UUID.randomUUID().toString();
        mDiscussions.put(discussionId, new ArrayList<>(targetUserIds));
        callback.onSuccess(discussionId);
        startDiscussionChat(context, discussionId, title);
    }

    /** The member ids of a discussion, or null for an unknown one. */
    public List<String> getDiscussionMembers(String discussionId) {
        return mDiscussions.get(discussionId);
    }

    public void startDiscussionChat(Context context, String targetDiscussionId, String title) {
        startConversation(context, Conversation.ConversationType.DISCUSSION, targetDiscussionId, title);
    }

    public void startCustomerServiceChat(Context context, String customerServiceId, String title,
                                         CSCustomServiceInfo info) {
        startConversation(context, Conversation.ConversationType.CUSTOMER_SERVICE, customerServiceId, title);
    }

    /** The host's part: a message for the connected user comes in that conversation. */
    public void deliverMessage(Conversation.ConversationType type, String targetId) {
        if (mCurrentUserId == null) {
            return;
        }
        Map<String, Integer> counts = mUnread.get(type);
        if (counts == null) {
            mUnread.put(type, counts = new HashMap<>());
        }
        Integer count = counts.get(targetId);
        counts.put(targetId, count == null ? 1 : count + 1);
        tellObservers();
    }

    /** Tells the observer the unread count of those types now and whenever it changes. */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        mObservers.put(observer, Arrays.asList(types));
        observer.onCountChanged(unreadCount(mObservers.get(observer)));
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        mObservers.remove(observer);
    }

    private int unreadCount(List<Conversation.ConversationType> types) {
        int sum = 0;
        for (Conversation.ConversationType type : types) {
            if (mUnread.containsKey(type)) {
                for (int count : mUnread.get(type).values()) {
                    sum += count;
                }
            }
        }
        return sum;
    }

    private void tellObservers() {
        for (Map.Entry<IUnReadMessageObserver, List<Conversation.ConversationType>> entry
                : new ArrayList<>(mObservers.entrySet())) {
            entry.getKey().onCountChanged(unreadCount(entry.getValue()));
        }
    }

    private static void startConversation(Context context, Conversation.ConversationType type,
                                          String targetId, String title) {
        Map<String, Integer> counts = INSTANCE.mUnread.get(type);
        if (counts != null && counts.remove(targetId) != null) {
            INSTANCE.tellObservers();
        }
        Uri uri = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath(type.name().toLowerCase(Locale.ROOT))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
