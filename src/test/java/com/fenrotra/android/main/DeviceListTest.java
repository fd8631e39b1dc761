/*
 * Checks the home screen's device list: a ViewPager page for all devices plus one per group, the
 * group popup, large and small card modes, pull-to-refresh, the network error row and its retry,
 * the empty page, and sign-out when the server refuses the token. Devices and groups are seeded on
 * the server before startApp. Results that need background loads are awaited with settle, using
 * conditions that fetch the page again. pullDown fakes a drag, then runs the end of the spinner
 * animation by reflection so the refresh listener fires without a drawn screen.
 */
package com.fenrotra.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.scan.AddDeviceScanActivity;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;

public class DeviceListTest extends HomeTestCase {

    @Test
    public void listShowsTheDevicesInTheirGroups() {
        giveDevice("iot-1", "Front door", true);
        giveDevice("iot-2", "Garden", true);
        addGroup("Outside", "iot-2");

        MainActivity main = startApp();

        ViewPager pager = main.findViewById(R.id.view_pager_main);
        // Page 0 lists all devices and each group adds one page, so a single group gives a count
        // of 2.
        assertEquals("all devices and one page per group", 2, pager.getAdapter().getCount());
        View all = page(main, 0);
        // Both devices must appear on the all-devices page; the returned views are not needed.
        card(all, "Front door");
        card(all, "Garden");
        // Page 1 belongs to Outside and should hold only Garden.
        pager.setCurrentItem(1);
        settle("the group's page", () -> page(main, 1) != null && texts(page(main, 1)).contains("Garden"));
        assertFalse(texts(page(main, 1)).contains("Front door"));
        // The title above the pager follows the current page and shows the group's name.
        assertEquals("Outside", ((TextView) main.findViewById(R.id.tv_group_name)).getText().toString());
    }

    @Test
    public void groupPopupSwitchesThePage() {
        giveDevice("iot-1", "Front door", true);
        addGroup("Outside");
        addGroup("Attic", "iot-1");
        MainActivity main = startApp();

        tap(main.findViewById(R.id.tv_group_name));
        View popup = topWindow();
        // The popup lists All devices first, then the groups in the order they were added,
        // including an empty one such as Outside.
        assertEquals(Arrays.asList("All devices", "Outside", "Attic"), texts(popup));
        tap(withText(popup, "Attic"));

        ViewPager pager = main.findViewById(R.id.view_pager_main);
        // Attic is the second group, so its page index is 2, after All devices at 0 and Outside at
        // 1.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Attic", ((TextView) main.findViewById(R.id.tv_group_name)).getText().toString());
        settle("the group's page", () -> page(main, 2) != null && texts(page(main, 2)).contains("Front door"));
    }

    @Test
    public void modeSwitchShowsSmallCards() {
        giveDevice("iot-1", "Front door", true);
        addGroup("Outside", "iot-1");
        MainActivity main = startApp();
        View row = card(page(main, 0), "Front door");
        assertTrue(row.findViewById(R.id.ll_mode_large).isShown());
        // The group's page was open before the user came back to all devices.
        ViewPager pager = main.findViewById(R.id.view_pager_main);
        // The group page is built in large mode before the switch, so the later check shows the
        // switch also reaches a page that was already built.
        pager.setCurrentItem(1);
        settle("the group's page", () -> page(main, 1) != null && texts(page(main, 1)).contains("Front door"));
        pager.setCurrentItem(0);

        tap(main.findViewById(R.id.iv_mode_switch));

        // The mode is stored in UserInfoConfig, not only in the views.
        assertTrue(UserInfoConfig.isSmallMode());
        row = card(page(main, 0), "Front door");
        assertFalse(row.findViewById(R.id.ll_mode_large).isShown());
        assertTrue(row.findViewById(R.id.rl_mode_small).isShown());
        // Small cards show the online state as text.
        assertEquals("Online", ((TextView) row.findViewById(R.id.small_tv_online_state)).getText().toString());
        pager.setCurrentItem(1);
        // idle lets the pager settle on page 1 before its card is read.
        idle();
        assertTrue(card(page(main, 1), "Front door").findViewById(R.id.rl_mode_small).isShown());
    }

    @Test
    public void pullToRefreshShowsANewDevice() {
        giveDevice("iot-1", "Front door", true);
        MainActivity main = startApp();

        // The second device is added on the server after the list has loaded, so only a refresh
        // can show it.
        giveDevice("iot-2", "Garage", true);
        pullDown(main.findViewById(R.id.refresh_view));

        settle("the new device", () -> page(main, 0) != null && texts(page(main, 0)).contains("Garage"));
    }

    @Test
    public void noNetworkShowsTheErrorRowAndRetryLoads() {
        giveDevice("iot-1", "Front door", true);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be restored for the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With a null active network the app treats the phone as offline at start.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = startApp();
        // With no network the error row takes the place of the pager.
        assertTrue(main.findViewById(R.id.ll_home_main_network_error).isShown());
        assertFalse(main.findViewById(R.id.view_pager_main).isShown());

        shadowOf(cm).setActiveNetworkInfo(online);
        tap(main.findViewById(R.id.btn_home_main_network_error));
        settle("the list", () -> page(main, 0) != null && texts(page(main, 0)).contains("Front door"));
        assertFalse(main.findViewById(R.id.ll_home_main_network_error).isShown());
    }

    @Test
    public void emptyListAndRefusedToken() {
        // Only an empty group exists, so the all-devices page has no devices.
        addGroup("Attic");
        MainActivity main = startApp();
        View none = noDevicePage(main, -1);
        assertNotNull("the no-device page for all devices", none);
        tap(none.findViewById(R.id.btn_no_dev_add));
        Intent scan = shadowOf(app()).getNextStartedActivity();
        assertEquals(AddDeviceScanActivity.class.getName(), scan.getComponent().getClassName());
        // All devices carries group id -1; the default of 0 would show that the extra was missing.
        assertEquals(-1, scan.getIntExtra("dev_group_id", 0));

        // a token the server no longer knows signs the user out
        SharedPreferenceUtils.getInstance().setParam("token", "stale");
        // Opening StartActivity again with the stale token leads to MainActivity, where the
        // refused token ends the session.
        open(StartActivity.class, null);
        MainActivity again = openStarted();
        settle("the logout", () -> !LoginBusiness.isLogin());
        // After the logout the app returns to StartActivity and the main screen finishes.
        Intent start = shadowOf(app()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /** A finger drags down the list, then lets go. */
    private static void pullDown(View v) {
        // Every event shares one down time; ten moves of 80 px, 16 ms apart, take the finger from
        // y 10 to 810, which is far enough for the assertion below to find the spinner on.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + i * 80, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 810, 0));
        // The spinner's settle animation calls the listener when it is drawn on a screen; here
        // the end of that animation is run as it.
        assertTrue("the pull starts the spinner", ((SwipeRefreshLayout) v).isRefreshing());
        try {
            Field end = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
            end.setAccessible(true);
            ((Animation.AnimationListener) end.get(v)).onAnimationEnd(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // idle lets the main looper run the work the refresh started.
        idle();
    }
}
