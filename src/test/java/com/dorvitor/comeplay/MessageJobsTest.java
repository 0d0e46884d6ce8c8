/*
 * Drives the messaging side of the app through the base class's helpers: logging in, tapping the
 * bottom tab bar and lists, and following the intents each screen starts. Chat tests tap a chat
 * button, take the next started intent, check that the package manager resolves it to
 * ConversationActivity, open it, and compare its title and the discussion members that RongIM
 * reports for the targetId in its data. Push tests feed JPushInterface.openNotification and
 * PushMessageReceiver.send with JSON type payloads, idle the main looper and read the activity the
 * application started. Connection tests change RongIM's status and read the latest toast.
 */
package com.dorvitor.comeplay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvitor.comeplay.fragment.MessageCenterFragment;
import com.dorvitor.libutil.SharedFileUtils;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Messages, chat and push: the unread dot, the chats, customer service, the push-message list, the
 * two push receivers and the connection states, driven as a user (or the host) does.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest extends ServerTestBase {

    /**
     * The application context, used for package-manager lookups, for starting the JPush openings
     * and for reading SharedFileUtils.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Logs in and opens the 消息 tab on the page at that position (聊天, 通知, 客服); returns its view. */
    private View messageTab(MainActivity main, int page) throws Exception {
        // Child 1 of the bottom tab bar is the messages tab; the assertion stops the test if any
        // other fragment is shown.
        click(((ViewGroup) main.findViewById(R.id.bottomTabLayout)).getChildAt(1));
        assertTrue(shown(main) instanceof MessageCenterFragment);
        View messages = shown(main).getView();
        // page indexes the message center's own tab strip: the tests use 0 for chats, 1 for the
        // push list and 2 for customer service.
        click(((ViewGroup) messages.findViewById(R.id.commonTabLayout)).getChildAt(page));
        return messages;
    }

    /** Taps row i of a laid-out list. */
    private static void tapRow(RecyclerView list, int i) throws Exception {
        // A RecyclerView creates row views only during layout, so the condition measures and lays
        // the list out at 1080 by 1920 before counting children; without it getChildAt(i) would
        // give null.
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > i;
        });
        click(list.getChildAt(i));
    }

    /** The chat that the screen opens next (by RongIM's rong:// link), with that title. */
    private ConversationActivity conversation(Activity from, String title) throws Exception {
        // A one-slot array lets the lambda keep the intent it finds, since a lambda may only read
        // effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept here for the lookup
        // and the opening below.
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        ResolveInfo handler = app.getPackageManager().resolveActivity(next[0], 0);
        assertEquals(ConversationActivity.class.getName(), handler.activityInfo.name);
        ConversationActivity chat = open(ConversationActivity.class, next[0]);
        assertEquals(title, ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        return chat;
    }

    /**
     * Reads the targetId query parameter of the chat's data URI, the id the tests pass to
     * getDiscussionMembers; a URI ending in ?targetId=abc gives "abc".
     */
    private static String target(ConversationActivity chat) {
        return chat.getIntent().getData().getQueryParameter("targetId");
    }

    /** Whether the view is shown whole within the bar: inside its edges, at the full height it asks for. */
    private static boolean wholeIn(View view, View bar) {
        // getGlobalVisibleRect fills shown with only the part of the view left unclipped by its
        // parents, so a view cut by the bar's edge gives a shorter rect.
        Rect shown = new Rect();
        Rect edges = new Rect();
        view.getGlobalVisibleRect(shown);
        bar.getGlobalVisibleRect(edges);
        // UNSPECIFIED lets the view report its natural size: an icon that asks for 24 px but shows
        // 20 fails the height check.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The width check rules out a view laid out with no width, which the other checks could
        // let through.
        return view.isShown() && edges.contains(shown) && shown.height() >= view.getMeasuredHeight()
                && shown.width() > 0;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMessageForTheUserPutsTheDotOnTheMessagesTabAndTheBarsShowWhole() throws Exception {
        MainActivity main = logIn("13800000002");
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.bottomTabLayout);
        View dot = tabs.getChildAt(1).findViewWithTag("dot");
        assertEquals(View.GONE, dot.getVisibility());
        // The message arrives while the main screen is running; the dot turns visible with no
        // looper idle in between.
        RongIM.getInstance().deliverMessage(Conversation.ConversationType.DISCUSSION, "d1");
        assertEquals(View.VISIBLE, dot.getVisibility());
        // The first tab loads the home screen; waiting for tvCity to get text means its top bar is
        // laid out before the geometry checks.
        click(tabs.getChildAt(0));
        TextView city = (TextView) main.findViewById(R.id.tvCity);
        await(() -> city.getText().length() > 0);
        // Each of the three tabs must show its icon and its title uncut inside the bar.
        for (int i = 0; i < 3; i++) {
            assertTrue(wholeIn(tabs.getChildAt(i).findViewWithTag("icon"), tabs));
            assertTrue(wholeIn(tabs.getChildAt(i).findViewWithTag("title"), tabs));
        }
        assertTrue(wholeIn(dot, tabs));
        // at the icon's top right corner
        Rect icon = new Rect();
        Rect mark = new Rect();
        tabs.getChildAt(1).findViewWithTag("icon").getGlobalVisibleRect(icon);
        dot.getGlobalVisibleRect(mark);
        // The dot must overlap the icon's upper right quarter widened by 4 px up and right; for an
        // icon spanning x 100..148 and y 10..58 that area is x 124..152, y 6..34.
        assertTrue(mark.intersects(icon.centerX(), icon.top - 4, icon.right + 4, icon.centerY()));
        // The bar is the parent of the city chooser row; the city text and the first child of the
        // red-bag row must fit in it.
        View bar = (View) main.findViewById(R.id.rlChoiceCity).getParent();
        assertTrue(wholeIn(city, bar));
        assertTrue(wholeIn(((ViewGroup) main.findViewById(R.id.rlRedBag)).getChildAt(0), bar));
    }

    @Test
    public void aMainScreenPausedAndResumedTakesNoUnreadCountOnceStopped() throws Exception {
        MainActivity main = logIn("13800000002");
        View dot = ((ViewGroup) main.findViewById(R.id.bottomTabLayout)).getChildAt(1).findViewWithTag("dot");
        // a dialog-like screen comes over it and goes, then another screen covers it
        controller(main).pause().resume().stop();
        RongIM.getInstance().deliverMessage(Conversation.ConversationType.DISCUSSION, "d1");
        // The dot stays GONE: once stopped, the main screen no longer takes the new message into
        // its unread count.
        assertEquals(View.GONE, dot.getVisibility());
        controller(main).destroy();
    }

    @Test
    public void chatWithTheAgencyOpensTheNewDiscussionAndLaterTheSameOne() throws Exception {
        logIn("13800000002");
        // The extras name the line and its destination plus the agency id, name and CUSTOM_ID; the
        // members checked below are the user 2, then AGENCY_ID 1 and CUSTOM_ID 101.
        TravelLineActivity line = open(TravelLineActivity.class, new Intent(app, TravelLineActivity.class)
                .putExtra("TRAVEL_ID", 1).putExtra("DESTINATION_ID", 1)
                .putExtra(TravelAgencyActivity.AGENCY_ID, "1")
                .putExtra(TravelAgencyActivity.AGENCY_Name, "逍遥旅行社")
                .putExtra(TravelAgencyActivity.CUSTOM_ID, 101));
        click(line.findViewById(R.id.tvChatMerchant));
        // The title joins the agency's name and the user's name with 、.
        String discussion = target(conversation(line, "逍遥旅行社、张小明"));
        assertEquals(Arrays.asList("2", "1", "101"), RongIM.getInstance().getDiscussionMembers(discussion));

        // A second tap must reuse the discussion made by the first, so the same targetId comes
        // back.
        click(line.findViewById(R.id.tvChatMerchant));
        assertEquals(discussion, target(conversation(line, "逍遥旅行社、张小明")));
    }

    @Test
    public void chatWithTheHotelFromItsProfile() throws Exception {
        logIn("13800000002");
        HotelDataActivity hotel = open(HotelDataActivity.class, new Intent(app, HotelDataActivity.class)
                .putExtra("MIDNIGHT_ROOM_ID", 3).putExtra(HotelActivity.HOTEL_NAME, "海景酒店"));
        click(hotel.findViewById(R.id.tvChatMerchant));
        String discussion = target(conversation(hotel, "海景酒店、张小明"));
        assertEquals(Arrays.asList("2", "3", "1"), RongIM.getInstance().getDiscussionMembers(discussion));
    }

    @Test
    public void chatWithTheHotelOfAnOrder() throws Exception {
        logIn("13800000002");
        MyOrderDetailActivity order = open(MyOrderDetailActivity.class, new Intent(app, MyOrderDetailActivity.class)
                .putExtra("HOTEL_NAME", "海景酒店").putExtra("BUY_ID", 3).putExtra("ORDER_STATE", 1));
        click(order.findViewById(R.id.tvChatSeller));
        String discussion = target(conversation(order, "海景酒店、张小明"));
        assertEquals(Arrays.asList("2", "3", "1"), RongIM.getInstance().getDiscussionMembers(discussion));
    }

    @Test
    public void hotelChatsWithTheBuyerOfAnOrder() throws Exception {
        MainActivity main = logIn("13800000003");
        // On the hotel account's main screen rlOrderManger opens the order manager.
        click(main.findViewById(R.id.rlOrderManger));
        OrderMangerActivity orders = next(main, OrderMangerActivity.class);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.rvHotelAllOrder);
        // At least two items must be there so that row 1 exists.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // tapRow lays the list out, so getChildAt(1) below is the row view that holds ivChat.
        tapRow(list, 1);
        click(list.getChildAt(1).findViewById(R.id.ivChat));
        // From the hotel side the buyer's name comes first in the title, and the members start
        // with 3, as they start with 2 when the person account opens a chat.
        String discussion = target(conversation(orders, "李华、海景酒店"));
        assertEquals(Arrays.asList("3", "300", "1"), RongIM.getInstance().getDiscussionMembers(discussion));
    }

    @Test
    public void hotelChatsWithTheBuyerFromAnOrdersDetailOnlyOnceItHasLoaded() throws Exception {
        MainActivity main = logIn("13800000003");
        click(main.findViewById(R.id.rlOrderManger));
        OrderMangerActivity orders = next(main, OrderMangerActivity.class);
        // Tab 1 of the order manager shows the dealt-orders list, rvHotelHadDealOrder.
        click(((ViewGroup) orders.findViewById(R.id.commonTabLayout)).getChildAt(1));
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.rvHotelHadDealOrder);
        // Four items are needed so that row 3 exists.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        tapRow(list, 3);
        click(list.getChildAt(3).findViewById(R.id.llDetail));
        HotelOrderDetailActivity detail = next(orders, HotelOrderDetailActivity.class);
        // The buyer's name showing means this detail screen has loaded its order.
        await(() -> "李华".equals(((TextView) detail.findViewById(R.id.tvUserName)).getText().toString()));
        // with the server gone the detail does not load: its chat does not open
        server.stop();
        // A second detail screen gets the same intent after the server stops, so only its load
        // fails while the first keeps its data.
        HotelOrderDetailActivity unloaded = open(HotelOrderDetailActivity.class, detail.getIntent());
        click(unloaded.findViewById(R.id.tvChatSeller));
        assertNull(shadowOf(unloaded).getNextStartedActivity());
        // The loaded screen's chat still opens with the server stopped.
        click(detail.findViewById(R.id.tvChatSeller));
        String discussion = target(conversation(detail, "李华、海景酒店"));
        assertEquals(Arrays.asList("3", "300", "1"), RongIM.getInstance().getDiscussionMembers(discussion));
    }

    @Test
    public void customerServiceRowOpensTheServiceChat() throws Exception {
        MainActivity main = logIn("13800000002");
        // On the customer-service page, row 0 opens the chat titled 在线客服.
        tapRow((RecyclerView) messageTab(main, 2).findViewById(R.id.rvChat), 0);
        conversation(main, "在线客服");
    }

    @Test
    public void conversationListRowOpensTheChat() throws Exception {
        MainActivity main = logIn("13800000002");
        // Row 1 of the chats page is tapped; only the class of the started screen is checked.
        tapRow((RecyclerView) messageTab(main, 0).findViewById(R.id.rvChat), 1);
        next(main, ConversationActivity.class);
    }

    @Test
    public void pushMessagesListTheStoredMessagesNewestFirstAndOpenOne() throws Exception {
        MainActivity main = logIn("13800000002");
        RecyclerView list = (RecyclerView) messageTab(main, 1).findViewById(R.id.rvPushMessage);
        // The expected texts fix the row order: row 2 opens 系统通知 and row 1 reads 订单提醒.
        tapRow(list, 2);
        PushMessageActivity message = next(main, PushMessageActivity.class);
        assertEquals("系统通知", ((TextView) message.findViewById(R.id.tvPushTitle)).getText().toString());
        assertEquals("欢迎使用，午夜房今晚特价。", ((TextView) message.findViewById(R.id.tvPushDes)).getText().toString());
        assertEquals("订单提醒", ((TextView) list.getChildAt(1).findViewById(R.id.tvPushTitle)).getText().toString());
    }

    /** Opens a JPush notification with that extra; returns the screen class it starts. */
    private String openJPush(String extra) {
        JPushInterface.openNotification(app, extra);
        // Idling the main looper runs any work the opening posted, so the start is recorded before
        // it is read.
        shadowOf(getMainLooper()).idle();
        // The start is read from the application's shadow because the opening is given only the
        // application context.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        // Only the class name is compared; extras on the intent are not checked.
        return next.getComponent().getClassName();
    }

    @Test
    public void jPushNotificationOpensTheScreenOfItsType() throws Exception {
        assertEquals(OrderMangerActivity.class.getName(), openJPush("{\"type\":\"1\"}"));
        assertEquals(MyOrderActivity.class.getName(), openJPush("{\"type\":\"2\"}"));
        assertEquals(OrderMangerActivity.class.getName(), openJPush("{\"type\":\"4\"}"));
        // Type 9 matches none of the types above and falls back to MainActivity, as the payload
        // that is not JSON does below.
        assertEquals(MainActivity.class.getName(), openJPush("{\"type\":\"9\"}"));
    }

    @Test
    public void jPushSystemMessageOpensThePushMessageList() throws Exception {
        View messages = messageTab(logIn("13800000002"), 0);
        // Type 3 opens MainActivity; the messages view already shown must then switch to the push
        // list.
        assertEquals(MainActivity.class.getName(), openJPush("{\"type\":\"3\"}"));
        await(() -> messages.findViewById(R.id.rvPushMessage).getVisibility() == View.VISIBLE);
        // The chosen bottom tab is stored under MAIN_BOTTOM_CURRENT_FRAGMENT_TAB; 1 is the
        // messages tab, child 1 of the bar.
        assertEquals(1, new SharedFileUtils(app).getInt("MAIN_BOTTOM_CURRENT_FRAGMENT_TAB"));
    }

    @Test
    public void jPushPayloadThatIsNotJsonOpensTheMainScreen() {
        assertEquals(MainActivity.class.getName(), openJPush("not json"));
    }

    @Test
    public void rongSystemPushOpensTheScreenOfItsType() {
        // On this path types 1 and 2 open the opposite screens to JPush's 1 and 2: here 1 opens
        // MyOrderActivity and 2 OrderMangerActivity.
        String[][] cases = {{"1", MyOrderActivity.class.getName()}, {"2", OrderMangerActivity.class.getName()},
                {"3", MainActivity.class.getName()}};
        for (String[] c : cases) {
            // Each case sends a click action for a SYSTEM conversation with the JSON type as its
            // body.
            PushMessageReceiver.send(app, PushMessageReceiver.ACTION_CLICKED, RongPushClient.ConversationType.SYSTEM,
                    "{\"type\":\"" + c[0] + "\"}");
            // Idling per case records each start before the next send, and getNextStartedActivity
            // removes it, so each case reads its own screen.
            shadowOf(getMainLooper()).idle();
            assertEquals(c[1], shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void noNetworkToastsAndKickedOfflineReturnsToTheLoginScreen() throws Exception {
        MainActivity main = logIn("13800000002");
        // NETWORK_UNAVAILABLE only raises a toast; the test goes on with the same main screen.
        RongIM.changeConnectionStatus(ConnectionStatus.NETWORK_UNAVAILABLE);
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        RongIM.changeConnectionStatus(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        assertEquals("该账号已在其他设备中登录", ShadowToast.getTextOfLatestToast());
        // Being kicked offline makes the main screen start LoginActivity and finish itself.
        LoginActivity login = next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        // The stored HTTP.TOKEN is cleared to an empty string, read here through the login
        // screen's context.
        assertEquals("", new SharedFileUtils(login).getString("HTTP.TOKEN"));
    }
}
