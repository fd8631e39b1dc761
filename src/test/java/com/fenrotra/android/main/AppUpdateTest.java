/*
 * Drives the in-app update prompt from the version the vendor server advertises. Each test sets
 * the version, its forced flag and notes with VendorServer.setAppVersion, starts the app, and uses
 * updatePrompt to wait for the dialog that carries the update title. The tests cover accepting the
 * update (a DownloadManager request for the apk), skipping it (the version is stored under
 * ignore_apk_ver and not offered again), a forced prompt that has no cancel and returns on resume,
 * and a release newer than the skipped one.
 */
package com.fenrotra.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.server.VendorServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class AppUpdateTest extends HomeTestCase {

    @Test
    public void updateIsOfferedDownloadedOrSkipped() {
        // The update is not forced, so the prompt has a cancel button; the title shows the version
        // and the notes joined by a newline.
        VendorServer.setAppVersion("2.0.0", false, "Faster start");
        startApp();
        Dialog prompt = updatePrompt();
        assertEquals("2.0.0\nFaster start",
                ((TextView) prompt.findViewById(R.id.tv_dialog_update_title)).getText().toString());

        tap(prompt.findViewById(R.id.btn_ok));
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request shows that OK started a single download, of the apk at the server's
        // path for that version.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(baseUrl() + "/app/download/2.0.0.apk",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        startApp();
        tap(updatePrompt().findViewById(R.id.btn_cancel));
        // Cancel records the skipped version in shared preferences; "0" is only the default for
        // when nothing was stored.
        assertEquals("2.0.0", SharedPreferenceUtils.getInstance().getParam("ignore_apk_ver", "0"));
        // The dialog current after the skip is kept, so the later check can tell whether a new
        // dialog appeared.
        Dialog skipped = ShadowDialog.getLatestDialog();
        startApp();
        // Two seconds of looper time let the check a second after the start run and get its
        // answer.
        idleFor(Duration.ofSeconds(2));
        // The check passes if no dialog has been shown since the skip, or if the latest one is not
        // an update prompt.
        assertTrue("a skipped version is not offered again", skipped == ShadowDialog.getLatestDialog()
                || ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_update_title) == null);
    }

    @Test
    public void forcedUpdateCannotBeSkippedAndReturns() {
        VendorServer.setAppVersion("2.0.0", true, null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class)).setup();
        Dialog prompt = updatePrompt();
        assertFalse(prompt.findViewById(R.id.btn_cancel).isShown());
        tap(prompt.findViewById(R.id.btn_ok));
        assertFalse(prompt.isShowing());

        // Pausing and resuming the main screen runs the check again; a new dialog that is showing
        // proves the forced prompt came back.
        main.pause().resume();
        assertTrue("a forced update is offered on every return", prompt != ShadowDialog.getLatestDialog()
                && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The update prompt, once the check a second after the start has answered. */
    private static Dialog updatePrompt() {
        // Being the latest dialog is not enough: it must be showing and hold the update title,
        // because other dialogs can be the latest one.
        settle("the update prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_update_title) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aReleaseNewerThanTheSkippedOneIsOffered() {
        VendorServer.setAppVersion("2.9.0", false, null);
        startApp();
        tap(updatePrompt().findViewById(R.id.btn_cancel));
        Dialog skipped = ShadowDialog.getLatestDialog();

        // 2.10.0 is newer than 2.9.0 only when the version parts are compared as numbers; as plain
        // strings "2.10.0" sorts before "2.9.0".
        VendorServer.setAppVersion("2.10.0", false, null);
        startApp();
        // Waiting first for a dialog other than the skipped one keeps updatePrompt from matching
        // the earlier prompt.
        settle("the prompt for 2.10.0", () -> skipped != ShadowDialog.getLatestDialog());
        assertTrue(((TextView) updatePrompt().findViewById(R.id.tv_dialog_update_title)).getText()
                .toString().startsWith("2.10.0"));
    }
}
