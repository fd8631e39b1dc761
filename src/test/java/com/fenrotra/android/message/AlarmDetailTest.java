/*
 * Tests one alarm's detail screen, opened with extras built the way a device card's strip would
 * build them. stripIntent asks the cloud for the device's events of the last day and finds the
 * device in DataManager's list. The tests then open AlarmMessageItemActivity with those extras.
 * The first test uses a camera with a cloud plan: the alarm's clip is downloaded, played and
 * deleted. The second uses cameras without a plan, so a picture is saved instead, and checks that
 * a shared camera's alarm cannot be deleted.
 */
package com.fenrotra.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.alarm.AlarmMessageItemActivity;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.common.DataManager;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/**
 * One alarm's detail, opened as the recent-alarm strip of a device card opens it (the strip
 * itself is never filled, see the report).
 */
public class AlarmDetailTest extends MessageTestCase {

    @Test
    public void detailDownloadsPlaysAndDeletesTheAlarm() {
        signIn("ann@example.com");
        String porch = cloudCamera("Porch", 7);
        // One minute back, so the alarm falls inside the now minus DAY to now window that
        // stripIntent queries.
        long time = System.currentTimeMillis() - MINUTE;
        String motion = IoTCloud.addEvent(porch, 1, time, "Motion");
        // A 10-second clip linked to the motion event's id, so the detail has a clip to download
        // and to play.
        IoTCloud.addCloudClip(porch, time, time + 10_000, 1, motion);
        // Read before the delete, so the end of the test can check that none of these pictures
        // remain.
        List<String> pictures = IoTCloud.pictureIdsOf(porch);
        // Must run before stripIntent, which looks the device up in DataManager's device list.
        start();
        AlarmMessageItemActivity detail = open(AlarmMessageItemActivity.class, stripIntent(porch));
        assertEquals("Motion", text(detail.getWindow().getDecorView(), R.id.tv_alarm_item_message));

        tap(detail.findViewById(R.id.tv_download_event));
        View ring = detail.findViewById(R.id.ll_record_download_circle_event);
        // The ring shows while the clip downloads and is gone again once the download has
        // finished.
        waitFor("the progress of the clip", () -> ring.getVisibility() == View.VISIBLE);
        waitFor("the clip downloaded", () -> "\u4e0b\u8f7d\u5b8c\u6210".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, ring.getVisibility());
        // With a cloud plan the download saves an .mp4 clip; the planless test below expects a
        // .png instead.
        assertEquals(1, count(album(porch), ".mp4"));

        tap(detail.findViewById(R.id.tv_alarm_item_video));
        Intent player = started();
        assertEquals(HhCameraPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player gets the same event bean under "queryEvent", so it is matched by eventId.
        assertEquals(motion, ((QueryEventBean.EventListBean) player.getSerializableExtra("queryEvent")).eventId);

        tap(detail.findViewById(R.id.tv_delete_event));
        confirm();
        waitFor("the detail closed", detail::isFinishing);
        assertEquals(Collections.emptyList(), IoTCloud.eventIdsOf(porch));
        // The delete removes the event and every picture the cloud listed for it earlier.
        assertTrue(Collections.disjoint(pictures, IoTCloud.pictureIdsOf(porch)));
    }

    /** Without a cloud plan the picture is downloaded; a shared camera's alarm cannot be deleted. */
    @Test
    public void pictureWithoutCloudPlanAndNoDeleteOnSharedCameras() {
        // Bob owns the shed camera, and Ann gets it only by sharing and a server bind, so it is
        // not hers.
        String shed = othersCamera("bob@example.com", "Shed");
        signIn("ann@example.com");
        IoTCloud.shareDevice(shed, userId);
        bindAtServer(shed, token);
        // Unlike cloudCamera, this camera has no cloud plan, so the download saves a picture.
        String porch = camera("Porch");
        long time = System.currentTimeMillis() - MINUTE;
        IoTCloud.addEvent(porch, 1, time, "Motion");
        IoTCloud.addEvent(shed, 1, time, "Motion");
        start();

        AlarmMessageItemActivity detail = open(AlarmMessageItemActivity.class, stripIntent(porch));
        tap(detail.findViewById(R.id.tv_download_event));
        waitFor("the picture saved", () -> detail.getString(R.string.str_download_pic_success)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count(album(porch), ".png"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_delete_event).getVisibility());

        AlarmMessageItemActivity shared = open(AlarmMessageItemActivity.class, stripIntent(shed));
        // A check for "not VISIBLE" accepts both GONE and INVISIBLE.
        assertTrue(shared.findViewById(R.id.tv_delete_event).getVisibility() != View.VISIBLE);
    }

    /**
     * The extras a device card's recent-alarm strip gives the detail: the card's device, the
     * newest alarm of the last day as the cloud lists it, and its position.
     */
    private static Intent stripIntent(String iotId) {
        // A one-element array lets the anonymous callback hand its result back to this method.
        QueryEventBean[] page = new QueryEventBean[1];
        long now = System.currentTimeMillis();
        // onFailure is empty, so a failed query leaves page[0] null and the wait below never sees
        // it set.
        IPCManager.getInstance().getDevice(iotId).queryEventLst(now - DAY, now, 0, 0, 4, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                page[0] = new Gson().fromJson(response.getData().toString(), QueryEventBean.class);
            }
        });
        waitFor("the alarms of the card", () -> page[0] != null);
        DeviceInfoNewBean.DataBean device = null;
        // The loop keeps the last device whose devNo matches; with no match, null is put under
        // "deviceItem".
        for (DeviceInfoNewBean.DataBean bean : DataManager.getInstance().getDevList()) {
            if (bean.devNo.equals(iotId)) {
                device = bean;
            }
        }
        Bundle extras = new Bundle();
        extras.putSerializable("deviceItem", device);
        // The first entry of the cloud's list is treated as the newest alarm, and position 0
        // matches it.
        extras.putSerializable("queryEvent", page[0].eventList.get(0));
        extras.putInt("position", 0);
        return new Intent(app(), AlarmMessageItemActivity.class).putExtras(extras);
    }
}
