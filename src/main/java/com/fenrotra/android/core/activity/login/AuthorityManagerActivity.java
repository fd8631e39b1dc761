/*
 * Shows, for six kinds of access, whether the app holds each one, and sends the user to the system
 * settings to change it. Each onResume starts six checks through the presenter. The presenter
 * answers each check with the matching Success or Failed callback, and every callback writes
 * "opened" or "closed" into one state TextView through setState. Rows for the five runtime-checked
 * kinds open the app's system info page, and the notification row opens its notification page.
 */
package com.fenrotra.android.core.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AuthorityManagerPresenter;
import com.fenrotra.android.core.base.mvp.view.AuthorityManagerView;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;

/**
 * Permission overview: shows for Bluetooth, location, storage, camera, microphone and
 * notifications whether the app may use them, and opens the system page where each one is changed.
 * The states are read again every time the page comes back to the front.
 */
public class AuthorityManagerActivity extends BaseMvpMvpActivity<AuthorityManagerPresenter, AuthorityManagerView>
        implements AuthorityManagerView {
    private static final String TAG = "AuthorityManagerActivity";

    TextView tvBluetoothState;
    TextView tvLocationState;
    TextView tvStoreState;
    TextView tvCameraState;
    TextView tvMicrophoneState;
    TextView tvNotificationState;

    @Override
    public AuthorityManagerPresenter getPresenter() {
        // Returns the base class's presenter once it exists, else a new one.
        return presenter != null ? presenter : new AuthorityManagerPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_authority_manager;
    }

    @Override
    public void initParams(Bundle bundle) {
    }

    @Override
    public void initView(View rootView) {
        setTooBarTitle(getString(R.string.str_authority_manager));
        setWhiteSystemBar();
        setSteepStatusBar(false);
    }

    @Override
    public void initBusiness(Context context) {
    }

    @Override
    public void doResume() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions may have been changed in the system settings meanwhile.
        checkAllAuthority();
    }

    /**
     * Bluetooth and notifications have their own presenter checks; the other four are runtime
     * permissions checked by their Manifest name, and their answers arrive as the callback pairs
     * below.
     */
    private void checkAllAuthority() {
        presenter.hasBluetoothPermission(this);
        presenter.doCheckPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        presenter.doCheckPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        presenter.doCheckPermission(this, Manifest.permission.CAMERA);
        presenter.doCheckPermission(this, Manifest.permission.RECORD_AUDIO);
        presenter.checkNotifySetting(this);
    }

    public void onViewClicked(View view) {
        // A fast repeat tap, as ActivityUtils.isFastClick reports it, is dropped so no second
        // settings page opens.
        if (ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_notification:
                startNotificationSettings();
                break;
            case R.id.rl_bluetooth:
            case R.id.rl_location:
            case R.id.rl_store:
            case R.id.rl_camera:
            case R.id.rl_microphone:
                // App permissions are changed on the app's own system page.
                ActivityUtils.startAppInfoSettings(this);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the app's notification settings, or its app page before Android 8.
     */
    private void startNotificationSettings() {
        // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE exists from Android 8 (API 26);
        // older systems go straight to the app info page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            // If startActivity throws, for example ActivityNotFoundException when no activity
            // handles the action, the catch logs it and the app info page opens instead.
            try {
                startActivity(intent);
                // Returns so the fallback below runs only when the notification page could not be
                // opened.
                return;
            } catch (Exception e) {
                LogUtils.error(TAG, "startNotificationSettings " + e.getLocalizedMessage());
            }
        }
        // Reached on older systems and after a failed start of the notification page.
        ActivityUtils.startAppInfoSettings(this);
    }

    private void setState(TextView stateView, boolean granted) {
        // The label shows the result of the latest check; each resume overwrites it.
        stateView.setText(getString(granted ? R.string.str_opened : R.string.str_closed));
    }

    @Override
    public void checkCameraSuccess() {
        setState(tvCameraState, true);
    }

    @Override
    public void checkCameraFailed() {
        setState(tvCameraState, false);
    }

    @Override
    public void checkStoreSuccess() {
        setState(tvStoreState, true);
    }

    @Override
    public void checkStoreFailed() {
        setState(tvStoreState, false);
    }

    @Override
    public void checkMicrophoneSuccess() {
        setState(tvMicrophoneState, true);
    }

    @Override
    public void checkMicrophoneFailed() {
        setState(tvMicrophoneState, false);
    }

    @Override
    public void checkBluetoothSuccess() {
        setState(tvBluetoothState, true);
    }

    @Override
    public void checkBluetoothFailed() {
        setState(tvBluetoothState, false);
    }

    @Override
    public void checkNotificationSuccess() {
        setState(tvNotificationState, true);
    }

    @Override
    public void checkNotificationFailed() {
        setState(tvNotificationState, false);
    }

    @Override
    public void checkLocationSuccess() {
        setState(tvLocationState, true);
    }

    @Override
    public void checkLocationFailed() {
        setState(tvLocationState, false);
    }
}
