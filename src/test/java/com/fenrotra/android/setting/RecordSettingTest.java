/*
 * Tests the recording and SD card page: the record switch, clip length, video quality and card
 * formatting. Each test opens the page from settings and checks the camera through recordParams or
 * other camera queries. recordParams takes the first entry of record_get's record_params array.
 * Formatting is followed over time with idleFor and settle(): the page's progress is read part
 * way, and the empty card is checked at the end. CameraState.input seeds a camera with no disk for
 * the no-card test.
 */
package com.fenrotra.android.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iotx.linkvisual.devmodel.CameraState;
import com.fenrotra.android.R;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

/** Recording and the SD card: the record switch, clip length, video quality, formatting. */
public class RecordSettingTest extends SettingTestCase {

    private static Activity openRecording() {
        return tapOpens(openSettings().findViewById(R.id.tv_record_info));
    }

    /**
     * Only the first record_params entry is read; a missing or empty array ends the test with an
     * exception here.
     */
    private static JSONObject recordParams() {
        return camera("record_get").getJSONArray("record_params").getJSONObject(0);
    }

    @Test
    public void recordSwitch() {
        Activity record = openRecording();

        // One touch turns both normal and alarm recording off, while the clip length stays at 10.
        touch(record.findViewById(R.id.sb_record_switch));

        assertFalse(recordParams().getBooleanValue("normal_record"));
        assertFalse(recordParams().getBooleanValue("alarm_record"));
        assertEquals(10, recordParams().getIntValue("packettimelen"));
    }

    @Test
    public void clipLength() {
        Activity record = openRecording();

        Activity select = tapOpens(record.findViewById(R.id.rl_record_duration));
        // The option is found by the same formatted label the page later shows, built from
        // str_record_duration with 30; the checks run after back() returns to the record page.
        tapText(select.getWindow().getDecorView(), record.getString(R.string.str_record_duration, 30));
        back(select);

        assertEquals(30, recordParams().getIntValue("packettimelen"));
        // Changing the clip length leaves normal recording on.
        assertTrue(recordParams().getBooleanValue("normal_record"));
        assertEquals(record.getString(R.string.str_record_duration, 30), text(record, R.id.tv_record_duration));
    }

    @Test
    public void videoQuality() {
        Activity record = openRecording();

        Activity select = tapOpens(record.findViewById(R.id.rl_record_quality));
        // The list shows FHD, while the camera stores lower-case fhd and the page shows the
        // str_video_fhd text.
        tapText(select.getWindow().getDecorView(), "FHD");
        back(select);

        assertEquals("fhd", camera("stream_get_video_quality").getString("video_quality"));
        assertEquals(record.getString(R.string.str_video_fhd), text(record, R.id.tv_video_quality));
    }

    /** Formatting shows its progress until the camera reports the end; the card is then empty. */
    @Test
    public void formatTheCard() {
        Activity record = openRecording();
        // The card starts 40% used. Two seconds into the format the page shows the formatting text
        // and 25%. After ten seconds in all, usedMB is 0, the page shows 0%, and a success dialog
        // appears.
        assertEquals("40%", text(record, R.id.tv_storage_proportion));

        tap(record.findViewById(R.id.tv_storage_format));
        tap(dialog().findViewById(R.id.btn_ok));
        idleFor(Duration.ofSeconds(2));
        settle();
        assertEquals(record.getString(R.string.str_formatting), text(record, R.id.tv_storage_capacity));
        assertEquals("25%", text(record, R.id.tv_storage_proportion));
        idleFor(Duration.ofSeconds(8));
        settle();

        assertEquals(0, camera("storage_get_info").getJSONArray("disk").getJSONObject(0).getIntValue("usedMB"));
        assertEquals("0%", text(record, R.id.tv_storage_proportion));
        assertTrue(texts(dialog()).contains(record.getString(R.string.str_storage_format_success)));
    }

    /** The camera's own error is shown: it refuses a format while another one runs (-32003). */
    @Test
    public void busyCameraRefusesTheFormat() {
        Activity record = openRecording();
        // Calling storage_format directly starts a format on the camera, so the page's own request
        // meets a busy camera.
        camera("storage_format");

        tap(record.findViewById(R.id.tv_storage_format));
        tap(dialog().findViewById(R.id.btn_ok));

        // The toast must equal the fixed message string, and the formatting text must not appear
        // on the page.
        assertEquals("设备繁忙，请稍后再试", toast());
        List<String> shown = texts(record);
        assertFalse(shown.toString(), shown.contains(record.getString(R.string.str_formatting)));
    }

    /** A camera without a card reports no disk: the page opens and offers no format. */
    @Test
    public void noCardHidesTheFormat() {
        // An empty disk array is the camera's report of no card.
        CameraState.input(CAM, "storage_get_info", JSON.parseObject("{\"disk\": []}"));

        Activity record = openRecording();

        assertFalse(record.findViewById(R.id.tv_storage_format).isShown());
    }
}
