/*
 * Tests the live view of HhCameraPlayerActivity on PlayerTestCase's camera CAM. It covers playback
 * on open, recreation, a two-channel layout, sound, talk-back with the microphone permission,
 * snapshot and recording into the album, the definition popup, an offline camera, and stopping and
 * restarting the activity. The live player and the talk-back state are private, so livePlayer and
 * talking read them through reflection with field. Player states are checked after openPlayer or
 * settle, once the app's asynchronous work has run.
 */
package com.fenrotra.android.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.utils.AppUtils;

import org.junit.Test;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

/** Live view: video, sound, talk-back, snapshot and recording into the album, definition. */
public class LiveViewTest extends PlayerTestCase {

    @Test
    public void tappingTheCardPlaysTheLiveVideo() {
        ownCamera();
        HhCameraPlayerActivity player = openPlayer();

        assertEquals(NAME, ((TextView) player.findViewById(R.id.tv_dev_name)).getText().toString());
        assertEquals(LVPlayerState.STATE_READY, livePlayer(player).getPlayerState());
        // The stream loading time only shows once the stream is up. The hidden play button and
        // info text show that no error or offline state is shown.
        assertTrue("the time the stream took is shown", player.findViewById(R.id.player_stream_loading_time_tv).isShown());
        assertFalse(player.findViewById(R.id.video_play_ibtn).isShown());
        assertFalse(player.findViewById(R.id.player_info_tv).isShown());
        assertFalse("one channel, one view", player.findViewById(R.id.player_preview_second).isShown());
    }

    /** Created again by the system with the preset sheet open, the player plays again. */
    @Test
    public void thePlayerCreatedAgainWithItsPresetSheetOpenPlays() {
        ownCamera();
        // The preset sheet is left open so that the recreation below restores the activity in that
        // state.
        tap(openPlayer().findViewById(R.id.tv_show_preset));
        settle();

        playerController.recreate();
        settle();

        // recreate replaces the activity, so the new instance is fetched from the controller; the
        // reference from before would be the destroyed one.
        HhCameraPlayerActivity player = playerController.get();
        assertEquals(NAME, ((TextView) player.findViewById(R.id.tv_dev_name)).getText().toString());
        assertEquals(LVPlayerState.STATE_READY, livePlayer(player).getPlayerState());
    }

    @Test
    public void aTwoChannelDeviceShowsItsSecondView() {
        // Two stream ids give the camera a second channel, which brings up the second preview.
        ownCamera(CAM, NAME, "cam-1-a", "cam-1-b");
        HhCameraPlayerActivity player = openPlayer();

        assertTrue(player.findViewById(R.id.player_preview_second).isShown());
        assertEquals(LVPlayerState.STATE_READY, livePlayer(player).getPlayerState());
        assertTrue(player.findViewById(R.id.player_stream_loading_time_tv).isShown());

        // Its menu is the toolbar of the multi-view version; its PTZ button opens the PTZ panel.
        tap(player.findViewById(R.id.ptz_btn));
        settle();
        assertTrue(player.findViewById(R.id.play_ptz).isShown());
        ViewPager pages = player.findViewById(R.id.vp_ptz_main);
        assertEquals("pad, presets, scan", 3, pages.getAdapter().getCount());
    }

    @Test
    public void soundIsOffAtFirstAndTheButtonTurnsItOnAndOff() {
        ownCamera();
        HhCameraPlayerActivity player = openPlayer();
        View sound = player.findViewById(R.id.btn_sound);
        // Sound starts muted. Each tap of the sound button flips the player's mute, and
        // btn_audio's selected state follows it.
        assertTrue(livePlayer(player).isMute());

        tap(sound);
        assertFalse(livePlayer(player).isMute());
        assertTrue(player.findViewById(R.id.btn_audio).isSelected());

        tap(sound);
        assertTrue(livePlayer(player).isMute());
        assertFalse(player.findViewById(R.id.btn_audio).isSelected());
    }

    @Test
    public void talkBackAsksForTheMicrophoneThenTalks() throws Exception {
        ownCamera();
        HhCameraPlayerActivity player = openPlayer();
        View talk = player.findViewById(R.id.btn_talk_back);

        // The first tap asks for the microphone and shows the tips while asking. Talking only
        // starts once allowPermission grants it, and a second tap stops it.
        tap(talk);
        assertTrue("the page says why it asks", player.findViewById(R.id.top_permission_tips).isShown());
        allowPermission(player);
        assertFalse(player.findViewById(R.id.top_permission_tips).isShown());
        assertTrue(talking(player));

        tap(talk);
        assertFalse(talking(player));
    }

    @Test
    public void snapshotAndRecordingLandInTheAlbum() {
        ownCamera();
        HhCameraPlayerActivity player = openPlayer();
        File album = new File(AppUtils.getAlbumPath(CAM));

        tap(player.findViewById(R.id.iv_var_snapshot));
        assertEquals(player.getString(R.string.ipc_main_snapshot_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, album.listFiles((dir, name) -> name.endsWith(".png")).length);

        tap(player.findViewById(R.id.iv_var_record));
        assertTrue(player.findViewById(R.id.recording_layout).isShown());
        // The looper clock moves on 3 s so the recording has content, which the non-empty file
        // check relies on.
        idleFor(Duration.ofSeconds(3));
        tap(player.findViewById(R.id.iv_var_record));
        assertFalse(player.findViewById(R.id.recording_layout).isShown());
        File[] videos = album.listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, videos.length);
        assertTrue(videos[0].length() > 0);
    }

    @Test
    public void theDefinitionPopupSetsTheCameraStream() {
        ownCamera();
        HhCameraPlayerActivity player = openPlayer();
        TextView hd = player.findViewById(R.id.btn_play_hd);
        assertEquals(player.getString(R.string.str_video_hd), hd.getText().toString());

        tap(hd);
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.rl_fhd));
        settle("the new definition", () -> hd.getText().toString().equals(player.getString(R.string.str_video_fhd)));
        // The camera itself reports the new quality, so the choice reached the device and did not
        // only change the label.
        assertEquals("fhd", camera("stream_get_video_quality").getString("video_quality"));
    }

    @Test
    public void anOfflineCameraShowsWhyAndPlaysOnceItIsBack() {
        ownCamera();
        // The camera is offline before the player opens, so the info text and the play button show
        // and the player stays idle.
        IoTCloud.setOnline(CAM, false);
        HhCameraPlayerActivity player = openPlayer();
        View play = player.findViewById(R.id.video_play_ibtn);
        assertTrue(player.findViewById(R.id.player_info_tv).isShown());
        assertTrue(play.isShown());
        assertEquals(LVPlayerState.STATE_IDLE, livePlayer(player).getPlayerState());

        IoTCloud.setOnline(CAM, true);
        // With the camera back online, a tap on play brings the player to ready and hides the
        // button.
        tap(play);
        settle();
        assertEquals(LVPlayerState.STATE_READY, livePlayer(player).getPlayerState());
        assertFalse(play.isShown());
    }

    @Test
    public void leavingThePlayerEndsTheRecordingAndComingBackPlaysLiveAgain() {
        ownCamera();
        HhCameraPlayerActivity player = openPlayer();
        tap(player.findViewById(R.id.iv_var_record));
        idleFor(Duration.ofSeconds(2));

        // Pausing and stopping the activity while recording saves the mp4, hides the recording
        // layout, idles the player and writes scene.jpg under SCENE_PATH.
        playerController.pause().stop();
        settle();
        File album = new File(AppUtils.getAlbumPath(CAM));
        assertEquals(1, album.listFiles((dir, name) -> name.endsWith(".mp4")).length);
        assertEquals(View.GONE, player.findViewById(R.id.recording_layout).getVisibility());
        assertEquals(LVPlayerState.STATE_IDLE, livePlayer(player).getPlayerState());
        assertTrue("the picture the device list shows", new File(AppConsts.SCENE_PATH + CAM, "scene.jpg").isFile());

        // restart and resume reuse the same activity, so the player reference from before still
        // applies.
        playerController.restart().resume();
        settle();
        assertEquals(LVPlayerState.STATE_READY, livePlayer(player).getPlayerState());
    }

    static LVLivePlayer livePlayer(HhCameraPlayerActivity player) {
        return (LVLivePlayer) field(player, HhCameraPlayerActivity.class, "livePlayer");
    }

    static boolean talking(HhCameraPlayerActivity player) {
        Object intercom = field(player, HhCameraPlayerActivity.class, "liveIntercom");
        // The intercom object is read from the activity first, then its talking flag; the Boolean
        // is unboxed on return.
        return (Boolean) field(intercom, LVLiveIntercom.class, "talking");
    }

    /**
     * Looks the field up on cls rather than on the owner's runtime class, so a field declared in a
     * superclass can be reached by passing that class. A missing or inaccessible field becomes an
     * AssertionError, which fails the test with its cause.
     */
    static Object field(Object owner, Class<?> cls, String name) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
