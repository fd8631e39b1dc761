/*
 * Robolectric tests of the player's playback section. Each test puts a camera on the signed-in
 * user's account, seeds card records or cloud clips through IoTCloud at offsets from dayStart,
 * opens the player, and drives it by taps and ruler drags. Results are read back from the
 * presenter's private tfPlayer and eventPlayer fields by reflection, from the camera's album
 * folder, and from IoTCloud. Card record times are epoch seconds and cloud clip times epoch
 * milliseconds, which is why the cloud tests multiply dayStart by 1000. A settle after each action
 * lets posted work run before the assertions.
 */
package com.fenrotra.android.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.base.mvp.presenter.player.IPCameraNewPresenter;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.server.VendorServer;

import com.necer.calendar.Miui9Calendar;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** SD-card and cloud playback from the player's playback section. */
public class PlaybackTest extends PlayerTestCase {

    @Test
    public void sdCardRecordingPlaysWithSpeedSnapshotAndRecording() {
        ownCamera();
        // Midnight of today in seconds. The two records start at 01:00 and 02:00 and last 60 s and
        // 120 s.
        long day = dayStart(0);
        IoTCloud.addCardRecord(CAM, day + 3600, day + 3660, 0);
        IoTCloud.addCardRecord(CAM, day + 7200, day + 7320, 1);
        HhCameraPlayerActivity player = openPlayer();

        tap(player.findViewById(R.id.btn_playback));
        // Without this tap the section shows the cloud page (fl_eventvideo), as in the cloud
        // tests. This tap brings up the card page.
        tap(player.findViewById(R.id.iv_switch));
        RecyclerView clips = player.findViewById(R.id.fl_cardvideo).findViewById(R.id.scroll_recycler_view);
        // The list fills in asynchronously, so the test waits until the adapter exists and both
        // records have rows.
        settle("the day's recordings", () -> clips.getAdapter() != null && clips.getChildCount() == 2);
        // Row 1 is the 02:00 record: 7320 - 7200 = 120 s, hence the 120_000 ms duration below.
        tap(clips.getChildAt(1));
        settle();
        LVVodPlayer card = tfPlayer(player);
        assertEquals(LVPlayerState.STATE_READY, card.getPlayerState());
        assertEquals(120_000, card.getDurationMs());
        assertTrue(player.findViewById(R.id.rl_tf_play).isShown());
        // Card playback hides the live video panel.
        assertTrue("the live video stopped", !player.findViewById(R.id.video_panel_rl).isShown());

        View sound = player.findViewById(R.id.btn_audio);
        // The first tap mutes; the second unmutes and leaves the button selected.
        tap(sound);
        assertTrue(card.isMute());
        tap(sound);
        assertTrue("sound back on", !card.isMute() && sound.isSelected());

        tap(player.findViewById(R.id.iv_var_play_speed));
        long position = card.getCurrentPositionMs();
        idleFor(Duration.ofSeconds(5));
        // At double speed, 5 s of looper clock advances playback by 5 000 × 2 = 10 000 ms.
        assertEquals("twice as fast", position + 10_000, card.getCurrentPositionMs());

        // signIn empties the album folders, so the .png and .mp4 counts start at zero.
        File album = new File(AppUtils.getAlbumPath(CAM));
        tap(player.findViewById(R.id.iv_var_snapshot));
        assertEquals(1, album.listFiles((dir, name) -> name.endsWith(".png")).length);
        tap(player.findViewById(R.id.iv_var_record));
        // The recording runs for 2 s between the start tap and the stop tap and produces one .mp4.
        idleFor(Duration.ofSeconds(2));
        tap(player.findViewById(R.id.iv_var_record));
        assertEquals(1, album.listFiles((dir, name) -> name.endsWith(".mp4")).length);
    }

    @Test
    public void cloudRecordingsPlayAndAreDeletedAndDownloaded() {
        ownCamera();
        VendorServer.setCloudPlan(CAM, 1, 7);
        long day = dayStart(0) * 1000;
        IoTCloud.addCloudClip(CAM, day + 3_600_000, day + 3_630_000, 0, null);
        // The id of the second clip is kept so its deletion can be checked at the end.
        String second = IoTCloud.addCloudClip(CAM, day + 7_200_000, day + 7_260_000, 1, null);
        HhCameraPlayerActivity player = openPlayer();

        tap(player.findViewById(R.id.btn_playback));
        View page = player.findViewById(R.id.fl_eventvideo);
        View select = player.findViewById(R.id.rl_playback_bar).findViewById(R.id.iv_select_state);
        RecyclerView clips = page.findViewById(R.id.scroll_recycler_view);
        settle("the day's clips", () -> clips.getAdapter() != null && clips.getChildCount() == 2);
        // Row 0 is the 01:00 clip: 3_630_000 - 3_600_000 = 30 000 ms.
        tap(clips.getChildAt(0));
        settle();
        LVVodPlayer cloud = eventPlayer(player);
        assertEquals(LVPlayerState.STATE_READY, cloud.getPlayerState());
        assertEquals(30_000, cloud.getDurationMs());
        assertTrue(player.findViewById(R.id.rl_event_play).isShown());

        // Multi-select: the first clip is downloaded into the album, the second deleted.
        tap(select);
        // With multi-select on, each row's own iv_select_state picks that clip.
        tap(clips.getChildAt(0).findViewById(R.id.iv_select_state));
        tap(page.findViewById(R.id.ll_playback_download));
        File album = new File(AppUtils.getAlbumPath(CAM));
        // The isDirectory check comes first because listFiles returns null on a missing folder.
        settle("the download", () -> album.isDirectory() && album.listFiles((dir, name) -> name.endsWith(".mp4")).length == 1);

        tap(select);
        tap(clips.getChildAt(1).findViewById(R.id.iv_select_state));
        tap(page.findViewById(R.id.ll_playback_delete));
        // Deletion asks for confirmation; btn_ok in the latest dialog confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        settle("the deletion", () -> clips.getChildCount() == 1);
        // IoTCloud reports -1 for a clip it no longer holds.
        assertEquals(-1, IoTCloud.recordingDurationMs(CAM, second));
    }

    @Test
    public void theDayBeforeShowsItsCardRecordingsAndTheRulerPlaysTheOneAtATime() {
        ownCamera();
        // Midnight of yesterday in seconds. The records at 01:00 and 02:00 last 100 s and 300 s.
        long yesterday = dayStart(1);
        IoTCloud.addCardRecord(CAM, yesterday + 3600, yesterday + 3700, 0);
        IoTCloud.addCardRecord(CAM, yesterday + 7200, yesterday + 7500, 0);
        HhCameraPlayerActivity player = openPlayer();
        tap(player.findViewById(R.id.btn_playback));
        tap(player.findViewById(R.id.iv_switch));
        View page = player.findViewById(R.id.fl_cardvideo);
        View bar = player.findViewById(R.id.rl_playback_bar);
        TextView date = bar.findViewById(R.id.tv_date);
        assertEquals(player.getString(R.string.str_today), date.getText().toString());
        // With no records today, the empty-state view shows.
        assertTrue("nothing today", page.findViewById(R.id.fr_no_playback).isShown());

        // iv_last_pager steps the bar back one day and loads that day's records.
        tap(bar.findViewById(R.id.iv_last_pager));
        RecyclerView clips = page.findViewById(R.id.scroll_recycler_view);
        settle("yesterday's recordings", () -> clips.getAdapter() != null && clips.getChildCount() == 2);
        // Date takes milliseconds, hence the factor 1000. The label uses yyyy-MM-dd in the default
        // locale.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(yesterday * 1000));
        assertEquals(day, date.getText().toString());

        // The ruler stands at 01:00; dragged half an hour on, it finds no recording there and
        // plays the next one (02:00, 5 minutes).
        drag(page.findViewById(R.id.ruler_view), -40 * player.getResources().getDisplayMetrics().density);
        // The drag is -40 dp converted to pixels by the screen density; a negative dx drags to the
        // left.
        assertEquals(LVPlayerState.STATE_READY, tfPlayer(player).getPlayerState());
        // 7500 - 7200 = 300 s, the 02:00 record.
        assertEquals(300_000, tfPlayer(player).getDurationMs());

        // The calendar marks the days the card holds recordings of (get_record_date_list).
        tap(date);
        View calendar = ShadowDialog.getLatestDialog().findViewById(R.id.miui9Calendar);
        // The painter marks are filled in asynchronously, so the test waits for yesterday's point.
        settle("the marked day", () -> marks(calendar).hasPoint(LocalDate.parse(day)));
        // Today holds no records, so it carries no mark.
        assertTrue(!marks(calendar).hasPoint(LocalDate.now()));
    }

    /** A slow drag by dx pixels, then the finger rests and lifts (no fling). */
    private static void drag(View view, float dx) {
        // All events share the down time `start`. Their event times are synthetic, and they are
        // dispatched back to back.
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        List<MotionEvent> events = new ArrayList<>();
        events.add(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves over 1 s, each 1/10 of dx. For example, dx = -80 px gives steps of -8 px at
        // 100 ms intervals.
        for (int i = 1; i <= 10; i++) {
            events.add(MotionEvent.obtain(start, start + i * 100, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        // Three more moves hold the finger still at x + dx for 300 ms, so the velocity seen at
        // ACTION_UP (1400 ms) is near zero.
        for (int i = 1; i <= 3; i++) {
            events.add(MotionEvent.obtain(start, start + 1000 + i * 100, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        }
        events.add(MotionEvent.obtain(start, start + 1400, MotionEvent.ACTION_UP, x + dx, y, 0));
        for (MotionEvent event : events) {
            view.dispatchTouchEvent(event);
            // Each event goes back to the MotionEvent pool once it has been dispatched.
            event.recycle();
        }
        settle();
    }

    /** The calendar's painter, which draws the marked days. */
    private static InnerPainter marks(View calendar) {
        // Reads the calendar's private "painter" field and casts it to InnerPainter.
        return (InnerPainter) LiveViewTest.field(calendar, Miui9Calendar.class, "painter");
    }

    /**
     * Returns local midnight, daysBack days ago, in epoch seconds, using the default time zone.
     * Because the milliseconds are cleared, the division by 1000 is exact. Adding a negative
     * DAY_OF_MONTH rolls back across month and year ends.
     */
    static long dayStart(int daysBack) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -daysBack);
        return c.getTimeInMillis() / 1000;
    }

    static LVVodPlayer tfPlayer(HhCameraPlayerActivity player) {
        IPCameraNewPresenter presenter = player.getPresenter();
        // Reads the presenter's private card player by reflection. It can be null before any card
        // playback starts.
        return (LVVodPlayer) LiveViewTest.field(presenter, IPCameraNewPresenter.class, "tfPlayer");
    }

    static LVVodPlayer eventPlayer(HhCameraPlayerActivity player) {
        IPCameraNewPresenter presenter = player.getPresenter();
        // Reads the presenter's cloud player the same way. The last test checks it for null before
        // using it.
        return (LVVodPlayer) LiveViewTest.field(presenter, IPCameraNewPresenter.class, "eventPlayer");
    }

    @Test
    public void aDayOfExactlyOnePageOfCloudClipsPlaysFromTheRuler() {
        ownCamera();
        VendorServer.setCloudPlan(CAM, 1, 7);
        long day = dayStart(0) * 1000;
        // 100 clips fill the first page, so the next page comes back empty.
        for (int i = 0; i < 100; i++) {
            // One clip every 600 000 ms (10 min), each 60 s long. The 100 clips start at 00:00,
            // 00:10, … 16:30.
            IoTCloud.addCloudClip(CAM, day + i * 600_000L, day + i * 600_000L + 60_000, 0, null);
        }
        HhCameraPlayerActivity player = openPlayer();

        tap(player.findViewById(R.id.btn_playback));
        View page = player.findViewById(R.id.fl_eventvideo);
        RecyclerView clips = page.findViewById(R.id.scroll_recycler_view);
        // getItemCount is used because getChildCount counts only the rows laid out on screen, not
        // all 100.
        settle("the day's clips", () -> clips.getAdapter() != null && clips.getAdapter().getItemCount() == 100);
        drag(page.findViewById(R.id.ruler_view), -40 * player.getResources().getDisplayMetrics().density);
        LVVodPlayer cloud = eventPlayer(player);
        // The drag must land the ruler on, or run on to, a clip that the cloud player gets ready.
        assertTrue("a clip plays", cloud != null && cloud.getPlayerState() == LVPlayerState.STATE_READY);
    }
}
