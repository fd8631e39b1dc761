/*
 * Scans Wi-Fi networks and lists those whose SSID contains "Hhiot_" or "adh_", so the user can
 * pick a network for the next add-device step. A scan is scheduled after 500 ms and then every 5
 * s, with each run executed on the main thread. The first run that returns any results stops the
 * schedule and shows the filtered list, which may be empty. A scan starts on every resume while
 * Wi-Fi is enabled and on refresh taps, and onStop cancels the schedule. The "act_source" extra is
 * passed on to each screen opened from here.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.adddevice.adapter.ScanDevApListAdapter;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.common.view.refresh.RefreshView;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.WifiConnectManager;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScanWifiListActivity extends BaseActivity {

    private static final String TAG = "ScanWifiListActivity";

    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.rl_scan_wifi_list)
    RecyclerView rlScanWifiList;
    @BindView(R.id.refresh_view)
    RefreshView refreshView;

    private WifiConnectManager wifiConnectManager;
    private ScanDevApListAdapter scanWifiListAdapter;
    /**
     * Set by startScanWifi and cleared by stopScanWifi. While true, refresh taps are ignored.
     */
    private boolean isScanning = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_scan_wifi_list;
    }

    @Override
    public void initView(View topView) {
        setTooBarTitle(getString(R.string.str_add_dev));
        setWhiteSystemBar();
        setSteepStatusBar(false);

        wifiConnectManager = new WifiConnectManager(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        scanWifiListAdapter = new ScanDevApListAdapter();
        rlScanWifiList.setAdapter(scanWifiListAdapter);
        rlScanWifiList.setLayoutManager(linearLayoutManager);

        scanWifiListAdapter.setOnClickListener(new ScanDevApListAdapter.OnClickListener() {
            @Override
            public void onClick(ScanResult scanResult) {
                Intent intent;
                // An SSID containing "Hhiot_" opens the hotspot-connect step, and any other listed
                // SSID, in practice one containing "adh_", opens the Wi-Fi credentials step.
                if (scanResult.SSID.contains("Hhiot_")) {
                    intent = new Intent(ScanWifiListActivity.this, AddDevStep3AppConnectHotspotActivity.class);
                } else {
                    // 跳转到连接wifi页面。
                    intent = new Intent(ScanWifiListActivity.this, AddDevEnterWifiInfoActivity.class);
                }
                intent.putExtra("act_source", getIntent().getStringExtra("act_source"));
                // The picked ScanResult is passed as a Parcelable extra.
                intent.putExtra("dev_hotspot", scanResult);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.refresh_view, R.id.tv_no_find_dev})
    public void onClick(View v) {
        if (ActivityUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_no_find_dev:
                ActivityUtils.startActivity(getIntent().getStringExtra("act_source"), this, AddDevStep3ConnectHotspotActivity.class);
                break;
            case R.id.refresh_view:
                // Stops overlapping schedules from repeated taps while a scan is running.
                if (isScanning) {
                    return;
                }
                startScanWifi();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.debug(TAG, "onDestroy");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When Wi-Fi is off, the user can cancel, which closes the screen, or go to settings. On
        // return the check runs again and then scans.
        if (!wifiConnectManager.isEnabled()) {
            showTipDialogCancelAndPositivePText(
                    getString(R.string.str_tips),
                    getString(R.string.str_wifi_not_enabled_tip),
                    getString(R.string.ipc_video_permission_set),
                    getString(R.string.str_cancel),
                    v -> {
                        dismissDialog();
                        finish();
                    },
                    v -> {
                        dismissDialog();
                        ActivityUtils.startWifiSettings(this);
                    }
            );
        } else {
            startScanWifi();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.info(TAG, "onStop.");
        // Cancels the repeating scan when the screen is hidden; onResume schedules a new one.
        AppExecutors.stopScheduledThread();
    }

    @Override
    public void doResume() {
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initBusiness(Context mContext) {

    }

    private void startScanWifi() {
        // Clears the list at once, so stale networks vanish while the new scan runs.
        scanWifiListAdapter.setDeviceList(new ArrayList<>());
        refreshView.showRefresh();
        // Cancels any earlier schedule before creating a new one, so only one scan loop runs at a
        // time.
        AppExecutors.stopScheduledThread();
        isScanning = true;
        // Initial delay 500 ms and period 5000 ms, both in milliseconds. Each tick only posts the
        // scan to the main thread, so the scan runs there.
        AppExecutors.scheduledThread().scheduleAtFixedRate(
                () -> AppExecutors.mainThread().execute(
                        () -> wifiConnectManager.scan(results -> {
                    // An empty or null result leaves the schedule running, so the scan is tried
                    // again 5 s later.
                    if (CollectionUtils.isNullOrEmpty(results)) {
                        LogUtils.error(TAG, "results is null.");
                        return;
                    }
                    List<ScanResult> scanResultList = new ArrayList<>();
                    for (ScanResult scanResult : results) {
                        if (StringUtil.isNullOrEmpty(scanResult.SSID)) {
                            continue;
                        }
                        // Example: results "Home", "Hhiot_A1" and "adh_B2" give a list of the last
                        // two. Entries with an empty SSID are skipped earlier.
                        if (!scanResult.SSID.contains("Hhiot_") && !scanResult.SSID.contains("adh_")) {
                            continue;
                        }
                        LogUtils.debug(TAG, "onReceive... "
                                + scanResult + ", "
                                + scanResult.SSID);
                        scanResultList.add(scanResult);
                    }
                    // Called after any non-empty scan, even if filtering left nothing, so the user
                    // sees an empty list and must tap refresh.
                    stopScanWifi(scanResultList);
                })
        ), TimeUnit.MILLISECONDS.toMillis(500), TimeUnit.SECONDS.toMillis(5),
        TimeUnit.MILLISECONDS);
    }

    private void stopScanWifi(List<ScanResult> scanResultList) {
        isScanning = false;
        AppExecutors.stopScheduledThread();
        scanWifiListAdapter.setDeviceList(scanResultList);
        refreshView.finishRefresh();
    }

}
