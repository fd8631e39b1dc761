/*
 * Tests event playback in HhCameraPlayerActivity and its cloud storage button, using
 * PlayerTestCase's own camera CAM. One test plays a cloud clip from the player's event list and
 * downloads it in landscape. Another taps an alarm in MainActivity's message tab and expects the
 * card recording to play, because CAM has no cloud plan there. The last checks that the cloud
 * button opens H5Activity with the purchase extras. settle waits for the app's asynchronous work
 * between steps.
 */
package com.fenrotra.android.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.cloud.H5Activity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.fenrotra.android.server.VendorServer;

import org.junit.Test;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;

/** Events: the player's event list and a clip's download, an alarm opening the player, the cloud button. */
public class EventsTest extends PlayerTestCase {

    @Test
    public void anEventInTheListPlaysItsClipWhichDownloadsIntoTheAlbum() {
        ownCamera();
        VendorServer.setCloudPlan(CAM, 1, 7);
        long time = System.currentTimeMillis() - 3_600_000;
        String eventId = IoTCloud.addEvent(CAM, 1, time, "motion");
        // The clip runs from 10 s before to 20 s after the alarm, which gives 30000 ms;
        // getDurationMs is checked against this.
        IoTCloud.addCloudClip(CAM, time - 10_000, time + 20_000, 1, eventId);
        HhCameraPlayerActivity player = openPlayer();

        tap(player.findViewById(R.id.btn_event));
        View list = player.findViewById(R.id.play_back_list);
        settle("the event", () -> list.findViewById(R.id.ll_alarm_main) != null);
        tap(list.findViewById(R.id.ll_alarm_main));
        settle();
        LVVodPlayer cloud = PlaybackTest.eventPlayer(player);
        assertEquals(LVPlayerState.STATE_READY, cloud.getPlayerState());
        assertEquals(30_000, cloud.getDurationMs());

        // The download button checked here belongs to the landscape layout, so the test turns the
        // screen first.
        turnToLandscape();
        View download = player.findViewById(R.id.rl_download_hor_himg_record);
        assertTrue(download.isShown());
        tap(download);
        assertTrue("the progress circle", player.findViewById(R.id.circle_hor_record_download).isShown());
        File album = new File(AppUtils.getAlbumPath(CAM));
        // listFiles returns null when there is no directory, so isDirectory is checked first to
        // avoid a NullPointerException.
        settle("the clip in the album", () -> album.isDirectory()
                && album.listFiles((dir, name) -> name.endsWith(".mp4")).length == 1);
        settle("the download button back", () -> player.findViewById(R.id.download_hor_himg_record).isShown());
    }

    @Test
    public void anAlarmInTheMessagesOpensThePlayerOnItsCardRecording() {
        ownCamera();
        // The message tab shows today's alarms: an hour ago, or halfway through the day so far
        // in the day's first hours.
        long now = System.currentTimeMillis();
        // Midnight of today in the default zone. Worked example: at 00:30, now - midnight is
        // 1800000, half of that is 900000, so the alarm goes 15 minutes back.
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long time = now - Math.min(3_600_000, (now - midnight) / 2);
        IoTCloud.addEvent(CAM, 1, time, "motion");
        // The card record is given in seconds and covers 30 s on each side of the alarm.
        IoTCloud.addCardRecord(CAM, time / 1000 - 30, time / 1000 + 30, 1);
        open(StartActivity.class, null);
        MainActivity main = openStarted();
        settle("the camera's card", () -> findText(main.getWindow().getDecorView(), NAME) != null);
        // The tab is found by its label text, and its parent view is the part that takes the tap.
        tap((View) findText(main.getWindow().getDecorView(), main.getString(R.string.str_message)).getParent());
        settle("the alarm", () -> main.findViewById(R.id.rl_msg_info) != null);

        tap(main.findViewById(R.id.rl_msg_info));
        HhCameraPlayerActivity player = openStarted();
        settle();
        // No cloud plan: the card recording around the alarm plays.
        assertEquals(LVPlayerState.STATE_READY, PlaybackTest.tfPlayer(player).getPlayerState());
        assertTrue(player.findViewById(R.id.rl_tf_play).isShown());
    }

    @Test
    public void theCloudStorageButtonOpensTheUnpaidPlanPage() {
        ownCamera();
        HhCameraPlayerActivity player = openPlayer();
        View cloud = player.findViewById(R.id.rl_cloud_storage);
        assertTrue("the admin sees the plan state", cloud.isShown());
        assertEquals(player.getString(R.string.str_cloud_state_un_open),
                ((TextView) player.findViewById(R.id.tv_cloud_storage_state)).getText().toString());

        tap(cloud);
        // Only the intent is read; H5Activity itself is not built.
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("cloud_storage_recharge", page.getStringExtra("buy_type"));
        assertEquals(CAM, page.getStringExtra("dev_no"));
        assertEquals("no plan", 0, page.getIntExtra("dev_cloud_status", -1));
    }
}
