/*
 * Tests of the player's PTZ controls that check what reaches the camera. CameraState.ptzMotionOf
 * gives the motion command running on CAM and returns null once it stops. camera(...) reads back
 * the result of a get method. press and release send one DOWN or one UP at fractions of a view's
 * size, so (0.5, 0.1) is the top middle of the pad. Presets and patrols are built through the
 * preset sheet (the "presetPoint" fragment) and its dialogs, each taken as ShadowDialog's latest.
 * The scan test uses a separate scan sheet, and the last test uses the multi-view toolbar's PTZ
 * panel. Every touch ends in settle so the resulting command is recorded before it is read.
 */
package com.fenrotra.android.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iotx.linkvisual.devmodel.CameraState;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Pan, tilt, zoom and focus; human-shape tracking; presets and patrol; scan modes. */
public class PtzTest extends PlayerTestCase {

    @Test
    public void theDirectionPadMovesTheCameraWhileHeld() {
        ownCamera();
        HhCameraPlayerActivity player = openPlayer();
        View pad = player.findViewById(R.id.ptz_menu);

        // A touch at 10 % of the height hits the pad's up area.
        press(pad, 0.5f, 0.1f);
        JSONObject motion = CameraState.ptzMotionOf(CAM);
        assertEquals("ptz_move_start", motion.getString("method"));
        // Up, at the fixed speed of this build (it hides the speed slider).
        assertEquals(0, motion.getJSONObject("param").getIntValue("panLeft"));
        assertEquals(200, motion.getJSONObject("param").getIntValue("tiltUp"));
        assertEquals(0, motion.getJSONObject("param").getIntValue("zoomIn"));

        release(pad, 0.5f, 0.1f);
        // Lifting the finger ends the move, so no motion remains.
        assertNull(CameraState.ptzMotionOf(CAM));
    }

    @Test
    public void eachPadButtonSendsItsDirectionAndTheCentreRunsAuto() {
        ownCamera();
        HhCameraPlayerActivity player = openPlayer();
        View pad = player.findViewById(R.id.ptz_menu);
        // The pan axis is sent reversed: right is a negative panLeft.
        assertMove(pad, 0.9f, 0.5f, -200, 0);
        // The left area sends a positive panLeft.
        assertMove(pad, 0.1f, 0.5f, 200, 0);
        // The bottom area sends a negative tiltUp.
        assertMove(pad, 0.5f, 0.9f, 0, -200);

        // A press and release in the centre starts ptz_auto instead of a move.
        press(pad, 0.5f, 0.5f);
        release(pad, 0.5f, 0.5f);
        JSONObject auto = CameraState.ptzMotionOf(CAM);
        assertEquals("ptz_auto", auto.getString("method"));
        assertEquals(254, auto.getJSONObject("param").getIntValue("speed"));

        // Full screen: the PTZ bar opens its own pad, which moves the same way.
        turnToLandscape();
        // In landscape, rl_ptz_hor_himg opens the separate hor_ptz_menu pad.
        tap(player.findViewById(R.id.rl_ptz_hor_himg));
        assertMove(player.findViewById(R.id.hor_ptz_menu), 0.9f, 0.5f, -200, 0);
    }

    /**
     * Checks the command sent while the pad is pressed, then that release stops it. Because each
     * call leaves the camera idle, calls can follow one another.
     */
    private static void assertMove(View pad, float x, float y, int panLeft, int tiltUp) {
        press(pad, x, y);
        JSONObject motion = CameraState.ptzMotionOf(CAM);
        assertEquals("ptz_move_start", motion.getString("method"));
        assertEquals(panLeft, motion.getJSONObject("param").getIntValue("panLeft"));
        assertEquals(tiltUp, motion.getJSONObject("param").getIntValue("tiltUp"));
        release(pad, x, y);
        assertNull(CameraState.ptzMotionOf(CAM));
    }

    @Test
    public void humanShapeTrackingTogglesOnTheCamera() {
        ownCamera();
        HhCameraPlayerActivity player = openPlayer();
        // Tracking starts off. The first toggle turns it on, and the second turns it off again.
        assertEquals(false, camera("pdetect_get_param").getBooleanValue("bIndependentTrace"));

        tap(player.findViewById(R.id.ll_human_shape_check));
        settle();
        assertEquals(true, camera("pdetect_get_param").getBooleanValue("bIndependentTrace"));

        tap(player.findViewById(R.id.tv_show_human_shape_tracking));
        settle();
        assertEquals(false, camera("pdetect_get_param").getBooleanValue("bIndependentTrace"));
    }

    @Test
    public void presetsAreSavedWithThumbnailsAndPatrolled() {
        ownCamera();
        HhCameraPlayerActivity player = openPlayer();
        tap(player.findViewById(R.id.tv_show_preset));
        settle();
        // The sheet is the view of the fragment tagged "presetPoint". If the tap did not show it,
        // the lookup yields null and the test fails here.
        View sheet = player.getSupportFragmentManager().findFragmentByTag("presetPoint").getView();

        addPreset(sheet, "Gate");
        addPreset(sheet, "Garden");
        // Presets come back in the order they were added.
        JSONArray presets = camera("ptz_presets_get").getJSONArray("presetsList");
        assertEquals(2, presets.size());
        assertEquals("Gate", presets.getJSONObject(0).getString("name"));
        // The saved preset's thumbnail is a .png under the camera's PTZ point folder.
        assertTrue("thumbnail", new File(AppUtils.getAlbumPTZPointPath(CAM) + CAM + "_1.png").isFile());
        assertNotNull(findText(sheet, "Garden"));

        // A tap on a preset's picture turns the camera to it.
        tap(findText(sheet, "Gate").getRootView().findViewById(R.id.iv_preset_point_bg));
        settle();
        assertEquals("ptz_preset_locate", CameraState.ptzMotionOf(CAM).getString("method"));

        // Patrol: both presets picked, in order, then started.
        tap(sheet.findViewById(R.id.tv_positioning));
        settle();
        // The name's parent row holds its select box. The order of the two taps sets the patrol
        // order checked below.
        tap(((View) findText(sheet, "Gate").getParent()).findViewById(R.id.rl_select_state));
        tap(((View) findText(sheet, "Garden").getParent()).findViewById(R.id.rl_select_state));
        tap(sheet.findViewById(R.id.btn_start));
        // The patrol starts asynchronously, so the test polls until the first patrol reports
        // bStart.
        settle("the patrol", () -> camera("ptz_patrols_get").getJSONArray("patrolsList").getJSONObject(0)
                .getBooleanValue("bStart"));
        JSONArray nodes = camera("ptz_patrols_get").getJSONArray("patrolsList").getJSONObject(0).getJSONArray("preset");
        assertEquals(2, nodes.size());
        assertEquals("Gate", nodes.getJSONObject(0).getString("name"));
        // Once the patrol runs, the sheet's button reads as the stop label.
        settle("the stop button", () -> findText(sheet, player.getString(R.string.str_close_positioning)) != null);

        // The PTZ menu's Patrol entry opens the patrol panel below the video.
        tap(player.findViewById(R.id.tv_play_positioning));
        View panel = player.findViewById(R.id.fl_preset_point);
        assertTrue(panel.isShown());
        assertTrue(panel.findViewById(R.id.ll_text_menu).isShown());
    }

    @Test
    public void aScanModeRunsUntilStopped() {
        ownCamera();
        HhCameraPlayerActivity player = openPlayer();

        tap(player.findViewById(R.id.tv_show_scan));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        // The tap goes to the label's parent row, the clickable item.
        tap((View) findText(root, player.getString(R.string.str_ver_scan)).getParent());
        settle();
        assertEquals("ptz_ver_scan_start", CameraState.ptzMotionOf(CAM).getString("method"));

        // Stopping the scan clears the running motion.
        tap(root.findViewById(R.id.btn_stop_scan));
        settle();
        assertNull(CameraState.ptzMotionOf(CAM));
    }

    /**
     * Opens the add dialog, types the name, confirms, and waits until the name shows in the sheet.
     * Calls are strictly sequential, so the latest dialog is always this one.
     */
    private void addPreset(View sheet, String name) {
        tap(sheet.findViewById(R.id.rl_add_preset_point));
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_ptz_point)).setText(name);
        tap(dialog.findViewById(R.id.btn_ok));
        settle("the preset " + name, () -> findText(sheet, name) != null);
    }

    static void press(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
    }

    static void release(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // x and y are fractions scaled to pixels by the view's size. Down time and event time are
        // both now.
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() * x, view.getHeight() * y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // The settle lets the command posted by the touch reach the camera before the caller reads
        // it.
        settle();
    }

    @Test
    public void aStayTimeTooLongIsRefusedWithATip() {
        ownCamera();
        HhCameraPlayerActivity player = openPlayer();
        tap(player.findViewById(R.id.tv_show_preset));
        settle();
        View sheet = player.getSupportFragmentManager().findFragmentByTag("presetPoint").getView();
        addPreset(sheet, "Gate");
        addPreset(sheet, "Garden");
        tap(sheet.findViewById(R.id.tv_positioning));
        settle();
        tap(((View) findText(sheet, "Gate").getParent()).findViewById(R.id.rl_select_state));
        tap(((View) findText(sheet, "Garden").getParent()).findViewById(R.id.rl_select_state));
        tap(sheet.findViewById(R.id.btn_start));
        settle("the stop button", () -> findText(sheet, player.getString(R.string.str_close_positioning)) != null);
        // The stay time before the edit, to show afterwards that it is unchanged.
        int stay = camera("ptz_patrols_get").getJSONArray("patrolsList").getJSONObject(0).getJSONArray("preset")
                .getJSONObject(0).getIntValue("staySeconds");

        View item = findText(sheet, "Gate");
        // Climbs from the name text until the row that holds the edit button.
        while (item.findViewById(R.id.rl_edit) == null) {
            item = (View) item.getParent();
        }
        tap(item.findViewById(R.id.rl_edit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_ptz_item_time)).setText("99999999999");
        tap(dialog.findViewById(R.id.btn_ptz_item_ok));
        settle();
        // The value is refused with this toast.
        assertEquals(player.getString(R.string.str_preset_point_stop_time_can_not_null), ShadowToast.getTextOfLatestToast());
        // The refused value never reaches the camera: staySeconds is unchanged.
        assertEquals(stay, camera("ptz_patrols_get").getJSONArray("patrolsList").getJSONObject(0).getJSONArray("preset")
                .getJSONObject(0).getIntValue("staySeconds"));
    }

    @Test
    public void aCameraWithoutPatrolsOffersToAddAPresetInThePtzPanel() {
        // The multi-view toolbar's PTZ panel, which drives the first channel: it has no patrol yet.
        ownCamera(CAM, NAME, "cam-1-a", "cam-1-b");
        JSONObject none = new JSONObject();
        none.put("patrolsList", new JSONArray());
        // Sets cam-1-a's answer to ptz_patrols_get to an empty patrol list.
        CameraState.input("cam-1-a", "ptz_patrols_get", none);
        HhCameraPlayerActivity player = openPlayer();
        tap(player.findViewById(R.id.ptz_btn));
        settle();
        // A swipe to the panel's second page: presets.
        ((ViewPager) player.findViewById(R.id.vp_ptz_main)).setCurrentItem(1);
        settle();
        View add = player.findViewById(R.id.btn_ptz_point_add);
        assertTrue(add.isShown());

        tap(add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_ptz_point)).setText("Gate");
        tap(dialog.findViewById(R.id.btn_ok));
        // The add goes to channel cam-1-a, so its preset list must grow to one.
        settle("the new preset", () -> CameraState.report("cam-1-a", "ptz_presets_get").getJSONArray("presetsList").size() == 1);
    }
}
