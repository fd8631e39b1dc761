/*
 * Drives the alarm settings screens through taps and touches, then reads back what the camera
 * holds with camera(command). Each test starts at the settings page and uses tapOpens to reach the
 * alarm page and its person or motion detection pages. It then changes a switch, dialog or list
 * and calls settle() before checking any change made through a dialog or a save button. Person and
 * motion detection keep separate parameter objects, checked through pdetect_get_param and
 * mdetect_get_param. The private drag helper sends a down, move and up event to draw detection
 * areas, and the wheels helper collects the schedule dialog's wheels.
 */
package com.fenrotra.android.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.common.wheel.WheelView;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Alarm settings: the switch, detection settings, the area, the sound, the schedule. */
public class AlarmSettingTest extends SettingTestCase {

    /**
     * Returns the alarm page that a tap on the settings page's alarm row starts; later taps and
     * lookups go through that activity.
     */
    private static Activity openAlarms() {
        return tapOpens(openSettings().findViewById(R.id.tv_alarm_setting));
    }

    @Test
    public void alarmSwitch() {
        Activity alarms = openAlarms();
        // The person detection row is visible while alarms are on, which is the starting point the
        // master switch is then measured against.
        assertTrue(alarms.findViewById(R.id.rl_event_human_shape).isShown());

        // No settle() follows this touch, so both checks below expect bEnable cleared and the
        // alarm type block hidden right after the switch changes.
        touch(alarms.findViewById(R.id.sb_setting_alarm));

        assertFalse(camera("alarm_ability_get").getBooleanValue("bEnable"));
        assertFalse(alarms.findViewById(R.id.ll_alarm_type).isShown());
    }

    @Test
    public void personDetectionSettings() {
        Activity alarms = openAlarms();
        Activity person = tapOpens(alarms.findViewById(R.id.rl_event_human_shape));

        // Each touch toggles a switch; the assertions below expect sound, white light and auto
        // tracking all to end up enabled.
        touch(person.findViewById(R.id.sb_setting_alarm_msg_sound));
        touch(person.findViewById(R.id.sb_setting_alarm_msg_whitlight));
        touch(person.findViewById(R.id.sb_setting_alarm_msg_ptz));
        tap(person.findViewById(R.id.icv_setting_alarm_msg_sensibility));
        ((SeekBar) dialog().findViewById(R.id.alarm_setting_seekbar)).setProgress(80);
        // The seek bar's progress is set directly instead of by dragging, and OK commits 80 as the
        // sensitivity.
        tap(dialog().findViewById(R.id.btn_ok));
        settle();

        // All of these settings land in the one person detection object: sound and white light as
        // nested objects, tracking and sensitivity as top-level fields.
        JSONObject pd = camera("pdetect_get_param");
        assertTrue(pd.getJSONObject("alarmsound").getBooleanValue("enable"));
        assertTrue(pd.getJSONObject("WhiteLight").getBooleanValue("bEnable"));
        assertTrue(pd.getBooleanValue("bPtzAutoTraceObject"));
        assertEquals(80, pd.getIntValue("sensitivity"));
        // The page must also show the new sensitivity, so the string 80 has to be among its
        // visible texts.
        assertTrue(texts(person).contains("80"));
        // Motion detection keeps its own settings.
        assertFalse(camera("mdetect_get_param").getJSONObject("alarmsound").getBooleanValue("enable"));

        // Switched off, the alarm page's row says so.
        touch(person.findViewById(R.id.sb_setting_alarm_msg_type));
        // The type switch turns person detection off on the camera; after back(), the alarm page's
        // row must show the closed string.
        assertFalse(camera("pdetect_get_param").getBooleanValue("bEnable"));
        back(person);
        assertEquals(alarms.getString(R.string.str_closed), text(alarms, R.id.tv_human_shape_state));
    }

    /** A new area, drawn on the snapshot the live view cached, is added to the camera's areas. */
    @Test
    public void detectionArea() throws IOException {
        // Writes a 64x48 JPEG in the test camera's scene directory so the area page has a snapshot
        // to use as its background.
        File scene = new File(AppConsts.SCENE_PATH + CAM, "scene.jpg");
        // FileOutputStream does not create parent directories, so the directory chain is made
        // first.
        scene.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(scene)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity motion = tapOpens(openAlarms().findViewById(R.id.rl_event_move));
        Activity area = tapOpens(motion.findViewById(R.id.icv_setting_alarm_msg_area));
        View rect = area.findViewById(R.id.rect_view);
        // A bitmap drawable holding a bitmap shows that the page loaded the snapshot file.
        assertNotNull(((BitmapDrawable) rect.getBackground()).getBitmap());

        // alarmarea_tv2 starts a new area, the drag from the view's centre by (40, 10) draws it,
        // and tv_right saves it.
        tap(area.findViewById(R.id.alarmarea_tv2));
        drag(rect, rect.getWidth() / 2f, rect.getHeight() / 2f, 40, 10);
        tap(area.findViewById(R.id.tv_right));
        settle();

        // The camera keeps its existing area at index 0, with width 1920, and appends the new one
        // at index 1. The drag starts at the centre, so the new area's width and x must both be
        // above 0.
        JSONArray rects = camera("mdetect_get_param").getJSONArray("rects");
        assertEquals(2, rects.size());
        assertEquals(1920, rects.getJSONObject(0).getIntValue("w"));
        assertTrue(rects.toString(), rects.getJSONObject(1).getIntValue("w") > 0);
        assertTrue(rects.getJSONObject(1).getIntValue("x") > 0);
        assertEquals(area.getString(R.string.str_save_success), toast());
    }

    @Test
    public void alarmSound() {
        Activity motion = tapOpens(openAlarms().findViewById(R.id.rl_event_move));
        // The sound switch is turned on first; the sound choice is then opened from the same
        // motion page.
        touch(motion.findViewById(R.id.sb_setting_alarm_msg_sound));

        Activity sounds = tapOpens(motion.findViewById(R.id.icv_setting_alarm_msg_sound));
        // The choice is found by its localized label, while the camera stores the fixed name
        // DingDong, so the check below covers the label-to-name mapping.
        tapText(sounds.getWindow().getDecorView(), motion.getString(R.string.str_sound_ding_dong));
        tap(sounds.findViewById(R.id.tv_right));
        settle();

        assertEquals("DingDong", camera("mdetect_get_param").getJSONObject("alarmsound").getString("sound_name"));
        // Saving with tv_right also finishes the sound page.
        assertTrue(sounds.isFinishing());
    }

    /** When the cloud session has ended, the detection page signs the user out. */
    @Test
    public void endedSessionSignsOut() {
        // The alarm page is opened while the session is live; the session ends only afterwards, so
        // the sign-out is seen when the detection page opens.
        Activity alarms = openAlarms();
        // Both callbacks are empty because only the logout itself matters; settle() lets it
        // complete before the next tap.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
            }

            @Override
            public void onLogoutFailed(int code, String message) {
            }
        });
        settle();

        Activity person = tapOpens(alarms.findViewById(R.id.rl_event_human_shape));

        // With no session, opening the page shows the logout toast, starts StartActivity and
        // finishes the page. getNextStartedActivity returns the next intent that Robolectric
        // recorded.
        assertEquals(person.getString(R.string.account_logout_success), toast());
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(person.isFinishing());
    }

    @Test
    public void alarmSchedule() {
        Activity person = tapOpens(openAlarms().findViewById(R.id.rl_event_human_shape));
        // The schedule page is reached through person detection, so the saved task is read from
        // pdetect_get_param.
        Activity schedule = tapOpens(person.findViewById(R.id.icv_setting_alarm_msg_timequantum));

        // This touch turns off all-day alarms, and bAllTime must come back false so that the
        // per-day periods apply.
        touch(schedule.findViewById(R.id.sb_alarm_time_message_setting));
        View monday = findText(schedule.getWindow().getDecorView(), schedule.getString(R.string.ipc_plan_monday));
        // The edit icon is looked up inside the Monday label's parent, so the tap hits Monday's
        // row and not another day's.
        tap(((View) monday.getParent()).findViewById(R.id.iv_cloud_item_week_name));
        // Wheels are gathered in view-tree order. By the assertions below, indexes 0, 2 and 3 give
        // begin_hour 8, end_hour 18 and end_min 30; index 1 is left as it is.
        List<WheelView> wheels = new ArrayList<>();
        wheels(dialog(), wheels);
        wheels.get(0).setCurrentItem(8);
        wheels.get(2).setCurrentItem(18);
        wheels.get(3).setCurrentItem(30);
        tapText(dialog(), "OK");
        tap(schedule.findViewById(R.id.tv_right));
        settle();

        JSONObject task = camera("pdetect_get_param").getJSONObject("task");
        assertFalse(task.getBooleanValue("bAllTime"));
        // The first entry of the time array holds Monday's period.
        JSONObject period = task.getJSONArray("time").getJSONObject(0);
        assertEquals("Mon", period.getString("week"));
        assertEquals(8, period.getIntValue("begin_hour"));
        assertEquals(18, period.getIntValue("end_hour"));
        assertEquals(30, period.getIntValue("end_min"));
        assertEquals(schedule.getString(R.string.str_save_success), toast());
    }

    /**
     * Depth-first walk that appends each WheelView under view to out, in child order. It does not
     * search inside a WheelView, and a view that is neither a wheel nor a group adds nothing.
     */
    private static void wheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A finger's drag from (x, y) by (dx, dy). */
    private static void drag(View view, float x, float y, float dx, float dy) {
        // All three events share the down time now and are 50 ms apart. The move and the up land
        // on the same point, so the gesture ends where the move left it, and settle() lets the
        // view handle them.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle();
    }

    /** A corner of a new area can be dragged to the top left corner of the picture. */
    @Test
    public void detectionAreaCornerReachesThePicturesCorner() {
        Activity motion = tapOpens(openAlarms().findViewById(R.id.rl_event_move));
        Activity area = tapOpens(motion.findViewById(R.id.icv_setting_alarm_msg_area));
        View rect = area.findViewById(R.id.rect_view);

        tap(area.findViewById(R.id.alarmarea_tv2));
        // A drag that starts a quarter of the way in and moves back by the same quarter ends at
        // (0, 0). For a 400x300 view it starts at (100, 75) and moves by (-100, -75). The saved
        // area's x and y must then both be exactly 0.
        drag(rect, rect.getWidth() / 4f, rect.getHeight() / 4f, -rect.getWidth() / 4f, -rect.getHeight() / 4f);
        tap(area.findViewById(R.id.tv_right));
        settle();

        // Index 1 is the area this test adds; index 0 is the one the camera already had.
        JSONObject added = camera("mdetect_get_param").getJSONArray("rects").getJSONObject(1);
        assertEquals(0, added.getIntValue("x"));
        assertEquals(0, added.getIntValue("y"));
    }
}
