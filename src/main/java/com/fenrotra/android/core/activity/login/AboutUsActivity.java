/*
 * Shows the installed version name, asks the presenter for the latest release and marks the page
 * when a newer one exists. Replies come back through checkVersionSuccess or checkVersionFailed,
 * which store the reply in updateVersionEntity and set the "new version" label on the main thread.
 * A tap on the update row reads that stored reply. With a newer release it asks the presenter for
 * storage access, and on success it hands the reply to ApkUpdateHelper; otherwise it toasts and
 * checks again. The other rows open TermsOfServiceActivity with a document type.
 */
package com.fenrotra.android.core.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AboutUsPresenter;
import com.fenrotra.android.core.base.mvp.view.AboutUsView;
import com.fenrotra.android.core.common.ApkUpdateHelper;
import com.fenrotra.android.core.entity.UpdateVersionEntity;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.LogUtils;

import org.json.JSONException;

/**
 * About page: the app version, the check for a newer release (with its download once storage
 * access is granted) and the links to the user agreement, the privacy policy and the third-party
 * SDK list.
 */
public class AboutUsActivity extends BaseMvpMvpActivity<AboutUsPresenter, AboutUsView> implements AboutUsView {
    private static final String TAG = "AboutUsActivity";

    private TextView tvAppVersion;
    private TextView tvNewVersion;
    /**
     * Version name of the installed app, "" when the package manager cannot tell.
     */
    private String versionName = "";
    /**
     * Last reply of the version check, null until one arrives.
     */
    private UpdateVersionEntity updateVersionEntity;

    @Override
    public AboutUsPresenter getPresenter() {
        // Returns the base class's presenter once it exists, else a new one bound to this view.
        return presenter != null ? presenter : new AboutUsPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void initParams(Bundle bundle) {
        try {
            // Read before initView, which puts the name into the version text; on
            // NameNotFoundException the field keeps "".
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.error(TAG, "initParams versionName not found.");
        }
    }

    @Override
    public void initView(View rootView) {
        setTooBarTitle(getString(R.string.str_about));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        tvAppVersion = rootView.findViewById(R.id.tv_app_version);
        tvNewVersion = rootView.findViewById(R.id.tv_new_version);
        tvAppVersion.setText(getString(R.string.str_app_version, versionName));
        tvNewVersion.setVisibility(View.GONE);
        // One method reference serves all four rows; onViewClicked tells them apart by view id.
        View.OnClickListener clickListener = this::onViewClicked;
        rootView.findViewById(R.id.rl_check_update).setOnClickListener(clickListener);
        rootView.findViewById(R.id.rl_user_agreement).setOnClickListener(clickListener);
        rootView.findViewById(R.id.rl_privacy_policy).setOnClickListener(clickListener);
        rootView.findViewById(R.id.rl_open_source).setOnClickListener(clickListener);
    }

    @Override
    public void initBusiness(Context context) {
        // The label stays hidden, as set in initView, until a reply names a newer release.
        checkUpdateVersion();
    }

    @Override
    public void doResume() {
    }

    private void checkUpdateVersion() {
        // Overseas builds never check for updates, as on the home tab.
        if (AppUtils.isOversea()) {
            return;
        }
        try {
            // The answer arrives later through checkVersionSuccess or checkVersionFailed.
            presenter.checkUpdateVersion(versionName);
        } catch (JSONException e) {
            LogUtils.error(TAG, "checkUpdateVersion JSONException");
        }
    }

    /**
     * True when the last reply names a release whose version is newer than the installed one.
     */
    private boolean hasNewVersion() {
        if (updateVersionEntity == null || updateVersionEntity.data == null) {
            return false;
        }
        // A reply without a version becomes "0", which is not newer than a name such as "1.0" (0
        // against 1 compares numerically to -1).
        String lastVersion = updateVersionEntity.data.lastVersion == null ? "0" : updateVersionEntity.data.lastVersion;
        return compareVersion(lastVersion, versionName) > 0;
    }

    /**
     * Compares dotted version names part by part, numerically where both parts are numbers.
     */
    private static int compareVersion(String a, String b) {
        // Splits on the literal dot, and a missing part counts as "0", so "1.2" equals "1.2.0".
        // Parts of 1 to 18 digits fit a long and compare by value: "1.10" against "1.9" gives 10 >
        // 9, so 1, where a string compare would put "10" before "9".
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            // Any other part falls back to String.compareTo: "3" against an empty installed name
            // is not numeric on both sides and compares as positive.
            int c = x.matches("\\d{1,18}") && y.matches("\\d{1,18}")
                    ? Long.compare(Long.parseLong(x), Long.parseLong(y)) : x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public void onViewClicked(View view) {
        // A fast repeat tap, as ActivityUtils.isFastClick reports it, is dropped so the check or
        // download does not start twice.
        if (ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_check_update:
                // Uses the last stored reply; a failed or missing check leads to the "latest
                // version" toast.
                if (hasNewVersion()) {
                    presenter.doOnRequestPermissionDownLoad(this, updateVersionEntity.data.downloadUrl);
                } else {
                    showToast(getString(R.string.str_latest_version));
                    // Checks again, so a release published meanwhile shows on the label and on the
                    // next tap.
                    checkUpdateVersion();
                }
                break;
            case R.id.rl_user_agreement:
                toWeb(TermsOfServiceActivity.SERVICE_AGREEMENT);
                break;
            case R.id.rl_privacy_policy:
                toWeb(TermsOfServiceActivity.PRIVACY);
                break;
            case R.id.rl_open_source:
                toWeb(TermsOfServiceActivity.OPEN_SOURCE_STATEMENT);
                break;
            default:
                break;
        }
    }

    private void toWeb(String type) {
        Intent intent = new Intent(mContext, TermsOfServiceActivity.class);
        intent.putExtra(TermsOfServiceActivity.TYPE, type);
        startActivity(intent);
    }

    @Override
    public void checkVersionSuccess(UpdateVersionEntity msg) {
        // Stored before the UI post, so the lambda and later taps read this reply.
        updateVersionEntity = msg;
        // View changes go through runOnUiThread, as the reply may arrive on another thread.
        runOnUiThread(() -> {
            if (hasNewVersion()) {
                tvNewVersion.setText(getString(R.string.str_new_version, updateVersionEntity.data.lastVersion));
                tvNewVersion.setVisibility(View.VISIBLE);
            } else {
                tvNewVersion.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void checkVersionFailed() {
        LogUtils.info(TAG, "checkVersionFailed.");
        // Cleared so the next tap on the update row takes the "latest version" branch.
        updateVersionEntity = null;
        runOnUiThread(() -> tvNewVersion.setVisibility(View.GONE));
    }

    @Override
    public void checkPermissionSuccess(String downloadUrl) {
        // The helper offers the release described by the last reply and downloads it.
        LogUtils.info(TAG, "checkPermissionSuccess " + downloadUrl);
        // The helper reads the stored reply; downloadUrl is only logged.
        new ApkUpdateHelper(updateVersionEntity, this).start();
    }

    @Override
    public void checkPermissionFailed() {
        // With storage access denied nothing is downloaded; the toast names what the permission is
        // used for.
        showToast(getString(R.string.str_storage_permission_tip, getString(R.string.str_save_to_phone)));
    }
}
