/*
 * Tests the room booking flow by driving its screens under Robolectric, against the server that
 * ServerTestBase starts fresh for each test. The flow covers midnight rooms, hotel search, a
 * hotel's page, reserving a room, my orders and paying. Most helpers lay views out at phone size
 * and read back only the visible texts, joined by "|", so assertions compare what a guest would
 * see. Some tests add rows straight into the server's tables before a screen loads them. Screens
 * are reached by tapping, and the started screen is taken up with next().
 */
package com.dorvitor.comeplay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Midnight rooms, hotel search, the hotel page, reserving a room, my orders and paying, driven
 * from the screens as a guest taps through them.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomBookingTest extends ServerTestBase {

    /** The texts a list or panel shows, laid out as on a phone, joined by "|". */
    private static String shown(View view) {
        // Measuring and laying out is what gives views a height and lets list widgets build their
        // rows; without it collect would skip every zero-height view and return an empty string.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * Walks the tree depth first, so texts come out in layout order; for a row that is usually
     * top-to-bottom, left-to-right as inflated.
     */
    private static void collect(View view, StringBuilder out) {
        // A hidden or zero-height view is skipped together with all its children, so a GONE
        // no-data panel or an empty list adds nothing.
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0) {
            return;
        }
        // A TextView with empty text adds neither text nor separator, and EditTexts count as
        // TextViews. The separator only goes between texts: "东区" then "石岐区" gives "东区|石岐区".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() == 0 ? "" : "|").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The midnight-room screen, opened from the home tab's 午夜房 entry. */
    private MidnightRoomActivity midnightRooms() throws Exception {
        MainActivity main = logIn("13800000002");
        // logIn leaves the main screen on its third tab, so tab 0 is tapped first. The entry is
        // polled for because that tab's content is added after the tap.
        click(((CommonTabLayout) main.findViewById(R.id.bottomTabLayout)).getChildAt(0));
        await(() -> main.findViewById(R.id.llMidnightRoom) != null);
        click(main.findViewById(R.id.llMidnightRoom));
        MidnightRoomActivity rooms = next(main, MidnightRoomActivity.class);
        // The district list gets its adapter only once data has arrived, so callers start with
        // districts loaded.
        await(() -> ((ListView) rooms.findViewById(R.id.lvLeftList)).getAdapter() != null);
        return rooms;
    }

    /** Picks a city in the screen's city drop-down. */
    private static void pickCity(MidnightRoomActivity rooms, String city) throws Exception {
        click(rooms.findViewById(R.id.tvSpinnerCity));
        // The drop-down is a PopupWindow, found through the latest popup Robolectric recorded.
        ListView cities = (ListView) latestPopup().getContentView().findViewById(R.id.lvSpinner);
        // The position follows the order of R.array.city. A city not in the array gives -1, so
        // callers must pass one of its entries.
        int position = Arrays.asList(rooms.getResources().getStringArray(R.array.city)).indexOf(city);
        cities.performItemClick(null, position, position);
        // Runs the work the item click posted, so the reload for the new city has begun when this
        // returns.
        shadowOf(getMainLooper()).idle();
    }

    /** A row of a list, laid out as on a phone (an XRecyclerView's first row is its header). */
    private static View row(View list, int index) {
        // Rows exist as children only after layout, and only those that fit in 1920 pixels, so a
        // large index can fall outside the laid-out rows.
        shown(list);
        return ((ViewGroup) list).getChildAt(index);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The texts of one view of each row of a list, joined by "|". */
    private static String column(View list, int id) {
        shown(list);
        StringBuilder out = new StringBuilder();
        // Each row is searched for the id. Rows without it, such as a header, and rows where it is
        // hidden add nothing, so the result lists only rows that show that cell.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View cell = ((ViewGroup) list).getChildAt(i).findViewById(id);
            if (cell != null && cell.getVisibility() == View.VISIBLE) {
                out.append(out.length() == 0 ? "" : "|").append(((TextView) cell).getText());
            }
        }
        return out.toString();
    }

    /** The number of pages of a banner (its pager comes first). */
    private static int bannerPages(View banner) {
        // The pager is assumed to be the banner's first child. A pager with no adapter yet counts
        // as 0 pages, which lets await poll until pages arrive.
        PagerAdapter pages = ((ViewPager) ((ViewGroup) banner).getChildAt(0)).getAdapter();
        return pages == null ? 0 : pages.getCount();
    }

    @Test
    public void midnightRoomsShowTheCitysDistrictsWithTheirHotelsAndFollowThePickedCity() throws Exception {
        MidnightRoomActivity rooms = midnightRooms();
        ListView districts = (ListView) rooms.findViewById(R.id.lvLeftList);
        assertEquals("中山市", text(rooms, R.id.tvSpinnerCity));
        assertEquals("东区|石岐区", shown(districts));
        assertEquals("海景酒店", shown(rooms.findViewById(R.id.rvRightList)));
        // Banner pages load separately from the lists, so they are polled for rather than asserted
        // at once.
        await(() -> bannerPages(rooms.findViewById(R.id.midnightBanner)) == 2);

        // Position 1 is the second district shown, 石岐区, whose hotels replace the first district's.
        districts.performItemClick(null, 1, 1);
        View hotels = rooms.findViewById(R.id.rvRightList);
        assertEquals("城市酒店", shown(hotels));
        click(row(hotels, 0));
        HotelActivity hotel = next(rooms, HotelActivity.class);
        await(() -> text(hotel, R.id.tvHotelName).equals("城市酒店"));

        // The midnight-room screen stays usable after the hotel page opens from it, so the city is
        // changed on the same screen.
        pickCity(rooms, "珠海市");
        await(() -> shown(districts).equals("香洲区"));
        assertEquals("珠海湾酒店", shown(hotels));
        await(() -> bannerPages(rooms.findViewById(R.id.midnightBanner)) == 1);
    }

    @Test
    public void aCityWithNoHotelsShowsTheNoDataView() throws Exception {
        MidnightRoomActivity rooms = midnightRooms();
        pickCity(rooms, "江门市");
        await(() -> rooms.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE);
        // The no-data panel and the list content swap visibility; both are checked so the list
        // does not show behind the panel.
        assertEquals(View.GONE, rooms.findViewById(R.id.llListContent).getVisibility());
    }

    /** Searches from the midnight-room screen's search icon. */
    private SearchMidnightRoomActivity search(String key) throws Exception {
        // Opened directly with an empty intent, without logging in first.
        MidnightRoomActivity rooms = open(MidnightRoomActivity.class, new Intent());
        click(rooms.findViewById(R.id.ivSearch));
        SearchMidnightRoomActivity search = next(rooms, SearchMidnightRoomActivity.class);
        ((EditText) search.findViewById(R.id.etSearchHotel)).setText(key);
        // The key is set before the tap, so the search reads it when tvSearch is clicked.
        click(search.findViewById(R.id.tvSearch));
        return search;
    }

    @Test
    public void searchFindsHotelsByNameOrAddressWithTheirTags() throws Exception {
        SearchMidnightRoomActivity search = search("石岐");
        View list = search.findViewById(R.id.rvSearchHotel);
        await(() -> list.getVisibility() == View.VISIBLE);
        // Each result row yields its name, then its address, then its tags.
        assertEquals("城市酒店|中山市石岐区民族路18号|早餐", shown(list));
    }

    @Test
    public void aSearchThatMatchesNothingShowsTheNoDataView() throws Exception {
        SearchMidnightRoomActivity search = search("不存在的酒店");
        await(() -> search.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.rvSearchHotel).getVisibility());
    }

    @Test
    public void aHotelShowsItsPageAndItsProfile() throws Exception {
        SearchMidnightRoomActivity search = search("海景");
        View list = search.findViewById(R.id.rvSearchHotel);
        await(() -> list.getVisibility() == View.VISIBLE);
        // The tap goes to the row's llContent view, which opens the hotel page.
        click(row(list, 0).findViewById(R.id.llContent));
        HotelActivity hotel = next(search, HotelActivity.class);
        await(() -> text(hotel, R.id.tvHotelName).equals("海景酒店"));
        assertEquals("中山市东区兴中道8号", text(hotel, R.id.tvHotelAddress));
        assertEquals("免费WiFi|停车场", shown(hotel.findViewById(R.id.flowLayout)));
        assertEquals(2, bannerPages(hotel.findViewById(R.id.scaleBanner)));
        // Each room row yields type, equipment, price and the 预订 button text, rooms in list order.
        assertEquals("海景大床房|大床 | 海景 | 浴缸|¥288|预订|豪华双床房|双床 | 阳台|¥388|预订", shown(hotel.findViewById(R.id.rvRoom)));

        // Tapping the hotel's name opens its profile screen.
        click(hotel.findViewById(R.id.tvHotelName));
        HotelDataActivity data = next(hotel, HotelDataActivity.class);
        await(() -> text(data, R.id.tvHotelProfile).equals("临海而建，客房可看海景。"));
        assertEquals("海景酒店", text(data, R.id.tvHotelName));
        assertEquals("0760-88880003", text(data, R.id.tvAgencyContact));
        assertEquals("免费WiFi|停车场", shown(data.findViewById(R.id.flowLayout)));
    }

    /** Logs in, opens the hotel's page and taps 预订 on a room row, which shows the reserve dialog. */
    private HotelActivity reserve(String phone, int hotelId, int row) throws Exception {
        logIn(phone);
        // The hotel is chosen by the id under MIDNIGHT_ROOM_ID, without going through the room
        // lists.
        HotelActivity hotel = open(HotelActivity.class, new Intent().putExtra(MidnightRoomActivity.MIDNIGHT_ROOM_ID, hotelId));
        View rooms = hotel.findViewById(R.id.rvRoom);
        // Rooms load after the screen opens, so this waits for any room text to show.
        await(() -> shown(rooms).length() > 0);
        click(row(rooms, row).findViewById(R.id.tvReserveRoom));
        // The reserve dialog, not a loading dialog shown before it
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvReserve) != null);
        return hotel;
    }

    /** Scrolls a list down through a window 300 pixels high, checking the rows in view at each step. */
    private static void scrollThrough(View list, Consumer<View> check) {
        // A window only 300 pixels high holds a few rows, so scrolling makes the list reuse row
        // views. Forty steps of 60 pixels move up to 2400 pixels. The check runs on every child at
        // every step, including rows shown again in reused views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        for (int step = 0; step < 40; step++) {
            for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
                check.accept(((ViewGroup) list).getChildAt(i));
            }
            list.scrollBy(0, 60);
        }
    }

    /** Adds rows to a table of the server, each a copy of a row with the given values. */
    private void addRows(String table, JsonObject row, int count, Consumer<JsonObject> change) {
        // Holds the server object's lock so the rows are added while no other code synchronized on
        // the server runs.
        synchronized (server) {
            for (int i = 0; i < count; i++) {
                JsonObject copy = row.deepCopy();
                // Ids run 100, 101, and so on. Each copy's createTime is one less than the one
                // before, so a newest-first list shows the copies in the order they were added.
                copy.addProperty("id", 100 + i);
                copy.addProperty("createTime", copy.get("createTime").getAsLong() - i);
                // The change runs after id and createTime are set, so it sees and may override
                // them.
                change.accept(copy);
                server.tables.get(table).add(copy);
            }
        }
    }

    @Test
    public void aRoomWithoutEquipmentShowsNoneInARecycledRow() throws Exception {
        logIn("13800000002");
        // A one-element array serves as a counter that the lambda can change. It is incremented
        // only in the second call, so both properties of a row see the same n. For example, n=0
        // gives 房型0 with 大床; n=1 gives 无设施房型1 with empty equipment.
        int[] n = {0};
        addRows("rooms", server.tables.get("rooms").get(0), 8, room -> {
            room.addProperty("name", n[0] % 2 == 0 ? "房型" + n[0] : "无设施房型" + n[0]);
            room.addProperty("equipment", n[0]++ % 2 == 0 ? "大床" : "");
        });
        HotelActivity hotel = open(HotelActivity.class, new Intent().putExtra(MidnightRoomActivity.MIDNIGHT_ROOM_ID, 3));
        View rooms = hotel.findViewById(R.id.rvRoom);
        await(() -> shown(rooms).length() > 0);
        // A row's description must be empty exactly when its type starts with 无设施, so a reused row
        // still showing an earlier room's equipment fails.
        scrollThrough(rooms, row -> assertEquals(text(row, R.id.tvRoomType).startsWith("无设施"), text(row, R.id.tvDes).isEmpty()));
    }

    @Test
    public void reservingARoomSavesAnOrderAwaitingTheHotelAndOpensMyOrders() throws Exception {
        HotelActivity hotel = reserve("13800000002", 3, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("豪华双床房", text(dialog, R.id.tvHotelName));
        assertEquals("可加床，需提前告知", text(dialog, R.id.tvInfo));
        click(dialog.findViewById(R.id.ivAddRoom));
        // The sum for two rooms at 388 is 2 × 388 = 776.0, so one tap on add takes the count from
        // 1 to 2.
        assertEquals("￥776.0", text(dialog, R.id.tvSumPrice));
        click(dialog.findViewById(R.id.tvReserve));

        MyOrderActivity orders = next(hotel, MyOrderActivity.class);
        List<JsonObject> stored = server.tables.get("orders");
        // The new order is the last one appended to the orders table.
        JsonObject order = stored.get(stored.size() - 1);
        // JsonElement's toString prints numbers bare, so this expects numeric buyerId 2, roomId 2,
        // count 2, sum 776 and status 0.
        assertEquals("2 2 2 776 0", order.get("buyerId") + " " + order.get("roomId") + " " + order.get("count")
                + " " + order.get("sum") + " " + order.get("status"));
        View all = orders.findViewById(R.id.rvAllOrder);
        // The new order, 待确认, comes first, ahead of the four orders already there, as in a
        // newest-first list.
        await(() -> column(all, R.id.tvOrderState).equals("待确认|待确认|已确认|已关闭|已完成"));
        // The first order row, the new one, is expected to show the reserved room type and a count
        // of X2.
        assertEquals("豪华双床房|X2", column(all, R.id.tvBedName).split("\\|")[0] + "|" + column(all, R.id.tvBedNumber).split("\\|")[0]);
    }

    @Test
    public void theRoomCountStopsAtZero() throws Exception {
        reserve("13800000002", 3, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The count starts at 1. The first tap takes it to 0, and the second is refused with a
        // toast, leaving 0.
        click(dialog.findViewById(R.id.ivReduceRoom));
        click(dialog.findViewById(R.id.ivReduceRoom));
        assertEquals("0", text(dialog, R.id.etRoomNumber));
        assertEquals("不能低于0间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHotelAccountCannotReserveARoom() throws Exception {
        reserve("13800000003", 6, 0);
        // The size is taken before the tap, so the later check shows that no order was added.
        int orders = server.tables.get("orders").size();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvReserve));
        assertEquals("酒店用户不能预定房间", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.tables.get("orders").size());
    }

    /** My orders, opened from the 我的 tab. */
    private MyOrderActivity myOrders() throws Exception {
        MainActivity main = logIn("13800000002");
        click(main.findViewById(R.id.rlMyOrder));
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        // The list may not exist until the 全部 tab's fragment is inflated, so it is null-checked
        // before its rows are read.
        await(() -> orders.findViewById(R.id.rvAllOrder) != null && column(orders.findViewById(R.id.rvAllOrder), R.id.tvOrderState).length() > 0);
        return orders;
    }

    @Test
    public void aRecycledOrderRowShowsTheTimeOfAnOrderNotClosed() throws Exception {
        int[] n = {0};
        // Every third copy (n = 0, 3, 6, 9) gets status 2 and the rest 0, so rows of different
        // states end up sharing reused views.
        addRows("orders", server.tables.get("orders").get(0), 12, order -> order.addProperty("status", n[0]++ % 3 == 0 ? 2 : 0));
        View all = myOrders().findViewById(R.id.rvAllOrder);
        scrollThrough(all, row -> {
            // Rows without llOrderTime, such as the list's header, are left out.
            if (row.findViewById(R.id.llOrderTime) != null) {
                assertEquals(text(row, R.id.tvOrderState).equals("已关闭"), row.findViewById(R.id.llOrderTime).getVisibility() == View.GONE);
            }
        });
    }

    @Test
    public void myOrdersListTheGuestsOrdersNewestFirstAndEachTabItsStatus() throws Exception {
        MyOrderActivity orders = myOrders();
        View all = orders.findViewById(R.id.rvAllOrder);
        assertEquals("待确认|已确认|已关闭|已完成", column(all, R.id.tvOrderState));
        // Only one order row shows 去支付, the 已确认 one that payScreen taps.
        assertEquals("去支付", column(all, R.id.tvPay));
        int[] lists = {R.id.rvNoConfirmOrder, R.id.rvConfirmOrder, R.id.rvSuccessOrder, R.id.rvCloseOrder};
        String[] states = {"待确认", "已确认", "已完成", "已关闭"};
        // Tab 0 is 全部. Tabs 1 to 4 each fill their own list, paired by index with lists and
        // states. Note that 已完成 comes before 已关闭 here, unlike the 全部 list.
        for (int tab = 1; tab <= 4; tab++) {
            click(((ViewGroup) orders.findViewById(R.id.commonTabLayout)).getChildAt(tab));
            // Copied into a local so the lambda can capture it.
            int list = lists[tab - 1];
            await(() -> orders.findViewById(list) != null && column(orders.findViewById(list), R.id.tvOrderState).length() > 0);
            assertEquals(states[tab - 1], column(orders.findViewById(list), R.id.tvOrderState));
        }
    }

    /** Taps the row of my orders' 全部 tab. */
    private MyOrderDetailActivity detail(int row) throws Exception {
        MyOrderActivity orders = myOrders();
        // The XRecyclerView's header is child 0, so order row r is child r + 1.
        click(row(orders.findViewById(R.id.rvAllOrder), row + 1));
        return next(orders, MyOrderDetailActivity.class);
    }

    @Test
    public void anOrderRowOpensItsDetail() throws Exception {
        MyOrderDetailActivity detail = detail(3);
        // The price is 2 × 288 = 576.0 for the 海景大床房 order.
        assertEquals("海景酒店|订单已完成|张小明|13800000002|海景大床房|2|￥576.0",
                text(detail, R.id.tvUserName) + "|" + text(detail, R.id.tvOrderState) + "|" + text(detail, R.id.tvSellerName)
                        + "|" + text(detail, R.id.tvSellerPhone) + "|" + text(detail, R.id.tvRoomType)
                        + "|" + text(detail, R.id.tvRoomCount) + "|" + text(detail, R.id.tvPrice));
    }

    @Test
    public void anOrderWithNoContactYetShowsNotFilledIn() throws Exception {
        MyOrderDetailActivity detail = detail(0);
        assertEquals("订单待确认|未填写|未填写", text(detail, R.id.tvOrderState) + "|" + text(detail, R.id.tvSellerName)
                + "|" + text(detail, R.id.tvSellerPhone));
    }

    /** The pay screen of the accepted order, from its 去支付 button in my orders. */
    private UserOrderPayActivity payScreen() throws Exception {
        MyOrderActivity orders = myOrders();
        // Child 2 is the second order after the header, the 已确认 row that has the 去支付 button.
        click(row(orders.findViewById(R.id.rvAllOrder), 2).findViewById(R.id.tvPay));
        return next(orders, UserOrderPayActivity.class);
    }

    private static void fillContact(Activity pay, String name, String phone) {
        ((EditText) pay.findViewById(R.id.etOrderName)).setText(name);
        ((EditText) pay.findViewById(R.id.etPhoneNumber)).setText(phone);
        // Both fields are set before the tap, so the screen checks them on the tap.
        click(pay.findViewById(R.id.tvPay));
    }

    @Test
    public void anAcceptedOrderTakesTheContactThenIsNotPaidByEitherSdk() throws Exception {
        UserOrderPayActivity pay = payScreen();
        assertEquals("海景酒店|豪华双床房|X2|总计¥776.0", text(pay, R.id.tvHotelName) + "|" + text(pay, R.id.tvBedName)
                + "|" + text(pay, R.id.tvBedNumber) + "|" + text(pay, R.id.tvShowPrice));
        fillContact(pay, "李四", "13900000000");
        await(() -> latestPopup() != null && latestPopup().isShowing());
        PopupWindow popup = latestPopup();
        JsonObject order = server.tables.get("orders").get(1);
        // The contact is saved on the order before any payment is chosen, as soon as the popup
        // shows.
        assertEquals("李四 13900000000", order.get("contactPeople").getAsString() + " " + order.get("contactPhone").getAsString());

        click(popup.getContentView().findViewById(R.id.llAliPay));
        click(popup.getContentView().findViewById(R.id.tvSurePay));
        // The Alipay attempt ends in a failure toast. The order is then paid again from the same
        // screen.
        await(() -> "支付失败，请重试".equals(ShadowToast.getTextOfLatestToast()));

        click(pay.findViewById(R.id.tvPay));
        // The same popup is reopened by tapping 去支付 again.
        await(popup::isShowing);
        click(popup.getContentView().findViewById(R.id.llWXPay));
        click(popup.getContentView().findViewById(R.id.tvSurePay));
        await(pay::isFinishing);
        // Both values are compared as raw JSON after the screen finishes, expecting status 1 and
        // payTime 0.
        assertEquals("1 0", order.get("status") + " " + order.get("payTime"));
    }

    @Test
    public void payingWithoutANameAsksForIt() throws Exception {
        UserOrderPayActivity pay = payScreen();
        fillContact(pay, "", "13900000000");
        // The toast is read right after the tap with no wait, so the name check happens on the tap
        // itself, before any request.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payingWithoutAPhoneAsksForIt() throws Exception {
        UserOrderPayActivity pay = payScreen();
        fillContact(pay, "李四", "");
        assertEquals("请输入电话", ShadowToast.getTextOfLatestToast());
    }
}
