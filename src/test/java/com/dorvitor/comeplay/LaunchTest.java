/*
 * Checks where each account lands after logging in: 13800000003 gets HotelCenterFragment as the
 * shown fragment, 13800000002 gets PersonCenterFragment, and back on that main screen leaves it
 * finishing.
 */
package com.dorvitor.comeplay;

import static org.junit.Assert.assertTrue;

import com.dorvitor.comeplay.fragment.HotelCenterFragment;
import com.dorvitor.comeplay.fragment.PersonCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends ServerTestBase {

    @Test
    public void hotelLogsInToTheHotelTabs() throws Exception {
        assertTrue(shown(logIn("13800000003")) instanceof HotelCenterFragment);
    }

    @Test
    public void personLogsInToThePersonTabs() throws Exception {
        assertTrue(shown(logIn("13800000002")) instanceof PersonCenterFragment);
    }

    @Test
    public void backOnTheMainScreenLeavesIt() throws Exception {
        MainActivity main = logIn("13800000002");
        // Back is pressed right on the main screen, with no other screen started over it.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
