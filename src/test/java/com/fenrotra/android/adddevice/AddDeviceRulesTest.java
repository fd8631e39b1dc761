/*
 * Robolectric tests for the refusals and dead ends of the device-adding screens. They cover an
 * empty network name, a camera that never comes online, a bind window that has passed, scanned
 * codes that add nothing, 4G bind codes that are unknown or belong to another account, and naming
 * with no name. Screens are opened directly with the extras they read, such as act_source, rather
 * than reached from the home tab. Outcomes are checked through toasts, dialog text, the next
 * started activity that Robolectric records, and IoTCloud ownership. signIn keeps the login token
 * for direct server posts and the user id for the cloud checks.
 */
package com.fenrotra.android.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.adddevice.AddDevStep1Activity;
import com.fenrotra.android.core.activity.adddevice.AddDevStep2EnterWifiInfoActivity;
import com.fenrotra.android.core.activity.adddevice.AddDevStep3ScanQRCodeActivity;
import com.fenrotra.android.core.activity.adddevice.AddDevStep4WaitConnectActivity;
import com.fenrotra.android.core.activity.adddevice.ScanDevListActivity;
import com.fenrotra.android.core.activity.adddevice.UpdateDevNameActivity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.scan.AddDeviceScanActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What the adding flows refuse, and how they end when the camera or the cloud says no. */
public class AddDeviceRulesTest extends AddDeviceTestCase {

    /**
     * Token from the last login; the 4G test replaces it with one from a fresh login before
     * posting.
     */
    private String token;
    private String userId;

    private void signIn() {
        JsonObject login = registerAndLogIn("ann@example.com", "secret123");
        token = login.get("token").getAsString();
        userId = login.get("userId").getAsString();
    }

    /** The percentage the waiting screen shows. */
    private static int progress(Activity wait) {
        // Only the digits of the label are kept, so Connecting 6% gives 6; a label with no digits
        // counts as 0 instead of making parseInt fail.
        String text = ((TextView) wait.findViewById(R.id.tv_connecting_progress)).getText().toString();
        String digits = text.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    @Test
    public void wifiStepNeedsANetworkNameAndRemembersThePassword() {
        signIn();
        // With act_source qr the next screen is the QR code step; the same intent opens the screen
        // again at the end.
        Intent qr = new Intent(app(), AddDevStep2EnterWifiInfoActivity.class).putExtra("act_source", "qr");
        Activity wifi = open(AddDevStep2EnterWifiInfoActivity.class, qr);
        EditText ssid = wifi.findViewById(R.id.et_wifi_ssid);
        EditText pwd = wifi.findViewById(R.id.et_wifi_pwd);
        assertEquals("the phone's network is filled in", HOME_WIFI, ssid.getText().toString());
        assertEquals("", pwd.getText().toString());
        ssid.setText("");
        tap(wifi.findViewById(R.id.btn_step_next));
        assertEquals(wifi.getString(R.string.str_enter_wifi_ssid), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity pops the next recorded start, so null means the tap started
        // nothing.
        assertNull(shadowOf(app()).getNextStartedActivity());

        ssid.setText(HOME_WIFI);
        pwd.setText(HOME_PASSWORD);
        tap(wifi.findViewById(R.id.btn_step_next));
        Intent shown = shadowOf(app()).getNextStartedActivity();
        assertEquals(AddDevStep3ScanQRCodeActivity.class.getName(), shown.getComponent().getClassName());
        // The typed password goes to the next step in the wifi_pwd extra.
        assertEquals(HOME_PASSWORD, shown.getStringExtra("wifi_pwd"));

        Activity again = open(AddDevStep2EnterWifiInfoActivity.class, qr);
        assertEquals("the password of the same network is remembered", HOME_PASSWORD,
                ((EditText) again.findViewById(R.id.et_wifi_pwd)).getText().toString());
    }

    @Test
    public void cameraThatNeverComesOnlineEndsInNoDeviceFound() {
        signIn();
        camera.setCamera("OFF0000001", "sec00008", "pkOff", "cam-off", "iot-off-1");
        camera.inRange(HOME_WIFI, HOME_PASSWORD, 60);
        // The wrong password keeps the camera from joining, even though the home network is in
        // range.
        Intent ap = new Intent(app(), AddDevStep4WaitConnectActivity.class).putExtra("act_source", "ap")
                .putExtra("wifi_ssid", HOME_WIFI).putExtra("wifi_pwd", "wrong-password")
                .putExtra("dev_ssid", camera.hotspotSsid());
        Activity wait = open(AddDevStep4WaitConnectActivity.class, ap);
        // The camera takes the settings but cannot join; the app polls the server meanwhile.
        waitFor("a poll of the camera's state", 10000, () -> progress(wait) >= 6);
        // The clock is moved on by 100 s so that the waiting screen gives up; the camera is still
        // on no network afterwards.
        idleFor(Duration.ofSeconds(100));
        assertNull(camera.network());
        assertTrue(shown(dialog()).contains(wait.getString(R.string.str_no_find_dev)));
        assertNull("no naming step", shadowOf(app()).getNextStartedActivity());
        // Confirming the dialog sends the user back to the main screen.
        tapText(dialog(), wait.getString(R.string.str_sure));
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindWindowThatHasPassedIsRefused() {
        signIn();
        camera.setCamera("WIN0000001", "sec00009", "pkWin", "cam-win", "iot-win-1");
        // With a bind window of 0, tapping the found camera brings the over-time-window dialog.
        camera.setBindWindow(0);
        camera.plugIn();
        Activity list = open(ScanDevListActivity.class, new Intent());
        waitFor("the camera found on the LAN", 8000, () -> shown(list).contains("WIN0000001"));
        tap(((RecyclerView) list.findViewById(R.id.rl_scan_dev_list)).getChildAt(0));
        waitFor("the refusal", 8000, () -> shown(dialog()).contains(list.getString(R.string.str_over_time_window_tip)));
        // Nothing is bound and no further screen starts.
        assertNull(IoTCloud.ownerOf("iot-win-1"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void scannedCodesThatAddNoDevice() {
        camera.setCamera("OWN0000001", "sec00010", "pkOwn", "cam-own", "iot-own-1");
        camera.plugIn();
        // The camera is bound to another account before signIn, so the scan below finds an owner.
        ownedByAnother("OWN0000001", "iot-own-1", "pkOwn", "cam-own");
        signIn();

        AddDeviceScanActivity scan = open(AddDeviceScanActivity.class, new Intent());
        // A Wi-Fi network QR code is not a device code: it gets the format-error toast and the
        // scan screen closes.
        scanned(scan, "WIFI:T:WPA;S:cafe;P:latte;;");
        assertEquals(scan.getString(R.string.sty_qr_code_format_error), ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());

        scan = open(AddDeviceScanActivity.class, new Intent());
        // This code has u and s parts, but with the short serial OWN00 and secret 1 it gets
        // sty_qr_error instead.
        scanned(scan, "x&u=OWN00&s=1");
        assertEquals(scan.getString(R.string.sty_qr_error), ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());

        // A new variable is used because scan is reassigned, so the lambda in the next wait could
        // not read it.
        AddDeviceScanActivity other = open(AddDeviceScanActivity.class, new Intent());
        scanned(other, "x&u=OWN0000001&s=sec00010");
        waitFor("the answer about the owner", 5000, () -> other.isFinishing());
        // The toast names the owner's email through the string's format argument.
        assertEquals(other.getString(R.string.str_device_bound_tip, "bob@example.com"), ShadowToast.getTextOfLatestToast());

        // A camera not on any network is put on one first, the way its maker set (the hotspot).
        camera.setCamera("NEW0000001", "sec00011", "pkNew", "cam-new", "iot-new-1");
        AddDeviceScanActivity offline = open(AddDeviceScanActivity.class, new Intent());
        scanned(offline, "x&u=NEW0000001&s=sec00011");
        // A camera with no network leads to the setup steps instead of naming.
        Activity step1 = next("the provisioning steps", 5000);
        assertEquals(AddDevStep1Activity.class, step1.getClass());
        assertEquals("ap", step1.getIntent().getStringExtra("act_source"));
    }

    @Test
    public void fourGCodeThatExpiredOrCameraOfAnotherAccount() {
        signIn();
        // no-such-code matches no code the server gave out, so the answer is that the QR code is
        // invalid.
        Activity expired = open(AddDevStep4WaitConnectActivity.class, new Intent(app(), AddDevStep4WaitConnectActivity.class)
                .putExtra("act_source", "4g_dev").putExtra("bind_code", "no-such-code"));
        waitFor("the server's answer", 8000, () -> shown(dialog()).contains(expired.getString(R.string.str_qr_code_invalid)));

        camera.setCamera("BOB4G00001", "sec00012", "pkBob", "cam-bob", "iot-bob-1");
        camera.setCardId("8986000000000001");
        ownedByAnother("BOB4G00001", "iot-bob-1", "pkBob", "cam-bob");
        // A fresh login for ann supplies the token for the direct post.
        token = logIn("ann@example.com", "secret123").get("token").getAsString();
        // The server gives out the bind code for this account, and scanCode shows it to the camera
        // before the waiting screen polls with it.
        JsonObject code = post("/device/bindReverseCode", new JsonObject(), token).getAsJsonObject("data");
        camera.scanCode(code.get("bindCode").getAsString());
        Activity bound = open(AddDevStep4WaitConnectActivity.class, new Intent(app(), AddDevStep4WaitConnectActivity.class)
                .putExtra("act_source", "4g_dev").putExtra("bind_code", code.get("bindCode").getAsString()));
        waitFor("the server's answer", 8000,
                () -> shown(dialog()).contains(bound.getString(R.string.str_dev_has_bound, "bob@example.com")));
        // The refusal leaves ann with no devices.
        assertTrue(IoTCloud.devicesOf(userId).isEmpty());
    }

    @Test
    public void namingNeedsAName() {
        signIn();
        camera.setCamera("NAM0000001", "sec00013", "pkNam", "cam-nam", "iot-nam-1");
        camera.plugIn();
        // The device is bound on the server and in IoTCloud directly, with no nickname, so the
        // naming screen can be opened on its own.
        JsonObject bind = new JsonObject();
        bind.addProperty("uuid", "NAM0000001");
        bind.addProperty("devNo", "iot-nam-1");
        bind.addProperty("event", "bind");
        post("/device/thirdEvent", bind, token);
        IoTCloud.addBoundDevice(userId, "iot-nam-1", "pkNam", "cam-nam", null);

        Activity naming = open(UpdateDevNameActivity.class,
                new Intent(app(), UpdateDevNameActivity.class).putExtra("act_source", "iot-nam-1"));
        tap(naming.findViewById(R.id.btn_step_next));
        assertEquals(naming.getString(R.string.str_enter_dev_name), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Tapping the Kitchen text fills the name box with it, as the next check shows.
        tapText(naming.getWindow().getDecorView(), "Kitchen");
        assertEquals("Kitchen", ((EditText) naming.findViewById(R.id.et_dev_name)).getText().toString());
        tap(naming.findViewById(R.id.btn_step_next));
        next("the home screen", 5000);
        assertEquals("Kitchen", IoTCloud.nickNameOf("iot-nam-1"));
        // The name is also stored in the server's device list; get(0) relies on this being the
        // only device.
        JsonObject list = post("/device/list", new JsonObject(), token);
        assertEquals("Kitchen", list.getAsJsonArray("data").get(0).getAsJsonObject().get("nickName").getAsString());
    }
}
