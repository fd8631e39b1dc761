/*
 * Exercises the device information page opened from the settings page. Its texts are compared with
 * the test camera's reported values. Rename and regroup are checked against both the cloud model
 * (IoTCloud) and the HTTP API, which post(path, body, token) reads. Changes that finish later are
 * awaited with settle(description, condition) on a concrete result. The hidden log upload test
 * taps the device number row five times, idling 150 ms before each tap.
 */
package com.fenrotra.android.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.SettingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

/** The device information page: what the camera reports, rename, group, the hidden log upload. */
public class DeviceInformationTest extends SettingTestCase {

    @Test
    public void deviceInformation() {
        Activity info = tapOpens(openSettings().findViewById(R.id.rl_dev_about));

        List<String> shown = texts(info);
        // The whole list is passed as the failure message, so a missing value prints everything
        // the page showed.
        assertTrue(shown.toString(), shown.containsAll(List.of(NAME, CAM, "IPC-C1", "V1.0.0", "UTC+08:00",
                info.getString(R.string.str_all_dev))));
        // The firmware row tells of the firmware the camera offers.
        assertEquals(info.getString(R.string.str_find_ver), text(info, R.id.tv_dev_firmware_upgrade));
    }

    @Test
    public void renameTheDevice() {
        SettingActivity page = openSettings();
        Activity info = tapOpens(page.findViewById(R.id.rl_dev_about));

        tap(info.findViewById(R.id.rl_device_nick));
        ((EditText) dialog().findViewById(R.id.et_dialog_note)).setText("Back door");
        tap(dialog().findViewById(R.id.btn_ok));
        // Waits until the cloud model holds the new nickname. The page row, the API's device list
        // and the model are then each checked for it.
        settle("the new name", () -> "Back door".equals(IoTCloud.nickNameOf(CAM)));

        assertEquals("Back door", text(info, R.id.tv_device_nick));
        assertEquals("Back door", post("/device/list", new JsonObject(), token).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("nickName").getAsString());
        assertEquals("Back door", IoTCloud.nickNameOf(CAM));
        back(info);
        // Back on the settings page, its texts must carry the new name too.
        assertTrue(texts(page).contains("Back door"));
    }

    @Test
    public void moveTheDeviceToAnotherGroup() {
        JsonObject group = new JsonObject();
        group.addProperty("groupName", "Garden");
        // The group is created through the API first, so the group page lists Garden; the returned
        // groupId identifies it in the later list check.
        int gardenId = post("/group/add", group, token).getAsJsonObject("data").get("groupId").getAsInt();
        Activity info = tapOpens(openSettings().findViewById(R.id.rl_dev_about));

        Activity groups = tapOpens(info.findViewById(R.id.rl_device_group));
        tapText(groups.getWindow().getDecorView(), "Garden");
        tap(groups.findViewById(R.id.tv_right));
        // Waits for the group page to finish before reading the API's group list.
        settle("the move", groups::isFinishing);

        JsonArray list = post("/group/list", new JsonObject(), token).getAsJsonObject("data")
                .getAsJsonArray("devGroupList");
        // The first group in devGroupList must be Garden, with the camera as its first device.
        JsonObject garden = list.get(0).getAsJsonObject();
        assertEquals(gardenId, garden.get("groupId").getAsInt());
        assertEquals(CAM, garden.getAsJsonArray("devNoList").get(0).getAsString());
        assertEquals(groups.getString(R.string.str_group_modification_successful), toast());
    }

    /** Five quick taps on the device number open the log upload; the camera takes the order. */
    @Test
    public void hiddenLogUpload() {
        Activity info = tapOpens(openSettings().findViewById(R.id.rl_dev_about));

        View row = info.findViewById(R.id.rl_dev_number);
        for (int i = 0; i < 5; i++) {
            // Before each tap the test idles 150 ms, spacing the five taps out in time.
            idleFor(Duration.ofMillis(150));
            // A finger's tap clicks only a clickable view.
            assertTrue("tap " + (i + 1) + " reaches the row", row.isClickable());
            row.performClick();
        }
        // After the fifth tap a confirm dialog opens; OK sends the upload order, and the toast
        // must equal the fixed message string.
        settle();
        tap(dialog().findViewById(R.id.btn_ok));
        settle();

        assertEquals("上传日志成功", toast());
    }
}
