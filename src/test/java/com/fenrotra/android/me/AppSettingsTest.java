/*
 * Exercises the settings reached from the me tab. The language test picks a language from the
 * list, then checks the stored app language, the language the cloud SDK received (read by
 * reflection) and the restart intent. It then follows the restart to confirm the new locale
 * reaches the screens. The permissions test reads each state from the page and checks again after
 * a pause and resume, as on a return from the system settings. The about tests change the server's
 * published version and tap the update row, waiting for pending calls between steps so the answers
 * arrive in order.
 */
package com.fenrotra.android.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.login.AboutUsActivity;
import com.fenrotra.android.core.activity.login.AuthorityManagerActivity;
import com.fenrotra.android.core.activity.login.UserSettingActivity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.setting.LanguageSettingActivity;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.fenrotra.android.server.VendorServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The me tab's app settings: language, permissions, and about with the version check. */
public class AppSettingsTest extends MeTestCase {

    /**
     * Reads a TextView's text by id. A view that is not a TextView makes the cast fail.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theLanguageIsChangedAndTheAppRestarts() {
        tap(openMeTab().findViewById(R.id.btn_settings));
        UserSettingActivity settings = openStarted();
        assertEquals("English", text(settings, R.id.tv_language));
        tap(settings.findViewById(R.id.rl_language_select));
        LanguageSettingActivity languages = openStarted();
        // the twelve languages, the one in use marked
        RecyclerView list = languages.findViewById(R.id.tv_language_list);
        // The count comes from the adapter, while the scan below sees only the rows that are laid
        // out.
        assertEquals(12, list.getAdapter().getItemCount());
        List<String> marked = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.iv_select_state).getVisibility() == View.VISIBLE) {
                marked.add(((TextView) row.findViewById(R.id.tv_language)).getText().toString());
            }
        }
        assertEquals(Collections.singletonList("English"), marked);

        // The tap goes to the parent of the matched text, the whole row rather than only its
        // label.
        tap((View) withText(languages.getWindow().getDecorView(), "简体中文").getParent());

        // The choice has three effects: the stored app language code, the SDK language with its
        // region, and the language picker closing.
        assertEquals("zh", UserInfoConfig.getAppLanguage());
        assertEquals("zh-CN", sdkLanguage());
        assertTrue(languages.isFinishing());
        Intent restart = shadowOf(app()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        // The flags have to be exactly these two, so the old task is cleared and the start screen
        // begins a new one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        StartActivity start = open(StartActivity.class, restart);
        // The restarted start screen runs with the chosen locale.
        assertEquals(Locale.SIMPLIFIED_CHINESE, start.getResources().getConfiguration().getLocales().get(0));
        MainActivity main = openStarted();
        tap(main.findViewById(R.id.btn_settings));
        assertEquals("简体中文", text(openStarted(), R.id.tv_language));
    }

    /** The language the cloud SDK stand-in was given. */
    private static String sdkLanguage() {
        try {
            // Reads the private static field named language. Any reflection failure becomes a test
            // error.
            Field f = IoTSmart.class.getDeclaredField("language");
            f.setAccessible(true);
            return (String) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void thePermissionsPageShowsWhatTheAppMayUse() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = openMeTab();
        tap(main.findViewById(R.id.btn_authority));
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // The activity is built with a controller rather than opened, so the test can pause and
        // resume the same instance later.
        ActivityController<AuthorityManagerActivity> controller =
                Robolectric.buildActivity(AuthorityManagerActivity.class, intent).setup();
        AuthorityManagerActivity page = controller.get();
        assertEquals("On", text(page, R.id.tv_camera_state));
        assertEquals("On", text(page, R.id.tv_microphone_state));
        assertEquals("On", text(page, R.id.tv_notification_state));
        assertEquals("Off", text(page, R.id.tv_location_state));

        tap(page.findViewById(R.id.rl_location));
        Intent system = shadowOf(app()).getNextStartedActivity();
        // The location row opens the system app-details page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        // the user allows the location on the system page and comes back
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Pause and resume make the page read the states again, so the new grant shows up.
        controller.pause().resume();
        assertEquals("On", text(page, R.id.tv_location_state));
    }

    @Test
    public void aboutFindsANewVersionAndDownloadsIt() {
        tap(openMeTab().findViewById(R.id.btn_about));
        AboutUsActivity about = openStarted();
        // The installed version shown here is the base for the version comparisons below.
        assertEquals("Version 1.0.0.35", text(about, R.id.tv_app_version));
        TextView newVersion = about.findViewById(R.id.tv_new_version);
        tap(about.findViewById(R.id.rl_check_update));
        // The server has no newer release yet, so the tap reports that the app is up to date.
        assertEquals("You have the latest version", ShadowToast.getTextOfLatestToast());
        // the checks of the opening and of the tap are answered before the release comes out (a
        // late "up to date" answer would clear the new version the next check finds)
        awaitCalls();
        assertFalse(newVersion.isShown());

        // a release comes out; the next tap checks again
        VendorServer.setAppVersion("9.9.9", false, "Faster live view");
        tap(about.findViewById(R.id.rl_check_update));
        // The label appears only after the server's answer arrives, so the test waits for it.
        settle("the version check", newVersion::isShown);
        assertEquals("New version 9.9.9", newVersion.getText().toString());

        // A third tap, with a new version already known, asks for permissions before the download
        // prompt appears.
        tap(about.findViewById(R.id.rl_check_update));
        answerPermissions(about);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        tap(prompt.findViewById(R.id.btn_ok));

        DownloadManager downloads = (DownloadManager) about.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor queued = downloads.query(new DownloadManager.Query())) {
            // Exactly one download is queued, and its URI is the server's download path for the
            // new version.
            assertEquals(1, queued.getCount());
            queued.moveToFirst();
            assertEquals(baseUrl() + "/app/download/9.9.9.apk",
                    queued.getString(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)));
        }
    }

    /**
     * The phone's answer to the permissions the screen asked for last: the user allows them, but
     * Android 13 and later refuse the old storage permissions by themselves.
     */
    private static void answerPermissions(Activity screen) {
        // The permission request reached the shadow as an activity started for a result, and its
        // intent carries the requested names.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            // For example, on SDK 33 with the names WRITE_EXTERNAL_STORAGE and CAMERA, the results
            // are DENIED and GRANTED, and only CAMERA is granted to the app.
            boolean refused = Build.VERSION.SDK_INT >= 33
                    && (names[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || names[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE));
            results[i] = refused ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
            if (!refused) {
                shadowOf(app()).grantPermissions(names[i]);
            }
        }
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Returning RESULT_OK with the names and results runs the screen's permission callback as
        // the system would, and idle lets it show the prompt.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        idle();
    }

    /** A release whose last part has more digits than the installed one's is still newer. */
    @Test
    public void aboutFindsAReleaseWithALongerVersionPart() {
        tap(openMeTab().findViewById(R.id.btn_about));
        AboutUsActivity about = openStarted();
        // Waits for the check started on opening before publishing the release, so a late answer
        // to it cannot override the next check.
        awaitCalls();
        VendorServer.setAppVersion("1.0.0.100", false, "Faster live view");
        tap(about.findViewById(R.id.rl_check_update));
        TextView newVersion = about.findViewById(R.id.tv_new_version);
        settle("the version check", newVersion::isShown);
        assertEquals("New version 1.0.0.100", newVersion.getText().toString());
    }
}
