/*
 * Starts the app under Robolectric and checks what its start-up leaves behind: one Application
 * instance is reachable through App, GlobalContextUtil and NetLibApplication, the alarm
 * notification channel exists, and the Router turns a page path into a view intent aimed at this
 * app's own package.
 */
package com.fenrotra.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.aliyun.iot.aep.component.router.Router;
import com.fenrotra.android.core.netlib.NetLibApplication;
import com.fenrotra.android.core.utils.GlobalContextUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsThroughItsSetUp() {
        // Robolectric builds the Application from the manifest and runs its onCreate before the
        // test body, so everything checked here is already set up.
        App app = (App) RuntimeEnvironment.getApplication();

        assertSame(app, App.getAppContext());
        assertSame(app, GlobalContextUtil.get());
        assertSame(app, NetLibApplication.getInstance().getAppContext());
        NotificationManager notifications =
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel("notification_alarm"));

        // the router knows the native pages of pages.json and opens them inside this app
        assertTrue(Router.getInstance().toUrl(app, "page/ilopmain"));
        // getNextStartedActivity removes the intent from the queue, so this reads exactly the one
        // the router started.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("fenrotra://page/ilopmain", opened.getDataString());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(app.getPackageName(), opened.getPackage());
    }
}
