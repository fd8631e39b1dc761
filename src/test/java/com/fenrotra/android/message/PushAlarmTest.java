/*
 * Tests an alarm that IoTCloud records while the app is running. The alarm appears as a single
 * notification, and sending its contentIntent opens AlarmMessageNotifi_Activity. If the alarm
 * still exists, that screen shows it, and its video button starts HhCameraPlayerActivity with the
 * eventId. If the alarm was deleted before the tap, the flow ends at MainActivity with the second
 * fragment shown.
 */
package com.fenrotra.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.alarm.AlarmMessageNotifi_Activity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/** An alarm the cloud pushes to the phone, opened from its notification. */
public class PushAlarmTest extends MessageTestCase {

    @Test
    public void tappedNotificationShowsTheAlarmAndPlaysIt() throws Exception {
        signIn("ann@example.com");
        String porch = cloudCamera("Porch", 7);
        // The app has to be running before the alarm is added, so that adding it leads to the
        // notification checked below.
        start();

        String motion = IoTCloud.addEvent(porch, 1, System.currentTimeMillis(), "Motion");

        Notification notification = onlyNotification();
        assertEquals("Porch", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Motion", notification.extras.getString(Notification.EXTRA_TEXT));
        // send() fires the notification's PendingIntent, and openStarted builds the activity that
        // intent asked for.
        notification.contentIntent.send();
        AlarmMessageNotifi_Activity alarm = openStarted();
        waitFor("the alarm", () -> "Motion".equals(text(alarm.getWindow().getDecorView(), R.id.tv_alarm_item_message)));
        assertEquals("\u8bbe\u5907\uff1aPorch", text(alarm.getWindow().getDecorView(), R.id.tv_alarm_device));

        tap(alarm.findViewById(R.id.tv_alarm_item_video));
        Intent player = started();
        assertEquals(HhCameraPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(motion, player.getStringExtra("eventId"));
    }

    /** An alarm deleted before its notification is tapped leads to the message tab. */
    @Test
    public void goneAlarmLeadsToTheMessageTab() throws Exception {
        signIn("ann@example.com");
        String porch = cloudCamera("Porch", 7);
        String motion = IoTCloud.addEvent(porch, 1, System.currentTimeMillis(), "Motion");
        // A one-element array, so that the anonymous callback can set the flag.
        boolean[] deleted = new boolean[1];
        // The alarm is deleted through IPCManager's device call, not through the app's screens,
        // before the notification is tapped. Only a response with code 200 counts as deleted.
        IPCManager.getInstance().getDevice(porch).deleteEventId(Collections.singletonList(motion), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                deleted[0] = response.getCode() == 200;
            }
        });
        waitFor("the alarm deleted on another phone", () -> deleted[0]);

        onlyNotification().contentIntent.send();
        openStarted();
        // The alarm screen starts the next activity on its own, so the test polls until an intent
        // is queued and then opens it as MainActivity.
        waitFor("the next screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        MainActivity main = openStarted();

        // The second fragment is visible and the first is hidden, which means the app landed on
        // the message tab.
        assertFalse(main.mFragments[MainActivity.SECOND].isHidden());
        assertTrue(main.mFragments[MainActivity.FIRST].isHidden());
    }

    private static Notification onlyNotification() {
        List<Notification> all = shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
        // A second notification, for example one left from set-up, fails this check.
        assertEquals(1, all.size());
        return all.get(0);
    }
}
