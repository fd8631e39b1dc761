package com.fenrotra.android.core.common;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.entity.UpdateVersionEntity;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.LogUtils;

/**
 * Offers a new app release: a prompt with the version and what it changes. "Update" hands the
 * package URL to the system download manager, which downloads it into the app's Download folder
 * and offers the install from its notification. "Ignore" (not offered for a forced update) stores
 * the version as ignore_apk_ver, so the home tab stops offering it.
 */
public class ApkUpdateHelper {

    private static final String TAG = "ApkUpdateHelper";

    private final UpdateVersionEntity updateVersionEntity;
    private final FragmentActivity activity;
    private Dialog dialog;

    public ApkUpdateHelper(UpdateVersionEntity updateVersionEntity, FragmentActivity activity) {
        this.updateVersionEntity = updateVersionEntity;
        this.activity = activity;
    }

    /** Shows the prompt, unless it is already showing or the screen is closing. */
    public void start() {
        if (activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        UpdateVersionEntity.DataBean data = updateVersionEntity.data;
        String title = data.updateDesc == null ? data.lastVersion : data.lastVersion + "\n" + data.updateDesc;
        dialog = DialogWhiteUtil.createDialogUpdate(activity, data.forceUpdate, title,
                activity.getString(R.string.str_ignore_this_version), activity.getString(R.string.str_upgrade),
                v -> {
                    SharedPreferenceUtils.getInstance().setParam("ignore_apk_ver", data.lastVersion);
                    dialog.dismiss();
                },
                v -> {
                    download(data);
                    dialog.dismiss();
                });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void download(UpdateVersionEntity.DataBean data) {
        // Older packages are removed first so the folder holds only this release.
        FileUtil.deleteApk();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(data.downloadUrl))
                .setTitle(activity.getString(R.string.app_name) + " " + data.lastVersion)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS,
                        "update_" + data.lastVersion + ".apk");
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = manager.enqueue(request);
        LogUtils.info(TAG, "update download queued: " + id + ", " + data.downloadUrl);
    }
}
