/*
 * Robolectric tests of app utilities: date formatting, the verification-code countdown on a
 * TextView, the storage-permission check, and turning a bitmap and writing it to a file.
 */
package com.dorvitor.comeplay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void datesAreFormattedAsTheScreensReadThem() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including seconds and milliseconds, before the date is set.
        c.clear();
        c.set(2017, Calendar.MAY, 3, 14, 5);
        // stampToDate pads the month to 05, while stampToDateBalance below gives an unpadded 5.
        assertEquals("2017-05-03 14:05", DateUtil.stampToDate(c.getTimeInMillis()));
        // BalanceDetailActivity splits the month on "-" and parses both parts
        assertEquals("2017-5", DateUtil.stampToDateBalance(c.getTimeInMillis()));
    }

    @Test
    public void countDownTicksOnTheButtonAndGivesItBack() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        button.setText("获取验证码");
        // A 60000 ms countdown ticks every 1000 ms.
        new RegisterCountDown(60000, 1000, button).start();
        // Idling runs the first tick at once: the button shows 60 and is disabled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60秒后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒后重新获取", button.getText().toString());
        // Sixty more seconds runs past the end, so the original text returns and the button is
        // enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void storageIsAskedForUntilGranted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first check returns false and also requests the permissions. WRITE_EXTERNAL_STORAGE
        // is the second permission requested.
        assertFalse(AuthorityUtils.isGrantExternalRW(activity));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);
        // Once both read and write permission are granted, the check returns true.
        shadowOf(activity).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(AuthorityUtils.isGrantExternalRW(activity));
    }

    @Test
    public void photoIsTurnedUprightAndWrittenForUpload() throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // Turning the 40x20 bitmap by 90 degrees swaps its sides to 20x40.
        Bitmap upright = BitmapFileUtil.rotateBitmapByDegree(photo, 90);
        assertEquals(20, upright.getWidth());
        assertEquals(40, upright.getHeight());
        File file = BitmapFileUtil.bitmapToFile(upright);
        // The decoded file keeps the width of 20, and its degree reads 0, so reading the file back
        // calls for no further turn.
        assertEquals(20, BitmapFactory.decodeFile(file.getPath()).getWidth());
        assertEquals(0, BitmapFileUtil.getBitmapDegree(file.getPath()));
    }
}
