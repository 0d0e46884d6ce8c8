package com.dorvitor.comeplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.dorvitor.comeplay.fragment.HotelCenterFragment;
import com.dorvitor.comeplay.fragment.PersonCenterFragment;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends ServerTestBase {

    private ActivityController<MainActivity> mainScreen;

    /** The main screen's fragments are kept in statics: they must leave with it, as after a logout. */
    @After
    public void closeMainScreen() {
        if (mainScreen != null) {
            mainScreen.get().finish();
            mainScreen.pause().stop().destroy();
        }
    }

    /** Starts the launcher, logs in, and returns the main screen once its tabs are set. */
    private MainActivity logIn(String phone) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassWord)).setText("123456");
        login.findViewById(R.id.tvLogin).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(login.isFinishing());

        mainScreen = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        MainActivity main = mainScreen.get();
        CommonTabLayout tabs = (CommonTabLayout) main.findViewById(R.id.bottomTabLayout);
        await(() -> tabs.getTabCount() == 3);
        tabs.getChildAt(2).performClick();
        await(() -> main.getSupportFragmentManager().getFragments().size() > 1);
        return main;
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() == R.id.frameLayout) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void hotelLogsInToTheHotelTabs() throws Exception {
        assertTrue(shown(logIn("13800000003")) instanceof HotelCenterFragment);
    }

    @Test
    public void personLogsInToThePersonTabs() throws Exception {
        assertTrue(shown(logIn("13800000002")) instanceof PersonCenterFragment);
    }
}
