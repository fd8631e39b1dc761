/*
 * Lists the PTZ scan modes a device supports and starts or stops a scan on devNo through the
 * presenter. The modes arrive as the fragment result "ability_ptz_scan_list"; each string becomes
 * an unselected ScanTypeEntity that the RecyclerView shows. The same list object is shown by the
 * bottom dialog that a "show_multi_view_scan_menu" PlayMenuEvent opens. Picking a mode in either
 * place calls startScan, which maps the mode string to one presenter request, and the stop button
 * sends a stop request and clears the selection.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.adapter.PTZScanAdapter;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPCardFragment;
import com.fenrotra.android.core.base.mvp.presenter.PTZScanPresenter;
import com.fenrotra.android.core.base.mvp.view.PTZScanView;
import com.fenrotra.android.core.common.dialog.BottomScanDialog;
import com.fenrotra.android.core.entity.AbilityScanEntity;
import com.fenrotra.android.core.entity.ScanTypeEntity;
import com.fenrotra.android.core.event.PlayMenuEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.opt.Optional;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PTZScanFragment extends BaseMVPCardFragment<PTZScanPresenter, PTZScanView> implements PTZScanView {

    private static final String TAG = "PTZScanFragment";

    @BindView(R.id.rv_ptz_scan)
    RecyclerView rvPtzScan;

    @BindView(R.id.btn_stop_scan)
    Button btnStopScan;
    private String devNo;
    private PTZScanAdapter ptzScanAdapter;
    private List<ScanTypeEntity> scanTypeEntityList;
    private BottomScanDialog bottomScanDialog;
    /**
     * Set by the two-argument constructor, and replaced by a fresh copy when the scan list result
     * arrives.
     */
    private List<String> scan;


    public PTZScanFragment(String devNo) {
        this.devNo = devNo;
    }

    /**
     * 开始扫描
     */
    private void startScan(String type) {
        // A switch on a null String would throw, so null or empty becomes "stop". That value, like
        // any unknown mode, falls to the default and stops the scan.
        if (StringUtil.isNullOrEmpty(type)) {
            type = "stop";
        }
        switch (type) {
            case "horizontal":
                presenter.setptzScanStart(devNo);
                break;
            case "vertical":
                presenter.setptzScanVertical(devNo);
                break;
            case "wave":
                presenter.setptzScanPattern(devNo);
                break;
            case "random":
                presenter.setptzScanRandom(devNo);
                break;
            case "frame":
                presenter.setptzScanFrame(devNo);
                break;
            default:
                presenter.setptzScanStop(devNo);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.ptz_scan_fragment;
    }

    @Override
    public void initView(View view) {

        // Registered before anything else so onUserEvent can receive the menu event.
        registerEventBus();

        ptzScanAdapter = new PTZScanAdapter(mActivity);
        rvPtzScan.setAdapter(ptzScanAdapter);
        rvPtzScan.setLayoutManager(new LinearLayoutManager(mActivity));
        // 注册Fragment Result监听器
        getParentFragmentManager().setFragmentResultListener("ability_ptz_scan_list", this, (s, bundle) -> {

            LogUtils.debug(TAG, "requestKey..." + s);
            if (!"ability_ptz_scan_list".equals(s)) {
                return;
            }

            // A missing list becomes empty. The copy means later changes to the bundle's list do
            // not affect this one.
            scan = new ArrayList<>(Optional.ofNullable(bundle.getStringArrayList("ability_ptz_scan_list")).orElse(new ArrayList<>()));

            // An empty result returns early, which keeps the previous entries and the stop
            // button's visibility.
            if (CollectionUtils.isNullOrEmpty(scan)) {
                return;
            }

            scanTypeEntityList = new ArrayList<>(scan.size());

            for (String item : scan) {
                scanTypeEntityList.add(new ScanTypeEntity(item, false));
            }

            // The stop button appears only once at least one mode is known.
            btnStopScan.setVisibility(View.VISIBLE);
            ptzScanAdapter.setScan(scanTypeEntityList);
        });


        // Taps in the list hand the chosen mode string to startScan.
        ptzScanAdapter.setOnClickListener(this::startScan);
    }

    @Override
    public PTZScanPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        } else {
            return new PTZScanPresenter(mActivity);
        }
    }

    @Override
    public void showLoadingTime(Object msg, boolean isShow) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void initParams(Bundle params) {

    }

    public PTZScanFragment(String devNo, List<String> scan) {
        this.devNo = devNo;
        this.scan = scan;
    }

    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void showTipDialog(Object msg) {

    }

    @Override
    public void toastShow(Object msg) {

    }

    @OnClick(R.id.btn_stop_scan)
    public void onClick() {
        // Sends the stop first, then clears the highlighted row so the list shows no active mode.
        presenter.setptzScanStop(devNo);
        ptzScanAdapter.cancelSelected();
    }

    /**
     * Runs on the main thread, because it may create and show a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlayMenuEvent messageEvent) {

        LogUtils.info(TAG, "PlayMenuEvent: " + messageEvent.getMsgTag());
        switch (messageEvent.getMsgTag()) {
            case "show_multi_view_scan_menu":
                // The dialog is created once and reused; its clicks also go to startScan.
                if (bottomScanDialog == null) {
                    bottomScanDialog = new BottomScanDialog(mActivity);
                    bottomScanDialog.setOnClickListener(this::startScan);
                }

                // Passes the current scanTypeEntityList, which is null until the first non-empty
                // scan list result.
                bottomScanDialog.show(scanTypeEntityList);

                break;
            default:
                break;
        }

    }

    @Override
    public void scanFailed(String error) {
        // Failures are only logged; nothing is shown to the user.
        LogUtils.error(TAG, "scanFailed " + error);
    }

    @Override
    public void scanSuccess() {
        ToastUtil.show(mActivity, getString(R.string.str_save_success));
    }

    @Override
    public void getAbilitySuccess(AbilityScanEntity scan) {

    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }
}
