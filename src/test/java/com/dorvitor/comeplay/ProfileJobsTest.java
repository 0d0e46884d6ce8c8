/*
 * Drives the profile screen and the agency's line management from the 我的 tab, then checks both the
 * views and the server's tables. Photos are told apart by bitmap width, so a width change shows
 * which image a view now holds. Photo changes grant storage, tap a row or slot, choose in the
 * photo popup and hand back an image with pickImage; results show as toasts, view widths and rows
 * in server.tables. Line lists are laid out by hand before their rows are read, since a
 * RecyclerView makes row views only in layout.
 */
package com.dorvitor.comeplay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My profile and the agency's own jobs, driven from the 我的 tab as a user runs them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest extends ServerTestBase {

    /** Taps the profile row of the 我的 tab and waits for UserDataActivity to show myPage. */
    private UserDataActivity myProfile(MainActivity main) throws Exception {
        click(main.findViewById(R.id.llModifyUserData));
        UserDataActivity profile = next(main, UserDataActivity.class);
        // The profile has loaded once tvUserName has text; the tests read fields only after that.
        await(() -> !text(profile, R.id.tvUserName).isEmpty());
        return profile;
    }

    private JsonObject user(int id) {
        // Maps id n to index n-1 of the users table, e.g. user(2) reads index 1; the tests use 1
        // for the agency and 2 for the person.
        return server.tables.get("users").get(id - 1);
    }

    /** The width of the photo a view shows: the picked one is 8 px, the seeded ones 64. */
    private static int photoWidth(View view) {
        Drawable drawable = ((ImageView) view).getDrawable();
        // RoundedBitmapDrawable is not a BitmapDrawable, so it is checked first; any other
        // drawable type, or none, gives 0.
        if (drawable instanceof RoundedBitmapDrawable) {
            return ((RoundedBitmapDrawable) drawable).getBitmap().getWidth();
        }
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : 0;
    }

    /** Taps a choice of the photo popup. */
    private static void popup(int choice) {
        // The popup is the latest PopupWindow the application's shadow recorded; choice is a view
        // id inside it such as tvPhotoAlbum or tvDelete.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(choice));
    }

    /** The 我的 tab's 线路管理 row opens ManageLineActivity. */
    private ManageLineActivity manageLines() throws Exception {
        // 13800000001 is the agency account, the one with a 线路管理 row.
        MainActivity main = logIn("13800000001");
        click(main.findViewById(R.id.rlManageLine));
        return next(main, ManageLineActivity.class);
    }

    /** The line titles a list shows, top down. */
    private static List<String> titles(View list) {
        // Laying out at 1080 by 1920 makes the list create its row views before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            TextView title = ((ViewGroup) list).getChildAt(i).findViewById(R.id.tvTitle);
            // Children without a tvTitle are skipped, so a title's index here can be lower than
            // its child index.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** Taps the button of the row with the title. */
    private static void tapRow(View list, String title, int button) {
        // The +1 takes it that one untitled child leads the list, so titles index 0 is child 1; a
        // missing title gives -1 and so child 0.
        int row = titles(list).indexOf(title) + 1;
        click(((ViewGroup) list).getChildAt(row).findViewById(button));
    }

    /** Pulls the list down from its top, as a user refreshes it. */
    private static void pull(View list) {
        // A down at y 100, a move to y 700 and an up there drag 600 px down at x 500 within 100
        // ms, read by the list as a pull.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 500, 700, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 500, 700, 0));
        // Idling runs the refresh the pull started.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void agencySeesItsProfile() throws Exception {
        UserDataActivity profile = myProfile(logIn("13800000001"));
        assertEquals("逍遥旅行社", text(profile, R.id.tvUserName));
        assertEquals("二十年专注港澳、东南亚与国内精品线路。", text(profile, R.id.tvAgencyProfile));
        assertEquals("0760-88880001", text(profile, R.id.tvAgencyContact));
        // The avatar, the background and two seeded adverts load; the third slot stays empty.
        await(() -> photoWidth(profile.findViewById(R.id.ivUserHead)) == 64 && photoWidth(profile.findViewById(R.id.ivAgencyBgPhoto)) == 64
                && photoWidth(profile.findViewById(R.id.ivAdPhoto1)) == 64 && photoWidth(profile.findViewById(R.id.ivAdPhoto2)) == 64);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.llPhoto).getVisibility());
        assertEquals(R.mipmap.ic_photo_frame, shadowOf(((ImageView) profile.findViewById(R.id.ivAdPhoto3)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void agencyChangesItsAvatar() throws Exception {
        MainActivity main = logIn("13800000001");
        UserDataActivity profile = myProfile(main);
        // Storage is granted first; without it the screen asks for the permission instead, as the
        // next test shows.
        grantStorage();
        click(profile.findViewById(R.id.rlModifyHead));
        // pickImage returns a picked image to the screen; its 8 px width is what the later waits
        // look for.
        pickImage(profile);
        await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String avatar = user(1).get("avatar").getAsString();
        // The message argument shows the stored URL if the check fails; the upload must be saved
        // under the server's /files/upload path.
        assertTrue(avatar, avatar.startsWith(server.url() + "/files/upload"));
        await(() -> photoWidth(profile.findViewById(R.id.ivUserHead)) == 8);
        // The main screen's avatar also turns to the new photo without being reopened.
        await(() -> photoWidth(main.findViewById(R.id.ivUserHead)) == 8);
    }

    @Test
    public void avatarNeedsTheStoragePermission() throws Exception {
        UserDataActivity profile = myProfile(logIn("13800000002"));
        click(profile.findViewById(R.id.rlModifyHead));
        // With no grant, tapping the avatar row only raises the toast about storage access.
        assertEquals("请在手机应用管理中允许读写存储权限", ShadowToast.getTextOfLatestToast());
        // The app asks for the permission instead of opening the gallery.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(profile).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void personEditsTheIntro() throws Exception {
        UserDataActivity profile = myProfile(logIn("13800000002"));
        assertEquals("张小明", text(profile, R.id.tvUserName));
        assertEquals("个人简介", text(profile, R.id.tvProfile));
        // The photo block is hidden for the person, while it is VISIBLE for the agency.
        assertEquals(View.GONE, profile.findViewById(R.id.llPhoto).getVisibility());
        click(profile.findViewById(R.id.rlModifyAgencyProfile));
        ModifyProfileActivity modify = next(profile, ModifyProfileActivity.class);
        assertEquals("喜欢海岛和温泉。", text(modify, R.id.etProfile));
        ((EditText) modify.findViewById(R.id.etProfile)).setText("喜欢徒步。");
        click(modify.findViewById(R.id.tvSave));
        await(modify::isFinishing);
        // The saved text goes back into tvAgencyProfile on the profile and into travelIntro of
        // user 2.
        assertEquals("喜欢徒步。", text(profile, R.id.tvAgencyProfile));
        assertEquals("喜欢徒步。", user(2).get("travelIntro").getAsString());
    }

    @Test
    public void agencyEditsItsContact() throws Exception {
        UserDataActivity profile = myProfile(logIn("13800000001"));
        click(profile.findViewById(R.id.rlModifyAgencyContact));
        ModifyContactActivity modify = next(profile, ModifyContactActivity.class);
        assertEquals("0760-88880001", text(modify, R.id.etContact));
        ((EditText) modify.findViewById(R.id.etContact)).setText("0760-88889999");
        click(modify.findViewById(R.id.tvSave));
        await(modify::isFinishing);
        assertEquals("0760-88889999", text(profile, R.id.tvAgencyContact));
        // contactInfo of user 1 holds the new number.
        assertEquals("0760-88889999", user(1).get("contactInfo").getAsString());
    }

    @Test
    public void agencyEditsItsStorefront() throws Exception {
        UserDataActivity profile = myProfile(logIn("13800000001"));
        ImageView ad1 = (ImageView) profile.findViewById(R.id.ivAdPhoto1);
        ImageView ad3 = (ImageView) profile.findViewById(R.id.ivAdPhoto3);
        ImageView background = (ImageView) profile.findViewById(R.id.ivAgencyBgPhoto);
        // Both seeded images must have loaded first, so slot 1 counts as taken when it is tapped
        // later.
        await(() -> photoWidth(ad1) == 64 && photoWidth(background) == 64);
        grantStorage();
        // Slot 3 is empty, so the album choice goes on to the picker and stores a new advert for
        // user 1 with seq 3.
        click(ad3);
        popup(R.id.tvPhotoAlbum);
        pickImage(profile);
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> photoWidth(ad3) == 8);
        List<JsonObject> adverts = server.tables.get("adverts");
        // The added advert is read as the table's last row.
        JsonObject added = adverts.get(adverts.size() - 1);
        assertEquals(1, added.get("userId").getAsInt());
        assertEquals(3, added.get("seq").getAsInt());

        // Deleting slot 1 puts the frame resource back and removes advert id 1 from the table.
        click(ad1);
        popup(R.id.tvDelete);
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.ic_photo_frame, shadowOf(ad1.getDrawable()).getCreatedFromResId());
        assertTrue(adverts.stream().noneMatch(advert -> advert.get("id").getAsInt() == 1));

        // The background goes through the same popup, but its URL is stored on the user row, not
        // in adverts.
        click(background);
        popup(R.id.tvPhotoAlbum);
        pickImage(profile);
        await(() -> photoWidth(background) == 8);
        // The toast is read once the new picture shows and must still be the upload's 上传成功.
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(user(1).get("background").getAsString().startsWith(server.url() + "/files/upload"));
    }

    @Test
    public void aTakenAdvertSlotRefusesANewPhoto() throws Exception {
        UserDataActivity profile = myProfile(logIn("13800000001"));
        // Slot 1 holds a seeded advert, so the album choice is refused with a toast.
        click(profile.findViewById(R.id.ivAdPhoto1));
        popup(R.id.tvPhotoAlbum);
        assertEquals("广告图已存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAdvertSlotOpensTheGalleryBeforeTheProfileHasLoaded() throws Exception {
        MainActivity main = logIn("13800000001");
        grantStorage();
        // With the server stopped the profile never loads, yet the album choice for slot 1 still
        // starts an ACTION_PICK request.
        server.stop();
        click(main.findViewById(R.id.llModifyUserData));
        UserDataActivity profile = next(main, UserDataActivity.class);
        click(profile.findViewById(R.id.ivAdPhoto1));
        popup(R.id.tvPhotoAlbum);
        assertEquals(Intent.ACTION_PICK, shadowOf(profile).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aPickWithNoPhotoUploadsNothing() throws Exception {
        UserDataActivity profile = myProfile(logIn("13800000001"));
        grantStorage();
        click(profile.findViewById(R.id.rlModifyHead));
        pickImage(profile);
        // The avatar upload finishes before the slot is tapped, so its dialog is over before the
        // empty pick.
        await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        click(profile.findViewById(R.id.ivAdPhoto3));
        popup(R.id.tvPhotoAlbum);
        // the gallery answers with no photo: no upload starts (it would show its loading dialog)
        ShadowDialog.reset();
        // The picker's own request is answered with RESULT_OK and an empty Intent, which carries
        // no data URI.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // No dialog after the reset means no upload began.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void agencySeesItsLinesOnSaleAndWithdrawn() throws Exception {
        ManageLineActivity lines = manageLines();
        // rvPutOnLine lists the lines on sale, and its titles must come in this order.
        await(() -> titles(lines.findViewById(R.id.rvPutOnLine)).equals(Arrays.asList("泰国曼谷芭提雅六日游", "泰国普吉岛五日自由行")));
        click(((ViewGroup) lines.findViewById(R.id.commonTabLayout)).getChildAt(1));
        // The tab click moves the ViewPager to page 1, where rvPutOffLine is.
        assertEquals(1, ((ViewPager) lines.findViewById(R.id.vpLayout)).getCurrentItem());
        await(() -> titles(lines.findViewById(R.id.rvPutOffLine)).equals(Arrays.asList("泰国清迈四日游")));
    }

    @Test
    public void agencyWithdrawsAndRepublishesLines() throws Exception {
        ManageLineActivity lines = manageLines();
        View onSale = lines.findViewById(R.id.rvPutOnLine);
        View withdrawn = lines.findViewById(R.id.rvPutOffLine);
        // Both lists must be filled before any change: 2 lines on sale and 1 withdrawn.
        await(() -> titles(onSale).size() == 2 && titles(withdrawn).size() == 1);
        tapRow(onSale, "泰国曼谷芭提雅六日游", R.id.tvPutOff);
        // Withdrawing removes the row from the on-sale list with no pull.
        await(() -> titles(onSale).equals(Arrays.asList("泰国普吉岛五日自由行")));
        click(((ViewGroup) lines.findViewById(R.id.commonTabLayout)).getChildAt(1));
        // The withdrawn list shows the newly withdrawn line only after a pull refreshes it.
        pull(withdrawn);
        await(() -> titles(withdrawn).equals(Arrays.asList("泰国曼谷芭提雅六日游", "泰国清迈四日游")));

        tapRow(withdrawn, "泰国清迈四日游", R.id.tvPutOn);
        await(() -> titles(withdrawn).equals(Arrays.asList("泰国曼谷芭提雅六日游")));
        // Index 2 of the lines table, its third row, has status true once the line is republished.
        assertTrue(server.tables.get("lines").get(2).get("status").getAsBoolean());
    }
}
