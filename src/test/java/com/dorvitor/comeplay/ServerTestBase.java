package com.dorvitor.comeplay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvitor.comeplay.server.StandInServer;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.flyco.tablayout.CommonTabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts a fresh stand-in server for each test and points the app at it; opens screens as the app
 * starts them and closes them after the test.
 */
public abstract class ServerTestBase {

    protected StandInServer server;
    /**
     * Controllers of every screen open() started, kept in opening order for teardown.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        // Set before any screen opens, so the app's requests reach this test's server.
        System.setProperty(ApiServiceFactory.SERVER, server.url());
    }

    /** Screens keep fragments in statics until destroyed: each one opened leaves with its test. */
    @After
    public void stopServer() {
        // The last screen opened goes first, as a back stack unwinds. Screens already destroyed
        // are skipped.
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity screen = (Activity) screens.get(i).get();
            if (!screen.isDestroyed()) {
                // Finished first, so the screen sees isFinishing() while it is paused and
                // destroyed.
                screen.finish();
                screens.get(i).pause().stop().destroy();
            }
        }
        server.stop();
        // Cleared so no later test points at a stopped server.
        System.clearProperty(ApiServiceFactory.SERVER);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline. A condition already true returns after one idle.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idle();
            // Gives other threads time to post their results to the main looper.
            Thread.sleep(10);
        }
        // Runs what was posted as the condition came true.
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the view and lets the app answer, as a user's tap does. */
    protected static void click(View view) {
        view.performClick();
        // Runs what the tap posted, so its effects are in place on return.
        shadowOf(getMainLooper()).idle();
    }

    /** The text of the view with that id on a screen, a dialog or a row. */
    protected static String text(Object in, int id) {
        // Anything that is not a screen or a dialog must be a view. A missing id throws.
        View view = in instanceof Activity ? ((Activity) in).findViewById(id)
                : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Opens a screen with the intent, as Android would start it. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The controller of a screen that open() started, to take it through its lifecycle. */
    protected ActivityController<?> controller(Activity screen) {
        // Null for a screen not opened through open().
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                return controller;
            }
        }
        return null;
    }

    /** Recreates the screen as Android does on rotation, and returns the new one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T screen) {
        return (T) controller(screen).recreate().get();
    }

    /** Waits for the screen that the activity starts next, checks it is the given one, and opens it. */
    protected <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Reading the next started intent consumes it, so each one is seen only once.
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails when the app starts another screen.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return open(screen, next[0]);
    }

    /** Starts the launcher, logs in, and returns the main screen on its 我的 tab. */
    protected MainActivity logIn(String phone) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher screen must be the login screen.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        Activity login = open(LoginActivity.class, launch);
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassWord)).setText("123456");
        // No idle here, because next() runs the looper while it waits.
        login.findViewById(R.id.tvLogin).performClick();
        MainActivity main = next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        CommonTabLayout tabs = (CommonTabLayout) main.findViewById(R.id.bottomTabLayout);
        await(() -> tabs.getTabCount() == 3);
        tabs.getChildAt(2).performClick();
        // There is more than one fragment once the 我的 tab's fragment has been added.
        await(() -> main.getSupportFragmentManager().getFragments().size() > 1);
        return main;
    }

    /** Grants the storage permissions, as a user does when the app asks. */
    protected static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Answers the screen's gallery pick with a new PNG file, as a user picking a photo does. */
    protected static void pickImage(Activity screen) throws Exception {
        // Consumes the pick the screen started. Fails if none was started.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // nanoTime gives each pick its own file.
        File image = new File(screen.getCacheDir(), "picked" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** The fragment shown in the main screen's content frame. */
    protected static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Null when no added, visible fragment sits in frameLayout.
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() == R.id.frameLayout) {
                return fragment;
            }
        }
        return null;
    }
}
