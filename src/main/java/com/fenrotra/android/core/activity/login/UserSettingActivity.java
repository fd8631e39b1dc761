/*
 * Settings screen with two actions: opening the language picker and clearing the app's cache
 * folders. initView fills in the title, the current language label and the cache total. A click on
 * either cache row asks for confirmation, deletes three cache folders on the UI thread, and shows
 * a progress dialog for two seconds before recomputing the total. getAppCache and the three trim
 * methods all use the same three directories from the AApplication instance, so the size shown
 * matches the data deleted.
 */
package com.fenrotra.android.core.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.LanguageSettingActivity;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.entity.LanguageEntity;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.language.SupportLanguageUtil;

import java.io.File;
import java.util.List;

public class UserSettingActivity extends BaseActivity {

    @BindView(R.id.rl_language_select)
    RelativeLayout rlLanguageSelect;
    @BindView(R.id.tv_language_select)
    TextView tvLanguageSelect;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout rlClearCache;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    /**
     * Held in a field so the positive-button lambda, created before the dialog exists, can dismiss
     * it when it runs.
     */
    Dialog clearCacheDialog;

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_usersetting;
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_setting));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        // The cache size is shown once here and refreshed only after a clear; doResume does not
        // refresh it.
        getAppCache();
        List<LanguageEntity> languageEntities = SupportLanguageUtil.getLanguageList();
        // Fallback label used when no entry in the list is marked selected.
        String language = getString(R.string.str_language_english);
        for (LanguageEntity languageEntity : languageEntities) {
            // There is no break after a match, so if several entries were selected, the last one
            // in list order would be shown.
            if (languageEntity.isSelected()) {
                language = languageEntity.getName();
            }
        }
        tvLanguage.setText(language);
    }

    private void initSystemSetting() {
        Intent permissionIntent = new Intent();
        int apiVersion = Build.VERSION.SDK_INT;
        if (apiVersion >= Build.VERSION_CODES.O) {  // android 8.0 -----APPLICATION_DETAILS_SETTINGS
            permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            permissionIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            permissionIntent.setData(uri);
        } else if (apiVersion >= Build.VERSION_CODES.LOLLIPOP) { // android 5.0 -----ACTION_APP_NOTIFICATION_SETTINGS
            permissionIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            permissionIntent.putExtra("app_package", getPackageName());
            permissionIntent.putExtra("app_uid", getApplicationInfo().uid);
        } else if (apiVersion == Build.VERSION_CODES.KITKAT) {      //4.4
            permissionIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            permissionIntent.addCategory(Intent.CATEGORY_DEFAULT);
            permissionIntent.setData(Uri.parse("package:" + getPackageName()));
        } else {
            permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                permissionIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                permissionIntent.setData(Uri.fromParts("package", getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                permissionIntent.setAction(Intent.ACTION_VIEW);
                permissionIntent.setClassName("com.android.settings",
                        "com.android.setting.InstalledAppDetails");
                permissionIntent.putExtra("com.android.settings.ApplicationPkgName",
                        getPackageName());
            }
        }
        startActivity(permissionIntent);
    }

    public void getAppCache() {
        // Sums the sizes FileUtil reports for the external cache, internal cache and code cache.
        // For example, 3 MB + 1 MB + 0 gives 4 MB before formatFileSize turns it into text.
        long appCache = FileUtil.getFileSize(AApplication.getInstance().getExternalCacheDir()) + FileUtil.getFileSize(AApplication.getInstance().getCacheDir()) + FileUtil.getFileSize(AApplication.getInstance().getCodeCacheDir());
        String countSize = FileUtil.formatFileSize(appCache);
        tvCache.setText(countSize);
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void doResume() {

    }

    @OnClick({R.id.rl_language_select, R.id.tv_language_select, R.id.rl_clear_cache, R.id.tv_clear_cache})
    public void onViewClicked(View view) {
        // Called first for every handled id, before the switch chooses the action.
        setConcurrenceClick(view);
        switch (view.getId()) {
            // The row and its text view both start the language picker, so a tap on either gives
            // the same result.
            case R.id.rl_language_select:
            case R.id.tv_language_select:
                ActivityUtils.startActivity("", this, LanguageSettingActivity.class);
                break;
            case R.id.rl_clear_cache:
            case R.id.tv_clear_cache:
                // The lambda refers to clearCacheDialog, which this same statement assigns. The
                // lambda only runs on a later click, when the field is already set.
                clearCacheDialog = DialogWhiteUtil.createDialogCancleAndPositive(UserSettingActivity.this, getString(R.string.str_clear_cache_tip), v -> {
                    clearCacheDialog.dismiss();
                    showLoadingProgress("", true);
                    // The three deletions run synchronously here on the main thread, before the
                    // delayed task is posted. Their boolean results are ignored.
                    trimCodeCache();
                    trimExternalCache();
                    trimCache();
                    // The Handler is built on the main thread and so posts back to it. After 2000
                    // ms the progress dialog closes and the cache label is recomputed from disk.
                    new Handler().postDelayed(() -> {
                        closeLoadDialog();
                        getAppCache();
                    }, 2000);
                });
                clearCacheDialog.show();
                break;
        }
    }

    /**
     * Deletes the internal cache directory through FileUtil.deleteDir and returns its result. It
     * returns false when the directory is missing, is not a directory or is empty, or when
     * anything throws, so false does not say which case happened.
     */
    public boolean trimCache() {
        try {
            File dir = AApplication.getInstance().getCacheDir();
            // listFiles returns null on an I/O error. That null makes length throw, which the
            // catch turns into a false result.
            if (dir != null && dir.isDirectory() && dir.listFiles().length != 0) {
                return FileUtil.deleteDir(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same steps as trimCache, applied to the code cache directory.
     */
    public boolean trimCodeCache() {
        try {
            File dir = AApplication.getInstance().getCodeCacheDir();
            if (dir != null && dir.isDirectory() && dir.listFiles().length != 0) {
                return FileUtil.deleteDir(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same steps as trimCache, applied to the external cache directory. getExternalCacheDir can
     * return null when shared storage is unavailable, and the null check turns that into false.
     */
    public boolean trimExternalCache() {
        try {
            File dir = AApplication.getInstance().getExternalCacheDir();
            if (dir != null && dir.isDirectory() && dir.listFiles().length != 0) {
                return FileUtil.deleteDir(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
