/*
 * Checks the main screen's shell: the three bottom-bar tabs and the fragment each one shows. It
 * also checks that the notification extra selects the message tab both at creation and on each new
 * intent, that the notification permission is asked only once, three seconds after the start, and
 * that pressing back twice exits. assertShownTab ties each fragment's visibility to the selected
 * state of its bar child, so both have to change together.
 */
package com.fenrotra.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.main.fragment.HhHomeTabNewFragmentNew;
import com.fenrotra.android.core.activity.main.fragment.MeTabNewFragment;
import com.fenrotra.android.core.activity.main.fragment.msg.HhMsgFragment;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

public class MainScreenTest extends HomeTestCase {

    @Test
    public void bottomBarSwitchesTheThreeTabs() {
        MainActivity main = startApp();
        ViewGroup bar = main.findViewById(R.id.bottomBar);
        // The labels are in bar order, and mFragments uses the same indexes, so bar child i
        // controls fragment i.
        assertEquals(Arrays.asList("Devices", "Messages", "Me"), texts(bar));
        assertTrue(main.mFragments[0] instanceof HhHomeTabNewFragmentNew);
        assertTrue(main.mFragments[1] instanceof HhMsgFragment);
        assertTrue(main.mFragments[2] instanceof MeTabNewFragment);
        assertShownTab(main, 0);

        tap(bar.getChildAt(1));
        assertShownTab(main, 1);
        tap(bar.getChildAt(2));
        assertShownTab(main, 2);
        // The user-name view belongs to the me tab, so its being shown proves that tab's layout is
        // really on screen and not just marked as unhidden.
        assertTrue(main.findViewById(R.id.tv_user_name).isShown());
        tap(bar.getChildAt(0));
        assertShownTab(main, 0);
    }

    @Test
    public void notificationOpensTheMessageTab() {
        // The same intent is reused below to return to the message tab after a plain intent has
        // moved the screen to tab 0.
        Intent opened = new Intent(app(), MainActivity.class).putExtra("act_source", "notification_opened");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, opened).setup();
        MainActivity main = controller.get();
        assertShownTab(main, 1);

        // A new intent without the extra goes back to the device tab, so the extra is read on
        // every intent and not only at creation.
        controller.newIntent(new Intent(app(), MainActivity.class));
        idle();
        assertShownTab(main, 0);
        controller.newIntent(opened);
        idle();
        assertShownTab(main, 1);
    }

    @Test
    public void notificationPermissionIsAskedOnceThreeSecondsAfterTheStart() {
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class));
        // At 2.5 s no request has been made yet. Another 0.6 s passes the 3-second mark, and the
        // request then appears.
        idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(main).getLastRequestedPermission());
        idleFor(Duration.ofMillis(600));
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS),
                Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
        // The flag stored with the request is what stops a later start from asking again.
        assertTrue(SharedPreferenceUtils.getInstance().getBoolean("notice_tip", false));

        // A fresh activity still asks nothing after 4 s, because the stored flag is already set.
        MainActivity later = open(MainActivity.class, new Intent(app(), MainActivity.class));
        idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(later).getLastRequestedPermission());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = startApp();

        // The first press only shows the toast and keeps the activity open. A second press
        // straight after finishes it.
        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Checks all three tabs on every call, so a tab left shown or selected next to the expected
     * one also fails.
     */
    private static void assertShownTab(MainActivity main, int shown) {
        ViewGroup bar = main.findViewById(R.id.bottomBar);
        for (int i = 0; i < 3; i++) {
            assertEquals("tab " + i + " shown", i == shown, !main.mFragments[i].isHidden());
            assertEquals("tab " + i + " selected", i == shown, bar.getChildAt(i).isSelected());
        }
    }
}
