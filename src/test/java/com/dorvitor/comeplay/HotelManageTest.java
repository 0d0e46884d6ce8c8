/*
 * Exercises the hotel account's screens end to end. Each test logs in (most as 13800000003), opens
 * a screen from MainActivity and acts through clicks, typing and picked images. It then checks
 * both the immediate toast or screen state and what the server kept, usually by reopening a screen
 * or reading a reloaded list. List helpers wait for an adapter to hold an expected row count and
 * force a fixed-size layout, so rows at given adapter positions exist to be read. Where a list has
 * a leading header row, N items appear as N + 1 rows.
 */
package com.dorvitor.comeplay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.comeplay.fragment.HotelCenterFragment;
import com.dorvitor.comeplay.fragment.HotelManageAllFragment;
import com.dorvitor.comeplay.fragment.HotelManagePutOffFragment;
import com.dorvitor.comeplay.fragment.HotelManagePutOnFragment;
import com.dorvitor.comeplay.fragment.HotelOrderAllFragment;
import com.dorvitor.libcalendar.views.MonthView;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The hotel's own jobs, driven from its 我的 tab as the seeded hotel 海景酒店 (13800000003).
 */
@RunWith(RobolectricTestRunner.class)
public class HotelManageTest extends ServerTestBase {

    /** A view of a screen or of a row. */
    private static View find(Object in, int id) {
        // Any object that is neither an Activity nor a View fails the cast.
        return in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
    }

    private static void type(Object in, int id, String text) {
        ((EditText) find(in, id)).setText(text);
    }

    /**
     * Checks only the latest toast, so an earlier toast with the same text satisfies it at once.
     * Tests therefore reset ShadowToast between repeats.
     */
    private static void awaitToast(String toast) throws InterruptedException {
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Set by openFromCenter and reused by reopen, so reopen works only after a login in the same
     * test.
     */
    private MainActivity main;

    /** Logs in as the hotel and opens the screen behind a link of its 我的 tab. */
    private <T extends Activity> T openFromCenter(String phone, int link, Class<T> screen) throws Exception {
        main = logIn(phone);
        return reopen(link, screen);
    }

    private <T extends Activity> T reopen(int link, Class<T> screen) throws Exception {
        click(main.findViewById(link));
        return next(main, screen);
    }

    /** The width of the picture an image view shows (the picked photos are 8 pixels wide). */
    private static int pictureWidth(ImageView view) {
        Drawable picture = view.getDrawable();
        // Any other drawable, or none at all, gives -1. Waits for a width of 8 therefore keep
        // waiting while a placeholder is shown.
        return picture instanceof BitmapDrawable ? ((BitmapDrawable) picture).getBitmap().getWidth()
                : picture instanceof RoundedBitmapDrawable ? ((RoundedBitmapDrawable) picture).getBitmap().getWidth() : -1;
    }

    /** Waits for a list (with the header of XRecyclerView, if any) to hold that many rows. */
    private static RecyclerView list(Activity screen, int id, int rows) throws InterruptedException {
        RecyclerView list = (RecyclerView) screen.findViewById(id);
        // Passes only once an adapter is attached and its count, header included, equals rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The row at an adapter position, after a layout pass. */
    private static View row(RecyclerView list, int position) {
        // A fixed 1080 by 3000 pixel layout makes the list bind its visible rows. A position
        // outside that height has no holder, and the call then fails with a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tab(Activity screen, int index) {
        click(((CommonTabLayout) screen.findViewById(R.id.commonTabLayout)).getChildAt(index));
    }

    @Test
    public void hotelEditsItsDataAndSeesItStoredOnReopening() throws Exception {
        grantStorage();
        ModifyHotelDataActivity data = openFromCenter("13800000003", R.id.llModifyUserData, ModifyHotelDataActivity.class);
        ViewGroup tags = (ViewGroup) data.findViewById(R.id.flowLayout);
        // Two tags appearing shows that the hotel data has loaded; the seeded hotel has two.
        await(() -> tags.getChildCount() == 2);
        assertEquals("海景酒店", text(data, R.id.tvHotelName));
        assertEquals("临海而建，客房可看海景。", text(data, R.id.tvHotelProfile));

        click(data.findViewById(R.id.rlModifyHead));
        pickImage(data);
        awaitToast("上传成功");
        // The second upload shows the same toast, so the first must be cleared or awaitToast would
        // pass at once.
        ShadowToast.reset();
        click(data.findViewById(R.id.ivBg));
        pickImage(data);
        awaitToast("上传成功");

        click(data.findViewById(R.id.rlModifyProfile));
        ModifyProfileActivity profile = next(data, ModifyProfileActivity.class);
        type(profile, R.id.etProfile, "新装修的海景房。");
        click(profile.findViewById(R.id.tvSave));
        await(profile::isFinishing);
        assertEquals("新装修的海景房。", text(data, R.id.tvHotelProfile));
        click(data.findViewById(R.id.rlModifyContact));
        ModifyContactActivity contact = next(data, ModifyContactActivity.class);
        type(contact, R.id.etContact, "0760-12345678");
        click(contact.findViewById(R.id.tvSave));
        await(contact::isFinishing);

        // The padded text comes back as 健身房 after reopening, so surrounding spaces are dropped
        // before storing.
        type(data, R.id.etConfig, " 健身房 ");
        click(data.findViewById(R.id.ivAdd));
        await(() -> tags.getChildCount() == 3);
        // Tapping a tag removes it. The count returns to two, and after reopening the tags are 停车场
        // and 健身房.
        click(tags.getChildAt(0));
        await(() -> tags.getChildCount() == 2);
        // Finishing this screen makes the reopened one load afresh from the server.
        data.finish();

        ModifyHotelDataActivity again = reopen(R.id.llModifyUserData, ModifyHotelDataActivity.class);
        ViewGroup stored = (ViewGroup) again.findViewById(R.id.flowLayout);
        await(() -> stored.getChildCount() == 2);
        assertEquals("新装修的海景房。", text(again, R.id.tvHotelProfile));
        assertEquals("0760-12345678", text(again, R.id.tvHotelContact));
        assertEquals("停车场", text(stored.getChildAt(0), R.id.tv));
        assertEquals("健身房", text(stored.getChildAt(1), R.id.tv));
        // Both pictures report a width of 8 only once the uploaded images have come back.
        await(() -> pictureWidth((ImageView) again.findViewById(R.id.ivHotelHead)) == 8 && pictureWidth((ImageView) again.findViewById(R.id.ivBg)) == 8);
    }

    @Test
    public void aBlankTagIsNotAdded() throws Exception {
        ModifyHotelDataActivity data = openFromCenter("13800000003", R.id.llModifyUserData, ModifyHotelDataActivity.class);
        ViewGroup tags = (ViewGroup) data.findViewById(R.id.flowLayout);
        await(() -> tags.getChildCount() == 2);
        type(data, R.id.etConfig, "   ");
        ShadowToast.reset();
        click(data.findViewById(R.id.ivAdd));
        // Gives a request, had one been sent, time to answer, and its callbacks a chance to run,
        // before the toast is checked.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        // not sent: the server would refuse it with a toast
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(2, tags.getChildCount());
    }

    @Test
    public void hotelSeesItsOrdersAllAndHandled() throws Exception {
        Activity orders = openFromCenter("13800000003", R.id.rlOrderManger, OrderMangerActivity.class);
        // 13 seeded orders for the hotel's rooms, two of them pending; the header row comes first
        RecyclerView all = list(orders, R.id.rvHotelAllOrder, 13 + 1);
        // Position 1 is the first order after the header.
        View newest = row(all, 1);
        assertEquals("李华", text(newest, R.id.tvUserName));
        assertEquals("豪华双床房", text(newest, R.id.tvBedName));
        assertEquals("￥388", text(newest, R.id.tvPrice));
        assertEquals("X1", text(newest, R.id.tvBedNumber));
        tab(orders, 1);
        // The handled tab lists 11 orders, the 13 minus the two pending ones, plus its header.
        RecyclerView handled = list(orders, R.id.rvHotelHadDealOrder, 11 + 1);
        assertEquals("已接受预订", text(row(handled, 1), R.id.tvHadReceive));
        assertEquals("订单已关闭", text(row(handled, 2), R.id.tvHadReceive));
        assertEquals("订单已付款", text(row(handled, 3), R.id.tvHadReceive));
    }

    @Test
    public void hotelAcceptsOneBookingAndRefusesAnother() throws Exception {
        Activity orders = openFromCenter("13800000003", R.id.rlOrderManger, OrderMangerActivity.class);
        // 14 rows: the 13 orders and the header.
        RecyclerView all = list(orders, R.id.rvHotelAllOrder, 14);
        // The screen installs a new adapter when it reloads. Waiting for a different instance
        // makes sure the rows read next are the reloaded ones.
        RecyclerView.Adapter<?> before = all.getAdapter();
        click(row(all, 1).findViewById(R.id.tvReceiveOrder));
        awaitToast("接收预订成功");
        await(() -> all.getAdapter() != before);
        assertEquals("已接受预订", text(row(all, 1), R.id.tvHadReceive));
        RecyclerView.Adapter<?> accepted = all.getAdapter();
        click(row(all, 2).findViewById(R.id.tvConfuseOrder));
        awaitToast("取消预订成功");
        await(() -> all.getAdapter() != accepted);
        assertEquals("订单已关闭", text(row(all, 2), R.id.tvHadReceive));
    }

    @Test
    public void acceptingABookingWithTheServerGoneSaysSo() throws Exception {
        Activity orders = openFromCenter("13800000003", R.id.rlOrderManger, OrderMangerActivity.class);
        RecyclerView all = list(orders, R.id.rvHotelAllOrder, 14);
        // Stopped after the list has loaded, so only the accept request fails.
        server.stop();
        click(row(all, 1).findViewById(R.id.tvReceiveOrder));
        awaitToast("网络连接失败，请稍后再试");
    }

    @Test
    public void hotelOpensAPaidOrdersDetail() throws Exception {
        Activity orders = openFromCenter("13800000003", R.id.rlOrderManger, OrderMangerActivity.class);
        tab(orders, 1);
        // 12 rows: the 11 handled orders and the header. Row 3 is the paid order also checked in
        // the list test.
        RecyclerView handled = list(orders, R.id.rvHotelHadDealOrder, 12);
        click(row(handled, 3).findViewById(R.id.llDetail));
        HotelOrderDetailActivity detail = next(orders, HotelOrderDetailActivity.class);
        await(() -> text(detail, R.id.tvSellerName).equals("李华"));
        assertEquals("13800000300", text(detail, R.id.tvSellerPhone));
        assertEquals("海景大床房", text(detail, R.id.tvRoomType));
        assertEquals("3", text(detail, R.id.tvRoomCount));
        assertEquals("￥864", text(detail, R.id.tvPrice));
        assertEquals("订单已付款", text(detail, R.id.tvHadReceive));
    }

    @Test
    public void hotelSeesItsSettlementByMonthForEachYear() throws Exception {
        Activity balance = openFromCenter("13800000003", R.id.rlBalanceCenter, BalanceCenterActivity.class);
        // This list has no header: its two months are read from position 0.
        RecyclerView months = list(balance, R.id.rvMonth, 2);
        View march = row(months, 0);
        assertEquals("2017-3", text(march, R.id.tvTime));
        assertEquals("2", text(march, R.id.tvNumber));
        assertEquals("￥1064", text(march, R.id.tvPrice));
        assertEquals("已结算", text(march, R.id.tvState));

        click(balance.findViewById(R.id.niceSpinner));
        // Picks the fourth year in the spinner's dialog; the toast below confirms which year was
        // chosen.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        shadowOf(getMainLooper()).idle();
        assertEquals("2020年", ShadowToast.getTextOfLatestToast());
        // Waits until the reloaded list's first row is the 2020 month before reading the second
        // row.
        await(() -> "2020-1".equals(text(row(months, 0), R.id.tvTime)));
        assertEquals("2020-7", text(row(months, 1), R.id.tvTime));
        assertEquals("￥864", text(row(months, 1), R.id.tvPrice));
        assertEquals("未结算", text(row(months, 1), R.id.tvState));
    }

    @Test
    public void aYearWithNoPaidOrdersShowsNoData() throws Exception {
        // A different hotel account, for which the year shown has no paid orders.
        Activity balance = openFromCenter("13800000006", R.id.rlBalanceCenter, BalanceCenterActivity.class);
        await(() -> balance.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, balance.findViewById(R.id.rvMonth).getVisibility());
    }

    @Test
    public void hotelSeesADaysSettlementAndPicksAnotherDay() throws Exception {
        Activity balance = openFromCenter("13800000003", R.id.rlBalanceCenter, BalanceCenterActivity.class);
        click(row(list(balance, R.id.rvMonth, 2), 0).findViewById(R.id.llDetail));
        BalanceDetailActivity day = next(balance, BalanceDetailActivity.class);
        assertEquals("2017.3 结算详情", text(day, R.id.tvDetail));
        ViewGroup rows = (ViewGroup) day.findViewById(R.id.llContentLayout);
        // No day is picked yet. The pause and idle give any load time to finish before checking
        // that the list stays empty.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, rows.getChildCount());

        // March 2017 starts on a Wednesday: the 15th is in the third row, fourth column
        MonthView calendar = (MonthView) day.findViewById(R.id.MonthCalendar);
        // The day grid sits below a 30 dp header. x is 3.5/7 of the width, the middle of column
        // index 3, and y is 2.5/5 down the remaining height, the middle of row index 2 in a
        // five-row month.
        float header = 30 * calendar.getResources().getDisplayMetrics().density;
        float x = calendar.getWidth() * 3.5f / 7;
        float y = header + (calendar.getHeight() - header) * 2.5f / 5;
        // A DOWN and an UP at the same point make a tap on that day.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // The toast names the picked day; that day's two room-type rows then load.
        assertEquals("2017.3.15", ShadowToast.getTextOfLatestToast());
        await(() -> rows.getChildCount() == 2);
        assertEquals("海景大床房", text(rows.getChildAt(0), R.id.tvRoomType));
        assertEquals("1", text(rows.getChildAt(0), R.id.tvNumber));
        assertEquals("￥288", text(rows.getChildAt(0), R.id.tvPrice));
        assertEquals("豪华双床房", text(rows.getChildAt(1), R.id.tvRoomType));
        assertEquals("￥776", text(rows.getChildAt(1), R.id.tvPrice));
    }

    /** Types a feature into the tag input (after the tags) and adds it. */
    private static void addTag(ReleaseRoomActivity release, String tag) {
        // The cast holds only while the layout's last child is the input.
        ViewGroup tags = (ViewGroup) release.findViewById(R.id.tagLayout);
        ((EditText) tags.getChildAt(tags.getChildCount() - 1)).setText(tag);
        click(release.findViewById(R.id.ivAdd));
    }

    @Test
    public void hotelPublishesARoomTypeWithAPhoto() throws Exception {
        grantStorage();
        main = logIn("13800000003");
        click(main.findViewById(R.id.rlReleaseRoom));
        ReleaseRoomActivity release = next(main, ReleaseRoomActivity.class);
        assertEquals("发布房间", text(release, R.id.tvTitle));
        type(release, R.id.etRoomName, "观景套房");
        type(release, R.id.etPrice, "688");
        type(release, R.id.etProfile, "含双早");
        addTag(release, "大床");
        addTag(release, "海景");
        ImageView photo = (ImageView) release.findViewById(R.id.ivRoomPhoto1);
        click(photo);
        // Tapping the photo opens a popup; its album entry is the choice taken here.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvPhotoAlbum));
        pickImage(release);
        await(() -> pictureWidth(photo) == 8);
        click(release.findViewById(R.id.tvSave));
        awaitToast("添加成功");
        // Saving closes the screen.
        assertEquals(true, release.isFinishing());

        click(main.findViewById(R.id.rlManageRoom));
        Activity manage = next(main, ManageRoomActivity.class);
        // Five rows: the header, the three seeded room types, and the new one at position 4.
        View added = row(list(manage, R.id.rvManageAll, 5), 4);
        assertEquals("观景套房", text(added, R.id.tvRoomName));
        // The typed price 688 is shown with one decimal.
        assertEquals("￥688.0", text(added, R.id.tvPrice));
        click(added);
        HotelStatusDetailActivity detail = next(manage, HotelStatusDetailActivity.class);
        await(() -> pictureWidth((ImageView) detail.findViewById(R.id.ivRoomPhoto)) == 8);
        assertEquals("含双早", text(detail, R.id.tvTips));
        // These are the two features added above.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.flowLayout)).getChildCount());
    }

    @Test
    public void eachEmptyFieldIsAskedForBeforePublishing() throws Exception {
        ReleaseRoomActivity release = openFromCenter("13800000003", R.id.rlReleaseRoom, ReleaseRoomActivity.class);
        View save = release.findViewById(R.id.tvSave);
        click(save);
        assertEquals("请输入房间名字", ShadowToast.getTextOfLatestToast());
        type(release, R.id.etRoomName, "观景套房");
        click(save);
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        // A lone dot still counts as no price.
        type(release, R.id.etPrice, ".");
        click(save);
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        type(release, R.id.etPrice, "688");
        click(save);
        assertEquals("请输入预订须知", ShadowToast.getTextOfLatestToast());
        type(release, R.id.etProfile, "含双早");
        click(save);
        // Features are checked last; with none added, the screen stays open.
        assertEquals("请输入房间配设", ShadowToast.getTextOfLatestToast());
        assertEquals(false, release.isFinishing());
    }

    @Test
    public void aPickWithNoPhotoLeavesItsSlotEmpty() throws Exception {
        grantStorage();
        ReleaseRoomActivity release = openFromCenter("13800000003", R.id.rlReleaseRoom, ReleaseRoomActivity.class);
        ImageView first = (ImageView) release.findViewById(R.id.ivRoomPhoto1);
        ImageView second = (ImageView) release.findViewById(R.id.ivRoomPhoto2);
        click(first);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvPhotoAlbum));
        pickImage(release);
        await(() -> pictureWidth(first) == 8);
        click(second);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvPhotoAlbum));
        // the gallery answers with no photo: no upload starts (it would show its loading dialog)
        ShadowDialog.reset();
        // Answers the album request with RESULT_OK and an intent that holds no data.
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertNull(ShadowDialog.getLatestDialog());
        // The slot still shows the ic_photo_frame resource it was created from.
        assertEquals(R.mipmap.ic_photo_frame, shadowOf(second.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRepeatedFeatureIsRefused() throws Exception {
        ReleaseRoomActivity release = openFromCenter("13800000003", R.id.rlReleaseRoom, ReleaseRoomActivity.class);
        addTag(release, "大床");
        // Spaces are ignored in the comparison, so this counts as the same feature.
        addTag(release, " 大床 ");
        assertEquals("已有重复服务", ShadowToast.getTextOfLatestToast());
        // one tag and the input
        assertEquals(2, ((ViewGroup) release.findViewById(R.id.tagLayout)).getChildCount());
    }

    @Test
    public void hotelListsItsRoomTypesByStatus() throws Exception {
        Activity manage = openFromCenter("13800000003", R.id.rlManageRoom, ManageRoomActivity.class);
        // Four rows: the header and three room types. The on-sale tab lists two of them and the
        // off-sale tab one.
        RecyclerView all = list(manage, R.id.rvManageAll, 4);
        assertEquals("海景大床房", text(row(all, 1), R.id.tvRoomName));
        assertEquals("￥288.0", text(row(all, 1), R.id.tvPrice));
        assertEquals("家庭套房", text(row(all, 3), R.id.tvRoomName));
        // A room type that is off sale offers tvPutOn in its row.
        assertNotNull(row(all, 3).findViewById(R.id.tvPutOn));
        tab(manage, 1);
        assertEquals("豪华双床房", text(row(list(manage, R.id.rvManagePutOn, 3), 2), R.id.tvRoomName));
        tab(manage, 2);
        assertEquals("家庭套房", text(row(list(manage, R.id.rvManagePutOff, 2), 1), R.id.tvRoomName));
    }

    /** Pulls a list down from its top, as a user refreshes it. */
    private static void pull(RecyclerView list) {
        // Lays the list out first, so the touch lands on its rows.
        row(list, 0);
        float y = 100 * list.getResources().getDisplayMetrics().density;
        // Only a DOWN at the top and an UP 100 dp lower are sent, with no MOVE events between
        // them.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void hotelTakesARoomOffSaleAndPutsItBack() throws Exception {
        Activity manage = openFromCenter("13800000003", R.id.rlManageRoom, ManageRoomActivity.class);
        tab(manage, 1);
        RecyclerView on = list(manage, R.id.rvManagePutOn, 3);
        click(row(on, 1).findViewById(R.id.tvPutOff));
        awaitToast("下架成功");
        // The on-sale list shrinks from three rows to two.
        list(manage, R.id.rvManagePutOn, 2);
        tab(manage, 2);
        RecyclerView off = list(manage, R.id.rvManagePutOff, 2);
        // The off-sale list gains the room only after a pull refreshes it.
        pull(off);
        list(manage, R.id.rvManagePutOff, 3);
        assertEquals("海景大床房", text(row(off, 1), R.id.tvRoomName));
        click(row(off, 1).findViewById(R.id.tvPutOn));
        awaitToast("上架成功");
        list(manage, R.id.rvManagePutOff, 2);
    }

    @Test
    public void hotelViewsARoomTypeAndTogglesItsSale() throws Exception {
        Activity manage = openFromCenter("13800000003", R.id.rlManageRoom, ManageRoomActivity.class);
        // Row 2 of the full list is 豪华双床房.
        click(row(list(manage, R.id.rvManageAll, 4), 2));
        HotelStatusDetailActivity detail = next(manage, HotelStatusDetailActivity.class);
        await(() -> text(detail, R.id.tvRoomName).equals("豪华双床房"));
        assertEquals("￥388.0", text(detail, R.id.tvPrice));
        assertEquals("可加床，需提前告知", text(detail, R.id.tvTips));
        assertEquals("双床", ((TextView) ((ViewGroup) detail.findViewById(R.id.flowLayout)).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvShowPutOn).getVisibility());
        click(detail.findViewById(R.id.tvChangeStatus));
        // The toast names the new state, and the button flips to offer the opposite action.
        awaitToast("下架");
        assertEquals("上架", text(detail, R.id.tvChangeStatus));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvShowPutOff).getVisibility());
        // the list it came from reloads: the row now offers 上架
        RecyclerView all = (RecyclerView) manage.findViewById(R.id.rvManageAll);
        await(() -> row(all, 2).findViewById(R.id.tvPutOn) != null);
    }

    @Test
    public void hotelEditsARoomTypeFromItsDetail() throws Exception {
        Activity manage = openFromCenter("13800000003", R.id.rlManageRoom, ManageRoomActivity.class);
        RecyclerView all = list(manage, R.id.rvManageAll, 4);
        click(row(all, 1));
        HotelStatusDetailActivity detail = next(manage, HotelStatusDetailActivity.class);
        await(() -> text(detail, R.id.tvRoomName).equals("海景大床房"));
        click(detail.findViewById(R.id.tvEdit));
        ReleaseRoomActivity edit = next(detail, ReleaseRoomActivity.class);
        assertEquals("修改房间", text(edit, R.id.tvTitle));
        // The edit screen loads the current price, 288.0, before it is overwritten.
        await(() -> text(edit, R.id.etPrice).equals("288.0"));
        type(edit, R.id.etRoomName, "高层海景大床房");
        type(edit, R.id.etPrice, "318");
        click(edit.findViewById(R.id.tvSave));
        awaitToast("修改成功");
        // Both the detail screen and the list row show the saved name.
        await(() -> text(detail, R.id.tvRoomName).equals("高层海景大床房"));
        assertEquals("￥318.0", text(detail, R.id.tvPrice));
        await(() -> text(row(all, 1), R.id.tvRoomName).equals("高层海景大床房"));
    }

    /** The shared fragments of the hotel's screens, as the screens get them. */
    private static Fragment[] sharedFragments() {
        // Calls each fragment's newInstance in a fixed order, so the before and after arrays hold
        // the same fragment type at each index.
        return new Fragment[]{HotelCenterFragment.newInstance(), HotelManageAllFragment.newInstance(),
                HotelManagePutOnFragment.newInstance(), HotelManagePutOffFragment.newInstance(), HotelOrderAllFragment.newInstance()};
    }

    @Test
    public void rotatedHotelScreensGetFreshFragments() throws Exception {
        Activity manage = openFromCenter("13800000003", R.id.rlManageRoom, ManageRoomActivity.class);
        // Each list is loaded first, so every fragment is created and in use before recreation.
        list(manage, R.id.rvManageAll, 4);
        tab(manage, 1);
        list(manage, R.id.rvManagePutOn, 3);
        tab(manage, 2);
        list(manage, R.id.rvManagePutOff, 2);
        Activity orders = reopen(R.id.rlOrderManger, OrderMangerActivity.class);
        list(orders, R.id.rvHotelAllOrder, 14);
        Fragment[] before = sharedFragments();
        // Recreates the two screens and then MainActivity. Afterwards each newInstance must return
        // an object different from the one it returned before.
        recreate(orders);
        recreate(manage);
        recreate(main);
        Fragment[] after = sharedFragments();
        for (int i = 0; i < before.length; i++) {
            assertNotSame(before[i], after[i]);
        }
    }
}
