/*
 * Tests the album screens against files written straight into the album folder, which is laid out
 * as device, then day, then file. Each test gives a device, writes files, opens the album from the
 * me tab, waits for the expected number of day folders, and taps grid items in a folder row to
 * open the photo viewer or the video player. The video tests register a length for each file with
 * the shadow media player, so the player has media info for that path. Deletions are checked on
 * disk, and shares through the EXTRA_INTENT wrapped inside the started chooser intent.
 */
package com.fenrotra.android.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.album.AlbumActivity;
import com.fenrotra.android.core.activity.album.JVImageViewActivity;
import com.fenrotra.android.core.activity.album.JVVideoPlayActivity;
import com.fenrotra.android.core.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** The album: the pictures and videos the player saved, by device and day. */
public class AlbumTest extends MeTestCase {

    /** A file the player saved for the device on the day (yyyy-MM-dd). */
    private static File saved(String devNo, String day, String name) throws Exception {
        // The path joins the album root, the device number and the day, so the album finds the
        // file under that device and day. mkdirs creates any missing parent folders.
        File dir = new File(AppUtils.getAlbumMainPath() + devNo + File.separator + day);
        dir.mkdirs();
        File f = new File(dir, name);
        // The content is three arbitrary bytes. No test here decodes it, and the video length
        // comes from the shadow's media info.
        Files.write(f.toPath(), new byte[] {1, 2, 3});
        return f;
    }

    private AlbumActivity openAlbum() {
        // openStarted takes the activity the tap started, so it has to follow the tap directly.
        tap(openMeTab().findViewById(R.id.btn_photo_album));
        return openStarted();
    }

    private static ListView folders(AlbumActivity album, int count) {
        ListView list = album.findViewById(R.id.filelistview);
        // Waits until the list is shown with exactly count rows, so a check cannot pass on an
        // earlier list with fewer rows.
        settle(count + " album folders", () -> list.getAdapter() != null && list.isShown()
                && list.getChildCount() == count);
        return list;
    }

    private static String day(ListView folders, int row) {
        return ((TextView) folders.getChildAt(row).findViewById(R.id.foldername)).getText().toString();
    }

    /**
     * performItemClick on the grid child runs the grid's item listener as a user's tap would. idle
     * then lets the started screen or the selection change complete.
     */
    private static void tapItem(ListView folders, int row, int item) {
        GridView grid = folders.getChildAt(row).findViewById(R.id.filegridview);
        grid.performItemClick(grid.getChildAt(item), item, item);
        idle();
    }

    @Test
    public void aPhotoIsViewedAndDeleted() throws Exception {
        giveDevice("cam1", "Front door", null);
        File photo = saved("cam1", "2026-01-02", "12-30-00.000.png");
        AlbumActivity album = openAlbum();
        ListView folders = folders(album, 1);
        assertEquals("2026-01-02", day(folders, 0));

        // The first item of the first day is the only photo.
        tapItem(folders, 0, 0);
        JVImageViewActivity viewer = openStarted();
        // withText fails unless the viewer shows the file name, so it also serves as an assertion.
        withText(viewer.getWindow().getDecorView(), photo.getName());
        tap(viewer.findViewById(R.id.btn_iv_delete));

        assertFalse(photo.exists());
        // Deleting the last file of a day also removes that day's folder.
        assertFalse("the emptied day folder goes too", photo.getParentFile().exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aVideoIsPlayedSharedAndDeleted() throws Exception {
        giveDevice("cam1", "Front door", null);
        // 2 January 2026, 12:00 UTC
        File video = saved("cam1", "2026-01-02", "1767355200000.mp4");
        AlbumActivity album = openAlbum();
        // The video tab lists only videos, so the single mp4 gives one folder.
        tap(album.findViewById(R.id.tv_video));
        ListView folders = folders(album, 1);

        tapItem(folders, 0, 0);
        JVVideoPlayActivity player = openStarted();
        withText(player.getWindow().getDecorView(), "January 2, 2026");
        // the phone's decoder knows the file as a 3-second video
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        View play = player.findViewById(R.id.iv_play_stop_video);
        tap(play);
        TextView length = player.findViewById(R.id.text_right_time);
        // With a length of 3000 ms, the time on the right reads 00:03.
        settle("the video's length", () -> "00:03".equals(length.getText().toString()));
        // The play view's tag turns to "resume" once playback reaches the end.
        settle("the end of the video", () -> "resume".equals(play.getTag()));
        tap(player.findViewById(R.id.iv_play_share_video));
        // The share starts a chooser, and the actual ACTION_SEND intent is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());

        tap(player.findViewById(R.id.iv_delete_video));
        // The delete asks for confirmation in the player's dialog, and the button is found by the
        // app's "sure" string.
        tap(withText(player.getDialog().getWindow().getDecorView(), player.getString(R.string.str_sure)));
        assertFalse(video.exists());
        assertTrue(player.isFinishing());
    }

    /**
     * The album lists the days of the user's own devices, newest first, with only the pictures
     * on the photo tab; edit mode selects pictures, shares them and deletes them.
     */
    @Test
    public void daysAreNewestFirstAndSelectedPhotosAreSharedAndDeleted() throws Exception {
        giveDevice("cam1", "Front door", null);
        File older = saved("cam1", "2026-01-01", "08-00-00.000.png");
        File newer = saved("cam1", "2026-01-03", "09-00-00.000.png");
        saved("cam1", "2026-01-02", "1767355200000.mp4");
        // cam9 is not one of this user's devices, so its folder is left out. The mp4 is not shown
        // on the photo tab, which leaves two folders.
        saved("cam9", "2026-01-04", "10-00-00.000.png");
        AlbumActivity album = openAlbum();
        ListView folders = folders(album, 2);
        // Rows list the newest day first.
        assertEquals("2026-01-03", day(folders, 0));
        assertEquals("2026-01-01", day(folders, 1));

        // A share tap outside edit mode, with nothing picked, starts nothing.
        tap(album.findViewById(R.id.btn_share));
        assertEquals("nothing is shared before a picture is chosen",
                null, shadowOf(app()).getNextStartedActivity());
        tap(album.findViewById(R.id.btn_edit));
        tapItem(folders, 0, 0);
        tap(album.findViewById(R.id.btn_share));
        // Even a single picked file goes out as ACTION_SEND_MULTIPLE, with its URI in
        // EXTRA_STREAM.
        Intent share = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> shared = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, shared.size());
        assertTrue(shared.get(0).toString().endsWith(newer.getName()));
        // Sharing leaves the file in place.
        assertTrue(newer.exists());

        // The folders are looked up again, waiting once more for two rows, before the second
        // selection.
        folders = folders(album, 2);
        // This edit tap starts a new selection, which picks the first photo of each day.
        tap(album.findViewById(R.id.btn_edit));
        tapItem(folders, 0, 0);
        tapItem(folders, 1, 0);
        tap(album.findViewById(R.id.btn_delete));
        assertFalse(newer.exists());
        assertFalse(older.exists());
        View none = album.findViewById(R.id.nofilelayout);
        // With both photos gone and the video on the other tab, the empty-album view appears.
        settle("the empty album", none::isShown);
    }

    /** A video that played to its end plays again from the start on the next tap. */
    @Test
    public void aVideoPlaysAgainAfterItsEnd() throws Exception {
        giveDevice("cam1", "Front door", null);
        File video = saved("cam1", "2026-01-02", "1767355200000.mp4");
        // The array slot lets the create listener pass the player it was given out of the lambda.
        MediaPlayer[] players = new MediaPlayer[1];
        // the phone's player refuses calls its state does not allow, as a real one does
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players[0] = player;
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        });
        AlbumActivity album = openAlbum();
        tap(album.findViewById(R.id.tv_video));
        ListView folders = folders(album, 1);
        tapItem(folders, 0, 0);
        JVVideoPlayActivity player = openStarted();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        View play = player.findViewById(R.id.iv_play_stop_video);
        tap(play);
        assertTrue(players[0].isPlaying());
        // at the end the screen stops the player and seeks, which a stopped player refuses
        settle("the end of the video",
                () -> shadowOf(players[0]).getState() == ShadowMediaPlayer.State.ERROR);

        // The second tap has to start playback again even though the player has reached the error
        // state.
        tap(play);
        assertTrue(players[0].isPlaying());
    }

    /** Swiped to the next video and back, play shows the first video on its own page. */
    @Test
    public void aVideoSwipedBackToPlaysOnItsOwnPage() throws Exception {
        giveDevice("cam1", "Front door", null);
        // Two videos on the same day give two pages in the player's pager.
        for (File video : new File[] {saved("cam1", "2026-01-02", "1767355200000.mp4"),
                saved("cam1", "2026-01-02", "1767358800000.mp4")}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        AlbumActivity album = openAlbum();
        tap(album.findViewById(R.id.tv_video));
        tapItem(folders(album, 1), 0, 0);
        JVVideoPlayActivity player = openStarted();
        ViewPager pager = player.findViewById(R.id.play_video_viewpager);
        // the page first shown is the pager's first child; the next one is built when swiped to
        ViewGroup first = (ViewGroup) pager.getChildAt(0);
        // 1 - start is 1 when start is 0 and 0 when it is 1, so the pager swipes to the other page
        // and back whichever page was shown first.
        int start = pager.getCurrentItem();
        pager.setCurrentItem(1 - start);
        idle();
        pager.setCurrentItem(start);
        idle();

        tap(player.findViewById(R.id.iv_play_stop_video));
        // The first page's cover image is hidden, which shows that playback started on that page
        // and not on the page built later.
        assertEquals(View.GONE, first.findViewById(R.id.video_vp_iv_video_cache).getVisibility());
    }
}
