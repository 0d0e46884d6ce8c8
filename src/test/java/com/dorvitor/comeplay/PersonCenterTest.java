/*
 * Covers the person account's 我的 tab: logging out through the confirm dialog back to the login
 * screen, and changing the password through ModifyPasswordActivity. The logout test logs in by
 * hand through LoginActivity and builds MainActivity from the intent the login started, keeping
 * its ActivityController so the screen can be destroyed before the checks on what it started.
 */
package com.dorvitor.comeplay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvitor.libutil.SharedFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonCenterTest extends ServerTestBase {

    @Test
    public void personLogsOutFromTheMeTabBackToTheLoginScreen() throws Exception {
        // setup() takes the login screen through create, start and resume, so its fields take
        // input at once.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("13800000002");
        ((EditText) login.findViewById(R.id.etPassWord)).setText("123456");
        login.findViewById(R.id.tvLogin).performClick();
        // The login finishing marks that it has started the next screen, whose intent is read
        // below.
        await(login::isFinishing);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.bottomTabLayout);
        // All three tabs must exist before the third, 我的, is tapped.
        await(() -> tabs.getChildCount() == 3);

        tabs.getChildAt(2).performClick();
        // rlQuit exists only once the 我的 page's view is in place.
        await(() -> main.findViewById(R.id.rlQuit) != null);
        assertEquals("张小明", ((TextView) main.findViewById(R.id.tvUserName)).getText().toString());
        main.findViewById(R.id.rlQuit).performClick();
        // Idling runs pending work so the dialog the click raised is shown before getLatestDialog
        // reads it.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出？", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.tvOk).performClick();
        await(main::isFinishing);
        // Destroyed, so that the app's shared fragments are released for the next main screen.
        controller.pause().stop().destroy();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default false makes a missing NO_CHECK_TOKEN extra fail the check.
        assertTrue(next.getBooleanExtra(LoginActivity.NO_CHECK_TOKEN, false));
        assertEquals("", new SharedFileUtils(main).getString("HTTP.TOKEN"));
    }

    @Test
    public void personChangesThePasswordFromTheMeTab() throws Exception {
        MainActivity main = logIn("13800000002");
        click(main.findViewById(R.id.rlModifyPassword));
        ModifyPasswordActivity modify = next(main, ModifyPasswordActivity.class);
        ((EditText) modify.findViewById(R.id.etPrePassWord)).setText("123456");
        ((EditText) modify.findViewById(R.id.etNewPassWord)).setText("abcdef");
        ((EditText) modify.findViewById(R.id.etConfirmPassWord)).setText("abcdef");
        click(modify.findViewById(R.id.tvSave));
        // the stand-in server takes passwords from the form body only
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
