/*
 * Drives the maintenance page: firmware upgrade, restart and factory reset, checked through dialog
 * texts, toasts and the camera's stored state. The upgrade tests advance the clock with idleFor
 * and then settle(), so progress and result dialogs are read at chosen moments. In the plain
 * upgrade the firmware page opens on an offer dialog for V1.1.0. After CameraState.offerFirmware
 * offers a forced version, the page opens straight into the updating dialog.
 */
package com.fenrotra.android.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iotx.linkvisual.devmodel.CameraState;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.SettingActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

/** Device maintenance: the firmware upgrade, restart and factory reset. */
public class MaintenanceTest extends SettingTestCase {

    /** Opens the maintenance page, then the firmware page. */
    private static Activity openFirmware() {
        Activity maintenance = tapOpens(openSettings().findViewById(R.id.rl_dev_maintain));
        return tapOpens(maintenance.findViewById(R.id.rl_firmware_upgrade));
    }

    @Test
    public void upgradeTheFirmware() {
        Activity firmware = openFirmware();
        assertEquals("V1.0.0", text(firmware, R.id.tv_cur_ver));
        // Opening the firmware page shows a dialog that names the offered version V1.1.0.
        assertTrue(texts(dialog()).contains(firmware.getString(R.string.str_new_ver_info, "V1.1.0")));

        tapText(dialog(), firmware.getString(R.string.str_upgrade));
        // Three seconds in, the progress check accepts 50% or 75%, so a small timing shift does
        // not fail it.
        idleFor(Duration.ofSeconds(3));
        settle();
        List<String> progress = texts(dialog());
        assertTrue(progress.toString(), progress.contains(firmware.getString(R.string.str_firmware_updating)));
        assertTrue(progress.toString(), progress.contains("50%") || progress.contains("75%"));
        // Six more seconds, nine in all, reach the success dialog. After btn_finish the camera
        // reports V1.1.0, and the page shows it as current with no newer version.
        idleFor(Duration.ofSeconds(6));
        settle();
        assertTrue(texts(dialog()).contains(firmware.getString(R.string.str_firmware_update_success)));
        tap(dialog().findViewById(R.id.btn_finish));
        settle();

        assertEquals("V1.1.0", camera("dev_get_detail_info").getString("firmware"));
        assertEquals("V1.1.0", text(firmware, R.id.tv_cur_ver));
        assertEquals(firmware.getString(R.string.str_app_is_new_ver), text(firmware, R.id.tv_new_ver));
    }

    @Test
    public void restartTheCamera() {
        Activity maintenance = tapOpens(openSettings().findViewById(R.id.rl_dev_maintain));

        tap(maintenance.findViewById(R.id.rl_dev_reboot));
        // The confirm button is found by its reboot label; the success toast is checked with no
        // settle() call.
        tapText(dialog(), maintenance.getString(R.string.str_reboot));

        assertEquals(maintenance.getString(R.string.str_restart_successful), toast());
    }

    @Test
    public void factoryReset() {
        SettingActivity page = openSettings();
        // Sets the light mode to intelligentColor on the camera first, so the reset shows as
        // lightMode coming back as autoIR.
        JSONObject mode = new JSONObject();
        mode.put("lightMode", "intelligentColor");
        camera("image_set_lightmode", mode);
        Activity maintenance = tapOpens(page.findViewById(R.id.rl_dev_maintain));

        tap(maintenance.findViewById(R.id.rl_dev_recovery));
        tapText(dialog(), maintenance.getString(R.string.str_dev_recovery));

        assertEquals(maintenance.getString(R.string.str_recovery_success), toast());
        assertEquals("autoIR", camera("image_get_lightmode").getString("lightMode"));
    }

    /**
     * A forced upgrade ("COMPELLENT") starts without asking; an upgrade whose camera stops
     * answering fails after one minute.
     */
    @Test
    public void forcedUpgradeAndTimeout() {
        // Offering V2.0.0 as COMPELLENT makes the firmware page open straight into the updating
        // dialog.
        CameraState.offerFirmware(CAM, "V2.0.0", "COMPELLENT");
        Activity firmware = openFirmware();

        List<String> progress = texts(dialog());
        assertTrue(progress.toString(), progress.contains(firmware.getString(R.string.str_firmware_updating)));
        // With the camera offline, the dialog still says updating at 50 s. After 65 s in all it
        // must show the fail tip with the timeout reason, so the limit lies between the two.
        IoTCloud.setOnline(CAM, false);
        idleFor(Duration.ofSeconds(50));
        assertTrue(texts(dialog()).contains(firmware.getString(R.string.str_firmware_updating)));
        idleFor(Duration.ofSeconds(15));

        assertTrue(texts(dialog()).toString(), texts(dialog()).contains(firmware.getString(R.string.str_firmware_update_fail_tip,
                firmware.getString(R.string.str_firmware_update_timeout))));
    }
}
