/*
 * Covers a device card's settings page: its texts, copying the device number, removing the device,
 * night vision, installation type, and the reduced page a shared user sees. Tests act through the
 * page and check the camera with camera(command), the cloud model with IoTCloud and the HTTP API
 * with post(path, body, token). The night mode and installation type pages are reopened after each
 * change. This shows that the settings page passes the new value in the next intent's extras.
 */
package com.fenrotra.android.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** The settings page of a device card: what it shows, copying the number, removing the device. */
public class SettingPageTest extends SettingTestCase {

    @Test
    public void settingsPageShowsTheCamera() {
        SettingActivity page = openSettings();

        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains(NAME));
        // The number row is the str_dev_number format filled with CAM, so the whole formatted
        // string must match.
        assertTrue(shown.contains(page.getString(R.string.str_dev_number, CAM)));
        assertTrue(shown.contains(page.getString(R.string.str_dev_state_online)));
        // The camera reports cloud support (dev_get_detail_info): the owner sees the cloud rows.
        assertTrue(page.findViewById(R.id.ll_cloud_main).isShown());
        assertTrue(page.findViewById(R.id.ll_alarm_setting).isShown());
    }

    @Test
    public void copyTheDeviceNumber() {
        SettingActivity page = openSettings();

        tap(page.findViewById(R.id.tv_dev_number));

        // Tapping the number puts CAM as the first item of the clipboard's primary clip and shows
        // a toast.
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(CAM, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(page.getString(R.string.str_dev_number_copyed), toast());
    }

    @Test
    public void removeTheDevice() {
        SettingActivity page = openSettings();

        tap(page.findViewById(R.id.tv_delete_dev));
        assertTrue(texts(dialog()).contains(page.getString(R.string.str_delete_dev_tip, NAME)));
        tap(dialog().findViewById(R.id.btn_ok));
        settle();

        // Removal must empty the user's list in both the cloud model and the API.
        assertTrue(IoTCloud.devicesOf(userId).isEmpty());
        assertEquals(0, post("/device/list", new JsonObject(), token).getAsJsonArray("data").size());
        MainActivity main = openStarted();
        settle();
        // The main page, started after the removal, must have no view showing the device name.
        assertNull(findText(main.getWindow().getDecorView(), NAME));
    }

    @Test
    public void nightVisionMode() {
        SettingActivity page = openSettings();

        Activity select = tapOpens(page.findViewById(R.id.tv_night_mode));
        // The option is picked by its localized label, while the camera stores autoWhite.
        tapText(select.getWindow().getDecorView(), page.getString(R.string.str_light_auto_white));
        back(select);

        assertEquals("autoWhite", camera("image_get_lightmode").getString("lightMode"));
        // The page reads the mode back: the list opens on the new one.
        Activity again = tapOpens(page.findViewById(R.id.tv_night_mode));
        assertEquals("autoWhite", again.getIntent().getStringExtra("curLightMode"));
    }

    @Test
    public void installationType() {
        SettingActivity page = openSettings();

        Activity select = tapOpens(page.findViewById(R.id.rl_install_type));
        // Choosing reverse mounting must set bEnableST, and brightness must still read 50.
        tap(select.findViewById(R.id.rl_install_reverse));
        back(select);

        assertTrue(camera("image_get_param").getBooleanValue("bEnableST"));
        assertEquals(50, camera("image_get_param").getIntValue("brightness"));
        Activity again = tapOpens(page.findViewById(R.id.rl_install_type));
        // The reopened page gets bEnableST through its intent; false is the default if the extra
        // is absent.
        assertTrue(again.getIntent().getBooleanExtra("bEnableST", false));
    }

    /** A user the camera is shared with sees a reduced page, and removing drops only the share. */
    @Test
    public void sharedUserSeesAReducedPageAndLeavesTheShare() {
        // A second user registers, logs in, binds the camera through the thirdEvent API and gets a
        // share in the cloud model, so the camera has an owner and a shared user.
        registerUser("bob@example.com", "secret456");
        JsonObject bob = logIn("bob@example.com", "secret456");
        JsonObject bind = new JsonObject();
        bind.addProperty("devNo", CAM);
        bind.addProperty("event", "bind");
        post("/device/thirdEvent", bind, bob.get("token").getAsString());
        IoTCloud.shareDevice(CAM, bob.get("userId").getAsString());

        SettingActivity page = openSettings();

        // Five blocks must be hidden; the resource entry name is the message, so a failure names
        // the block.
        for (int id : new int[]{R.id.ll_alarm_setting, R.id.ll_pwd_setting, R.id.ll_dev_setting,
                R.id.ll_setting_isanim, R.id.ll_cloud_main}) {
            assertFalse(page.getResources().getResourceEntryName(id), page.findViewById(id).isShown());
        }
        View delete = page.findViewById(R.id.tv_delete_dev);
        assertTrue(delete.isShown());

        tap(delete);
        tap(dialog().findViewById(R.id.btn_ok));
        settle();

        // Removing as a shared user empties only that user's list: the owner stays owner, and the
        // owner's API list still holds one device.
        assertTrue(IoTCloud.devicesOf(bob.get("userId").getAsString()).isEmpty());
        assertEquals(userId, IoTCloud.ownerOf(CAM));
        assertEquals(1, post("/device/list", new JsonObject(), token).getAsJsonArray("data").size());
    }
}
