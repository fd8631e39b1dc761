/*
 * Tests the message tab of MainActivity for a user signed in through MessageTestCase. Each test
 * adds cameras and alarm events, and sometimes cloud clips, in IoTCloud, then starts the app and
 * opens the tab with the row count it expects. It then taps through the screens and checks the
 * rows, toasts, calendar day marks, and what is left in IoTCloud or the album folder. Alarms are
 * placed at multiples of `minute` before now, and pickMinute sets that value before each test.
 * Apart from that field, the tests share only the userId and token that signIn sets.
 */
package com.fenrotra.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.necer.calendar.Miui9Calendar;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The message tab: alarms of every camera for a day, filters, delete, download, play. */
public class MessageTabTest extends MessageTestCase {

    /**
     * The tab lists today's alarms, put minutes before now: a minute, or in the day's first
     * minutes a share of the part of today that has passed, so that they stay today's and keep
     * their order.
     */
    private long minute;

    /**
     * JUnit runs this before every test, so `minute` is worked out from the time each test starts.
     */
    @Before
    public void pickMinute() {
        // The number of milliseconds since local midnight, since toDate() gives the start of today
        // in the default time zone. At 00:04 this is 240000.
        long sinceMidnight = System.currentTimeMillis() - LocalDate.now().toDate().getTime();
        // Worked example: at 00:04, 240000 / 8 gives 30000, so the furthest offset any test uses,
        // 3 * minute, is 90 s back and still falls after midnight. From 00:08 on, 480000 / 8
        // reaches MINUTE and the cap holds it at 60000.
        minute = Math.min(MINUTE, sinceMidnight / 8);
    }

    /**
     * The tab shows today's alarms of both cameras, newest first. An alarm from yesterday is left
     * out of the list but still marks its day.
     */
    @Test
    public void tabShowsTodaysAlarmsOfEveryCamera() {
        signIn("ann@example.com");
        String porch = camera("Porch");
        String garden = camera("Garden");
        long now = System.currentTimeMillis();
        IoTCloud.addEvent(porch, 1, now - 2 * minute, "Motion");
        IoTCloud.addEvent(garden, 3, now - minute, "Person");
        // One DAY back falls on yesterday, so this alarm is not among the two rows but should mark
        // yesterday on the calendar.
        IoTCloud.addEvent(porch, 1, now - DAY, "Motion yesterday");

        MainActivity main = start();
        RecyclerView list = messageTab(main, 2);

        // Garden's alarm at now - minute is newer than Porch's at now - 2 * minute, so it comes
        // first.
        assertEquals(Arrays.asList("Garden " + hour(now - minute), "Porch " + hour(now - 2 * minute)), rows(list));
        Miui9Calendar calendar = main.findViewById(R.id.miui9Calendar);
        // The day marks can come after the rows, so the test polls for today's mark. Once it is
        // there, yesterday's mark is checked without another wait.
        waitFor("the day marks", () -> marked(calendar, LocalDate.now()));
        assertTrue(marked(calendar, LocalDate.now().minusDays(1)));
    }

    /**
     * Deletes both alarms of a cloud-plan camera and checks that the events, their pictures and
     * the clip tied to the first event are all gone.
     */
    @Test
    public void deleteSelectedMessages() {
        signIn("ann@example.com");
        String porch = cloudCamera("Porch", 7);
        long now = System.currentTimeMillis();
        String motion = IoTCloud.addEvent(porch, 1, now - minute, "Motion");
        IoTCloud.addCloudClip(porch, now - minute, now - minute + 10_000, 1, motion);
        IoTCloud.addEvent(porch, 3, now - 2 * minute, "Person");
        // The picture ids are taken before the delete, so the disjoint check later shows that none
        // of these pictures is left.
        List<String> pictures = IoTCloud.pictureIdsOf(porch);
        MainActivity main = start();
        RecyclerView list = messageTab(main, 2);

        tap(main.findViewById(R.id.iv_event_select));
        // In select mode, tapping a row selects it instead of opening the player.
        tapRow(list, 0);
        tapRow(list, 1);
        // In these tests btn_right deletes and btn_left downloads; both ask for confirmation in a
        // dialog.
        tap(main.findViewById(R.id.btn_right));
        confirm();

        waitForCount(list, 0);
        assertEquals(main.getString(R.string.str_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), IoTCloud.eventIdsOf(porch));
        assertTrue(Collections.disjoint(pictures, IoTCloud.pictureIdsOf(porch)));
        assertEquals(Collections.emptyList(), IoTCloud.clipNamesOf(porch));
    }

    /**
     * Downloading one selected alarm saves its picture and its cloud clip into the camera's album
     * folder.
     */
    @Test
    public void downloadSelectedMessagesIntoTheAlbum() {
        signIn("ann@example.com");
        String porch = cloudCamera("Porch", 7);
        long now = System.currentTimeMillis();
        String motion = IoTCloud.addEvent(porch, 1, now - minute, "Motion");
        IoTCloud.addCloudClip(porch, now - minute, now - minute + 10_000, 1, motion);
        MainActivity main = start();
        RecyclerView list = messageTab(main, 1);

        tap(main.findViewById(R.id.iv_event_select));
        tapRow(list, 0);
        tap(main.findViewById(R.id.btn_left));
        confirm();

        // album() lists the folder again on each poll, because the files are written in the
        // background.
        waitFor("the picture and the clip in the album", () -> count(album(porch), ".png") == 1
                && count(album(porch), ".mp4") == 1);
        assertEquals(main.getString(R.string.str_download_pic_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Outside select mode, tapping a row starts the player with the event, the device and the
     * row's position as extras.
     */
    @Test
    public void tappedAlarmOpensThePlayer() {
        signIn("ann@example.com");
        String porch = cloudCamera("Porch", 7);
        String motion = IoTCloud.addEvent(porch, 1, System.currentTimeMillis() - minute, "Motion");
        MainActivity main = start();
        RecyclerView list = messageTab(main, 1);

        tapRow(list, 0);

        // Only the intent is read; the player activity itself is not built.
        Intent player = started();
        assertEquals(HhCameraPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(motion, ((QueryEventBean.EventListBean) player.getSerializableExtra("queryEvent")).eventId);
        assertEquals(porch, ((DeviceInfoNewBean.DataBean) player.getSerializableExtra("deviceItem")).devNo);
        assertEquals(0, player.getIntExtra("position", -1));
    }

    /**
     * The event-type filter and the camera filter combine. With the human filter on, only Garden's
     * type-3 alarm is left; picking Porch then leaves nothing; going back to all types shows
     * Porch's alarm.
     */
    @Test
    public void filtersByEventTypeAndByCamera() {
        signIn("ann@example.com");
        String porch = camera("Porch");
        String garden = camera("Garden");
        long now = System.currentTimeMillis();
        IoTCloud.addEvent(porch, 1, now - 2 * minute, "Motion");
        IoTCloud.addEvent(garden, 3, now - minute, "Person");
        MainActivity main = start();
        RecyclerView list = messageTab(main, 2);

        eventType(main, R.id.rl_event_human);
        waitForCount(list, 1);
        assertEquals(Collections.singletonList("Garden " + hour(now - minute)), rows(list));

        tap(main.findViewById(R.id.tv_all_dev));
        // The camera chooser is a popup window, and findText finds the row named Porch inside it.
        tap(findText(shadowOf(app()).getLatestPopupWindow().getContentView(), "Porch"));
        // When no row matches, the empty-state view is shown. The test waits on that view and then
        // checks that the adapter holds nothing.
        waitFor("no message", () -> main.findViewById(R.id.ll_no_event_msg).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());

        // The camera filter stays on Porch, so going back to all types shows only Porch's alarm.
        eventType(main, R.id.rl_all_event);
        waitForCount(list, 1);
        assertEquals(Collections.singletonList("Porch " + hour(now - 2 * minute)), rows(list));
    }

    /**
     * A camera without a cloud plan keeps 3 days of alarms, one with a plan its cycle days: the
     * days before are not asked for, and only the days within are marked.
     */
    @Test
    public void dayWindowFollowsEachCamerasCloudCycle() {
        signIn("ann@example.com");
        String porch = camera("Porch");
        String garden = cloudCamera("Garden", 7);
        long now = System.currentTimeMillis();
        IoTCloud.addEvent(porch, 1, now - 5 * DAY, "Porch, 5 days ago");
        IoTCloud.addEvent(garden, 1, now - 6 * DAY, "Garden, 6 days ago");
        // This is one minute past three days back, so the test expects Porch, with no plan, to
        // leave it out, while Garden's 7-day cycle keeps it.
        long beyondThreeDays = now - 3 * DAY - MINUTE;
        IoTCloud.addEvent(porch, 1, beyondThreeDays, "Porch, just over 3 days ago");
        IoTCloud.addEvent(garden, 1, beyondThreeDays, "Garden, just over 3 days ago");
        MainActivity main = start();
        // No alarm falls on today, so the tab opens with 0 rows.
        RecyclerView list = messageTab(main, 0);
        Miui9Calendar calendar = main.findViewById(R.id.miui9Calendar);
        LocalDate today = LocalDate.now();

        // Garden's alarm 6 days ago is inside its 7-day cycle and gets a mark. Porch's alarm 5
        // days ago is outside its 3-day window, so day 5 stays unmarked.
        waitFor("the day marks", () -> marked(calendar, today.minusDays(6)));
        assertFalse(marked(calendar, today.minusDays(5)));

        // pickDay may first turn to the previous month's page, either by tapping a greyed day or
        // with toLastPager, as MessageTestCase does.
        pickDay(calendar, today.minusDays(6));
        waitForCount(list, 1);
        assertEquals(Collections.singletonList("Garden " + hour(now - 6 * DAY)), rows(list));
        pickDay(calendar, today.minusDays(5));
        waitForCount(list, 0);
        // new LocalDate(millis) gives the local day of that instant, so the calendar cell matches
        // the day the alarm falls on.
        pickDay(calendar, new LocalDate(beyondThreeDays));
        waitForCount(list, 1);
        assertEquals(Collections.singletonList("Garden " + hour(beyondThreeDays)), rows(list));
    }

    /**
     * Deleting removes the pictures and events, and the clips of cameras with a cloud plan only;
     * the events of a camera shared with the user stay, and the tip names it.
     */
    @Test
    public void deleteKeepsWhatIsNotTheUsersToDelete() {
        // Bob's camera is created before Ann signs in on the phone. Sharing it needs Ann's userId,
        // so shareDevice comes after signIn.
        String shed = othersCamera("bob@example.com", "Shed");
        signIn("ann@example.com");
        IoTCloud.shareDevice(shed, userId);
        // The shared camera is bound at the vendor server with Ann's token, so the server lists it
        // among her devices.
        bindAtServer(shed, token);
        String porch = cloudCamera("Porch", 7);
        String garage = camera("Garage");
        long now = System.currentTimeMillis();
        String porchEvent = IoTCloud.addEvent(porch, 1, now - minute, "Motion");
        IoTCloud.addCloudClip(porch, now - minute, now, 1, porchEvent);
        String garageEvent = IoTCloud.addEvent(garage, 1, now - 2 * minute, "Motion");
        String garageClip = IoTCloud.addCloudClip(garage, now - 2 * minute, now, 1, garageEvent);
        String shedEvent = IoTCloud.addEvent(shed, 1, now - 3 * minute, "Motion");
        List<String> garagePictures = IoTCloud.pictureIdsOf(garage);
        List<String> shedPictures = IoTCloud.pictureIdsOf(shed);
        MainActivity main = start();
        // Three rows, one alarm each from Porch, Garage and Shed.
        RecyclerView list = messageTab(main, 3);

        tap(main.findViewById(R.id.iv_event_select));
        tap(main.findViewById(R.id.tv_select_all));
        tap(main.findViewById(R.id.btn_right));
        confirm();

        // The tip's argument is the camera name with a space on each side. The comparison below
        // uses equals, so the text must match exactly.
        String tip = main.getString(R.string.str_event_delete_fail_tip, " Shed ");
        waitFor("the tip", () -> tip.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.emptyList(), IoTCloud.eventIdsOf(porch));
        assertEquals(Collections.emptyList(), IoTCloud.clipNamesOf(porch));
        assertEquals(Collections.emptyList(), IoTCloud.eventIdsOf(garage));
        assertTrue(Collections.disjoint(garagePictures, IoTCloud.pictureIdsOf(garage)));
        // Garage has no cloud plan, so its clip stays even though its event and pictures are
        // deleted.
        assertEquals(Collections.singletonList(garageClip), IoTCloud.clipNamesOf(garage));
        // The shared camera's event and pictures stay, because Ann cannot delete them.
        assertEquals(Collections.singletonList(shedEvent), IoTCloud.eventIdsOf(shed));
        assertTrue(IoTCloud.pictureIdsOf(shed).containsAll(shedPictures));
    }

    /** The clips of all selected alarms are fetched, also when the alarm asked last has none. */
    @Test
    public void downloadFetchesEveryClipOfTheSelection() {
        signIn("ann@example.com");
        String porch = cloudCamera("Porch", 7);
        long now = System.currentTimeMillis();
        String first = IoTCloud.addEvent(porch, 1, now - minute, "Motion");
        String second = IoTCloud.addEvent(porch, 1, now - 2 * minute, "Motion");
        // The app asks for the clips in the order of a HashMap of the eventIds.
        Map<String, String> asked = new HashMap<>();
        asked.put(first, porch);
        asked.put(second, porch);
        // A HashMap with the same two keys and the default capacity iterates in the same order
        // each time. So order.get(0) is the event asked for first and order.get(1) the one asked
        // for last.
        List<String> order = new ArrayList<>(asked.keySet());
        // The clip covers both alarm times but is tied only to the event asked for first, so the
        // event asked for last has no clip.
        IoTCloud.addCloudClip(porch, now - 2 * minute, now, 1, order.get(0));
        MainActivity main = start();
        RecyclerView list = messageTab(main, 2);

        tap(main.findViewById(R.id.iv_event_select));
        tap(main.findViewById(R.id.tv_select_all));
        tap(main.findViewById(R.id.btn_left));
        confirm();

        // Expects one picture per selected alarm, so two, and the one clip.
        waitFor("two pictures and the clip", () -> count(album(porch), ".png") == 2
                && count(album(porch), ".mp4") == 1);
    }

    /** Picks an event type in the filter dialog and confirms it. */
    private static void eventType(MainActivity main, int option) {
        // Opens the filter dialog, picks the option and confirms it. There is no waiting here;
        // callers wait with waitForCount.
        tap(main.findViewById(R.id.iv_event_filter));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(option));
        tap(dialog.findViewById(R.id.btn_sure));
    }
}
