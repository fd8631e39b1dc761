/*
 * Checks the device cards on the home screen against the fake vendor server, cloud and camera.
 * Each test seeds devices with the giveDevice helpers and starts MainActivity. It then finds a
 * card by its name on page 0, taps the card's views and checks what changed: the camera's alarm
 * setting read back with askCamera, the intent the tap started, the badge texts, or the device
 * list the server returns. Conditions that depend on background work are passed to settle instead
 * of being asserted at once.
 */
package com.fenrotra.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.cloud.H5Activity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.SuperFileUtils;
import com.fenrotra.android.server.VendorServer;
import com.google.gson.JsonObject;

import org.junit.Test;

public class DeviceCardTest extends HomeTestCase {

    @Test
    public void cardKeepsTheCamerasSnapshot() {
        giveDevice("iot-1", "Front door", true);
        startApp();

        // Exactly one file in the device's scene folder shows that a single snapshot was saved for
        // the card.
        settle("the snapshot in the scene folder",
                () -> SuperFileUtils.getAllFiles(AppUtils.getScenePath("iot-1")).length == 1);
        // The folder path joins the scene root, the user id and the device id, each followed by a
        // slash, for example SCENE_PATH + userId + "/iot-1/".
        assertEquals(AppConsts.SCENE_PATH + userId + "/iot-1/", AppUtils.getScenePath("iot-1"));
    }

    @Test
    public void adminSwitchesTheAlarmOffAndASharedUserCannot() {
        giveDevice("iot-1", "Front door", true);
        giveSharedDevice("iot-2", "Bob's camera");
        MainActivity main = startApp();
        // The alarm starts enabled on the camera, so a flip to false can only come from the tap.
        assertTrue(askCamera("iot-1", "alarm_ability_get").getJSONObject("result").getBoolean("bEnable"));

        tap(card(page(main, 0), "Front door").findViewById(R.id.tv_dev_notice));
        // The result is read from the camera itself, not from the card, and polled until it
        // changes.
        settle("the alarm off", () -> !askCamera("iot-1", "alarm_ability_get")
                .getJSONObject("result").getBoolean("bEnable"));

        View shared = card(page(main, 0), "Bob's camera");
        // A card shared from another account shows the sharing label in its share-state view.
        assertEquals(main.getString(R.string.str_from_sharing),
                ((TextView) shared.findViewById(R.id.tv_share_state)).getText().toString());
        tap(shared.findViewById(R.id.tv_dev_notice));
        // One second of looper time gives the tap on the shared card a chance to reach the camera;
        // an alarm that is still on shows it did not.
        idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(askCamera("iot-2", "alarm_ability_get").getJSONObject("result").getBoolean("bEnable"));
    }

    @Test
    public void cloudAnd4GBadgesFollowThePlans() {
        giveDevice("iot-1", "Unpaid", true);
        giveDevice("iot-2", "Paid", true);
        // Only iot-2 gets a cloud plan, so iot-1's card should read Not activated.
        VendorServer.setCloudPlan("iot-2", 1, 7);
        giveSharedDevice("iot-3", "Shared");
        give4GDevice("iot-4", "Field", "8986001");
        give4GDevice("iot-5", "Barn", "8986002");
        // Only Barn's ICCID gets a 4G package; Field's has none.
        VendorServer.set4GPackage("8986002", "Monthly plan", 1024, 1024);
        MainActivity main = startApp();
        View all = page(main, 0);

        // badge gives null for a hidden view, so a hidden badge is told apart from a badge with
        // text.
        assertEquals("Not activated", badge(card(all, "Unpaid")));
        assertEquals("Active", badge(card(all, "Paid")));
        // A shared device shows no cloud badge at all.
        assertFalse(card(all, "Shared").findViewById(R.id.tv_cloud).isShown());
        // The page is fetched again inside the condition, so a list that has been rebuilt is still
        // seen.
        settle("the 4G badges", () -> "Data used up".equals(badge(card(page(main, 0), "Barn"))));
        // each 4G card's badge comes with the answer of its own card query
        awaitCalls();
        // Field's badge is read only after awaitCalls, so it reflects the answer to Field's own
        // query and not the state before that answer.
        assertEquals("Not activated", badge(card(all, "Field")));
        assertTrue(card(all, "Barn").findViewById(R.id.fl_4g_use_up).isShown());
        assertFalse(card(all, "Field").findViewById(R.id.fl_4g_use_up).isShown());

        tap(card(all, "Unpaid").findViewById(R.id.tv_cloud));
        // Each getNextStartedActivity call takes one intent off the queue, so the second tap's
        // intent is the next one read.
        Intent buy = shadowOf(app()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), buy.getComponent().getClassName());
        // Both purchases open H5Activity: buy_type selects cloud recharge and dev_no names the
        // device, while the 4G purchase below passes the card's ICCID instead.
        assertEquals("cloud_storage_recharge", buy.getStringExtra("buy_type"));
        assertEquals("iot-1", buy.getStringExtra("dev_no"));
        tap(card(all, "Barn").findViewById(R.id.tv_to_buy));
        buy = shadowOf(app()).getNextStartedActivity();
        assertEquals("4g_recharge", buy.getStringExtra("buy_type"));
        assertEquals("8986002", buy.getStringExtra("dev_iccid"));
    }

    @Test
    public void longPressDeletesTheDevice() {
        giveDevice("iot-1", "Front door", true);
        giveDevice("iot-2", "Garage", true);
        MainActivity main = startApp();

        // A long press on the card body opens a window with the delete button; idle lets that
        // window appear before topWindow looks for it.
        card(page(main, 0), "Garage").findViewById(R.id.fl_device).performLongClick();
        idle();
        tap(topWindow().findViewById(R.id.iv_del));

        // page(main, 0) can be null while the list is rebuilt, so it is checked before its texts
        // are read.
        settle("the list without the device", () -> page(main, 0) != null
                && texts(page(main, 0)).contains("Front door") && !texts(page(main, 0)).contains("Garage"));
        // The server's own list, fetched with the user's token, confirms the delete reached the
        // server: one device is left.
        JsonObject list = post("/device/list", new JsonObject(), token);
        assertEquals(1, list.getAsJsonArray("data").size());
    }

    @Test
    public void tapOpensLiveViewOrTheOfflineHelp() {
        giveDevice("iot-1", "Front door", true);
        // Cellar is offline, so its card shows the offline cover instead of opening live view.
        giveDevice("iot-2", "Cellar", false);
        MainActivity main = startApp();

        tap(card(page(main, 0), "Front door").findViewById(R.id.fl_device));
        Intent live = shadowOf(app()).getNextStartedActivity();
        assertEquals(HhCameraPlayerActivity.class.getName(), live.getComponent().getClassName());
        // The player receives the card's whole bean as a serializable extra under the key
        // deviceItem.
        assertEquals("iot-1", ((DeviceInfoNewBean.DataBean) live.getSerializableExtra("deviceItem")).devNo);

        View offline = card(page(main, 0), "Cellar");
        assertTrue(offline.findViewById(R.id.fl_offline).isShown());
        tap(offline.findViewById(R.id.fl_device));
        // A tap on the offline card's body and a tap on its help link both lead to the issue page.
        assertEquals("issue", shadowOf(app()).getNextStartedActivity().getStringExtra("buy_type"));
        tap(offline.findViewById(R.id.tv_offline_help));
        Intent help = shadowOf(app()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), help.getComponent().getClassName());
        assertEquals("issue", help.getStringExtra("buy_type"));
    }

    /**
     * Returns null when the badge is hidden, so a hidden badge never equals an expected text.
     */
    private static String badge(View card) {
        TextView badge = card.findViewById(R.id.tv_cloud);
        return badge.isShown() ? badge.getText().toString() : null;
    }

    @Test
    public void aSharedCardShowsTheSharingBadge() {
        giveSharedDevice("iot-2", "Bob's camera");
        MainActivity main = startApp();

        TextView badge = card(page(main, 0), "Bob's camera").findViewById(R.id.tv_card_share);
        assertTrue(badge.isShown());
        assertEquals(main.getString(R.string.str_from_sharing), badge.getText().toString());
    }

    @Test
    public void anAlarmTapTheCameraMissesLeavesTheNextTapToSwitchTheAlarmOff() {
        giveDevice("iot-1", "Front door", true);
        MainActivity main = startApp();

        // While iot-1 is offline in the cloud, the first alarm tap cannot reach the camera; the
        // alarm is still on once the device is back online.
        IoTCloud.setOnline("iot-1", false);
        tap(card(page(main, 0), "Front door").findViewById(R.id.tv_dev_notice));
        idleFor(java.time.Duration.ofSeconds(1));
        IoTCloud.setOnline("iot-1", true);
        assertTrue(askCamera("iot-1", "alarm_ability_get").getJSONObject("result").getBoolean("bEnable"));

        // The missed tap must not leave the card treating the alarm as already off: the next tap
        // still switches it off.
        tap(card(page(main, 0), "Front door").findViewById(R.id.tv_dev_notice));
        settle("the alarm off", () -> !askCamera("iot-1", "alarm_ability_get")
                .getJSONObject("result").getBoolean("bEnable"));
    }
}
