/*
 * Runs the home tab, which shows the user's device groups as pages in a ViewPager. Each load
 * starts at initDevList and goes to the presenter's channel query. The presenter answers through
 * showViewNew, which stores the devices and groups and requests cloud states; updateCloudState
 * merges those states into each device and builds a new pager adapter. Reloads come from network
 * recovery, pull-to-refresh, the retry button and MsgEvent tag 1. The fields devices,
 * deviceGroupListEntity, querySize and currentPage are shared by these callbacks, and currentPage
 * carries the selected page across adapter rebuilds.
 */
package com.fenrotra.android.core.activity.main.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.adddevice.AddDevActivity;
import com.fenrotra.android.core.activity.adddevice.AddGroupActivity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.main.adapter.DevGroupAdapter;
import com.fenrotra.android.core.activity.main.adapter.HomeTabNewAdapter;
import com.fenrotra.android.core.activity.scan.AddDeviceScanActivity;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPFragment;
import com.fenrotra.android.core.base.mvp.presenter.HomeTabNewPresenter;
import com.fenrotra.android.core.base.mvp.view.HomeTabNewView;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.common.ApkUpdateHelper;
import com.fenrotra.android.core.common.DataManager;
import com.fenrotra.android.core.common.popup.EasyPopup;
import com.fenrotra.android.core.common.popup.TriangleDrawable;
import com.fenrotra.android.core.common.popup.XGravity;
import com.fenrotra.android.core.common.popup.YGravity;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.core.common.view.refresh.InterceptSwipeRefreshLayout;
import com.fenrotra.android.core.entity.DevCloudStateEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.entity.UpdateVersionEntity;
import com.fenrotra.android.core.event.AlarmMsgEvent;
import com.fenrotra.android.core.event.MainEvent;
import com.fenrotra.android.core.event.MsgEvent;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.netlib.utils.NetType;
import com.fenrotra.android.core.netlib.utils.NetworkLiveData;
import com.fenrotra.android.core.text.DensityUtil;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.dev.DevInfoManger;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.utils.opt.Optional;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.luck.picture.lib.utils.AnimUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As the HomeTabNewView, this fragment receives the presenter's results (device list, cloud
 * states, event queries, version checks, login state) through the overridden callbacks below.
 */
public class HhHomeTabNewFragmentNew extends BaseMVPFragment<HomeTabNewPresenter, HomeTabNewView> implements HomeTabNewView {
    private static final String TAG = "HomeTabNewFragmentNew";
    private static final int REQ_CODE = 1028;
    @BindView(R.id.iv_mode_switch)
    ImageView ivModeSwitch;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.iv_dev_state)
    ImageView ivDevState;
    @BindView(R.id.ilop_main_add_btn)
    AppCompatImageView ilop_main_add_btn;
    @BindView(R.id.view_pager_main)
    ViewPager viewPager;
    @BindView(R.id.btn_home_main_network_error)
    TextView btn_home_main_network_error;
    @BindView(R.id.ll_home_main_network_error)
    LinearLayout ll_home_main_network_error;
    @BindView(R.id.top_permission_tips)
    TopPermissionTips topPermissionTips;
    @BindView(R.id.refresh_view)
    InterceptSwipeRefreshLayout refreshView;

    /**
     * Used to defer panel building and the delayed reload to a later pass of the message loop, so
     * the current callback finishes first.
     */
    private Handler mHandler = new Handler();
    private HomeTabNewAdapter mainAdapter;
    private EasyPopup addPop;
    private String deviceId;
    private DeviceInfoNewBean deviceInfoNewBean;
    /**
     * Points at deviceInfoNewBean.data; queryEventSuccess writes into it by index, so it must stay
     * the list from the latest showViewNew.
     */
    private List<DeviceInfoNewBean.DataBean> devices;
    /**
     * Page index that initPagerNewAnimator restores after replacing the adapter; updated by swipes
     * and by picks in the group popup.
     */
    private int currentPage;
    private float downX, downY; // 按下事件时横纵坐标
    private ProgressDialog mProgressDialog;
    private ApkUpdateHelper apkUpdateHelper;
    private UpdateVersionEntity updateVersionEntity;

    private DeviceGroupListEntity deviceGroupListEntity;

    private Button mPositiveBtn;

    /**
     * Counts queryEventSuccess callbacks for the current list. showViewNew resets it to 0, and the
     * panel is rebuilt once it equals devices.size().
     */
    private int querySize = 0;

    /**
     * Starts false so the first connected network emission triggers the initial load, and is set
     * false again on loss so the next reconnection reloads.
     */
    private boolean networcIsConnect = false;

    public static HhHomeTabNewFragmentNew newInstance() {
        return new HhHomeTabNewFragmentNew();
    }

    @Override
    public HomeTabNewPresenter getPresenter() {
        // Reuses the existing presenter and only builds a new one while none is set.
        return presenter != null ? presenter : new HomeTabNewPresenter(mActivity);
    }

    @Override
    public int bindLayout() {
        return R.layout.hh_hometab_fragment_new_layout;
    }

    @Override
    public void initBusiness(Context mContext) {
        Log.i("YBLLLDATAGROUP", "   onResume   ");
        // Sent to the local receiver `loading`, which turns it into a stop-loading broadcast two
        // seconds later.
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("ACTION_INFO_START_LOADING"));
        dismissLoading();
        //进入app 网络判断需要loadding视图加载设备数据
        NetworkLiveData.get(mActivity).observe(this, new Observer<NetType>() {
            @Override
            public void onChanged(@Nullable NetType netType) {
                switch (netType) {
                    case WIFI:
                    case MOBILE:
                        // Repeated WIFI/MOBILE emissions while already connected do nothing; only
                        // a change from disconnected reloads, after a 500 ms delay.
                        if (!networcIsConnect) { // 网络恢复后重新加载设备数据
                            //有网
                            showLoading(getString(R.string.str_loading));
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    initDevList();
                                }
                            }, 500);
                            networcIsConnect = true;
                        }
                        break;
                    // Without a network the error panel replaces the pager until a later load
                    // succeeds.
                    case NOME: //无网络
                        networcIsConnect = false;//重置
                        ll_home_main_network_error.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * On a start-loading broadcast it checks that the pager has an adapter and a plausible page,
     * then sends the stop broadcast after 2000 ms. This ends the loading animation even if no data
     * arrives.
     */
    private final BroadcastReceiver loading = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int position = viewPager.getCurrentItem();
            if (viewPager.getAdapter() == null) {
                LogUtils.error(TAG, "ViewPager doesn't have Adapter");
                return;
            }
            LogUtils.d("start to loading top in position = %s", position);
            if (position < 0 || position > viewPager.getAdapter().getCount()) {
                LogUtils.w("current position = %s is invalid", position);
                return;
            }
            viewPager.postDelayed(() -> LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("ACTION_INFO_STOP_LOADING")), 2000);
        }
    };

    @Override
    public void initView(View view) {
        // The push-service device id is only logged here.
        deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        //打印deviceId
        Log.i("YBLLLDATADEVICE", "   device  " + deviceId);

        viewPager = view.findViewById(R.id.view_pager_main);

        viewPager.addOnPageChangeListener(new DetailOnPageChangeListener());

        // Registered here and unregistered in onDestroy, so the pair spans the fragment's whole
        // life.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(loading, // 注册 加载广播
                new IntentFilter("ACTION_INFO_START_LOADING"));

        // The icon follows the list mode saved in UserInfoConfig, so it matches the mode picked in
        // an earlier session.
        int drawable = UserInfoConfig.isSmallMode() ? R.drawable.ic_mode_small : R.drawable.ic_mode_large;
        ivModeSwitch.setImageResource(drawable);

        initAddPop();

        // The refresh spinner is hidden after 500 ms whether or not the reload has finished; the
        // loaded data arrives later through showViewNew.
        refreshView.setOnRefreshListener(() -> {
            initDevList();
            AppExecutors.mainThread().executeDelayed(() -> refreshView.setRefreshing(false), 500);
        });
        checkUpdateVersion();
    }

    /**
     * Called on every resume; it restarts the update flow only for a forced update and only once
     * checkVersionSuccess has created the helper. A forced update is therefore offered again each
     * time the fragment resumes.
     */
    private void checkApkVersion() {
        if (updateVersionEntity == null) {
            return;
        }
        if (updateVersionEntity.data == null) {
            return;
        }
        if (!updateVersionEntity.data.forceUpdate) {
            return;
        }
        if (apkUpdateHelper == null) {
            return;
        }
        apkUpdateHelper.start();
    }

    /**
     * Skipped for overseas builds. After one second it sends the installed versionName to the
     * presenter, whose answer comes back through checkVersionSuccess or checkVersionFailed; lookup
     * and JSON failures are only logged.
     */
    private void checkUpdateVersion() {
        if (AppUtils.isOversea()) {
            return;
        }
        AppExecutors.mainThread().executeDelayed(() -> {
            try {
                PackageInfo packageInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
                this.presenter.checkUpdateVersion(packageInfo.versionName);
            } catch (JSONException | PackageManager.NameNotFoundException | org.json.JSONException e) {
                LogUtils.error(TAG, "checkUpdateVersion JSONException");
            }
        }, 1000);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard stops a second registration when the view is created again, since
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(loading);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissLoading();
        checkApkVersion();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(MsgEvent event) {
        // Tag 1 posts a sticky AlarmMsgEvent with tag 3 and reloads the list; tag 4 shows the
        // attachment in a tip dialog; other tags are ignored.
        switch (event.getMsgTag()) {
            case 1:
                LogUtils.info(TAG, "refresh home.");
                AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();
                alarmMsgEvent.setMsgTag(3);
                EventBus.getDefault().postSticky(alarmMsgEvent);
                showLoading(getString(R.string.str_loading));
                initDevList();
                break;
            case 4:
                //弹窗告警通知
                showTipDialog(event.getAttachment());
                break;
        }
    }

    @OnClick({R.id.btn_home_main_network_error, R.id.ilop_main_add_btn, R.id.iv_dev_state, R.id.iv_mode_switch, R.id.tv_group_name})
    public void onViewClicked(View view) {
        // Blocks repeat taps on the same view for 500 ms before dispatching.
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.iv_mode_switch:
                // Flips the stored list mode, updates the icon and passes the new mode to the
                // parent as the "mode_switch" fragment result.
                boolean isSmallMode = !UserInfoConfig.isSmallMode();
                UserInfoConfig.setDevListMode(isSmallMode);
                int drawable = isSmallMode ? R.drawable.ic_mode_small : R.drawable.ic_mode_large;
                ivModeSwitch.setImageResource(drawable);
                Bundle bundle = new Bundle();
                //传递信息给MainActivity
                bundle.putBoolean("mode_switch", isSmallMode);
                this.getParentFragmentManager().setFragmentResult("mode_switch", bundle);
                break;
            case R.id.iv_dev_state:
            case R.id.tv_group_name:
                // A new popup is built on each tap from the current group list, with the shown
                // group title marked as checked; its dismiss listener turns the arrow back.
                EasyPopup groupPop = initDevGroupPop(DevInfoManger
                                .getDevGroupList(getString(R.string.str_all_dev), deviceGroupListEntity),
                        tvGroupName.getText().toString());
                AnimUtils.rotateArrow(ivDevState, true);
                showPop(view, groupPop);
                break;
            case R.id.ilop_main_add_btn:
                showPop(view, addPop);
                break;
            // The retry button shows the loading dialog and starts a full reload.
            case R.id.btn_home_main_network_error:
                Log.i("YBLLLDATALOADING", "    3333   ");
                showLoading(getString(R.string.str_loading));
                initDevList();
                break;
        }
    }

    /**
     * Builds the add menu once; its three buttons open add-device, scan-to-add and add-group
     * screens.
     */
    private void initAddPop() {
        addPop = EasyPopup.create()
                .setContext(mActivity)
                .setContentView(R.layout.layout_right_pop)
                .setBackgroundDimEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        view.findViewById(R.id.v_arrow).setBackground(new TriangleDrawable(TriangleDrawable.TOP, Color.WHITE));
                        Button tvJumpAddDev = view.findViewById(R.id.tv_jump_add_dev);
                        Button tvJumpAddScan = view.findViewById(R.id.tv_jump_add_scan);
                        Button tvJumpAddGroup = view.findViewById(R.id.tv_jump_add_group);
                        tvJumpAddDev.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intentDev = new Intent(mActivity, AddDevActivity.class);
                                // The group id is looked up by the title currently shown; a title
                                // with no entry in the map stores -1.
                                Integer devGroupID = Optional.ofNullable(DevInfoManger
                                                .getDevGroupIdMap(deviceGroupListEntity)
                                                .get(tvGroupName.getText().toString()))
                                        .orElse(-1);
                                SharedPreferenceUtils.getInstance().setParam("dev_group_id",
                                        devGroupID);
                                startActivity(intentDev);
                                addPop.dismiss();
                            }
                        });
                        tvJumpAddScan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addPop.dismiss();
                                topPermissionTips.setPermissionInfo(getString(R.string.str_camera_authority_use_tip),
                                        getString(R.string.str_camera_authority_des));
                                //相机权限
                                presenter.doPermissionRequest(getString(R.string.str_camera_permission_tip, getString(R.string.str_sweep_up)), result -> {
                                    if (result == -2) {
                                        topPermissionTips.setVisibility(View.VISIBLE);
                                    }
                                    if (result == -1) {
                                        topPermissionTips.setVisibility(View.GONE);
                                    }
                                    if (result == 0) {
                                        topPermissionTips.setVisibility(View.GONE);

                                        Intent intentScan = new Intent(mActivity, AddDeviceScanActivity.class);
                                        Integer createDevGroupID = Optional.ofNullable(DevInfoManger
                                                        .getDevGroupIdMap(deviceGroupListEntity)
                                                        .get(tvGroupName.getText().toString()))
                                                .orElse(-1);
                                        intentScan.putExtra("dev_group_id", createDevGroupID);
                                        SharedPreferenceUtils.getInstance().setParam("dev_group_id", createDevGroupID);
                                        startActivity(intentScan);
                                        if (addPop != null) {
                                            addPop.dismiss();
                                        }
                                    }
                                }, Manifest.permission.CAMERA);
                            }
                        });
                        tvJumpAddGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intentGroup = new Intent(mActivity, AddGroupActivity.class);
                                // The group info list goes to AddGroupActivity as a Serializable
                                // extra.
                                intentGroup.putExtra("dev_group_info",
                                        (Serializable) DevInfoManger.getDevGroupInfoList(deviceGroupListEntity));
                                startActivity(intentGroup);
                                addPop.dismiss();
                            }
                        });
                    }
                })
                .setFocusAndOutsideEnable(true).apply();

    }

    /**
     * The adapter marks checkId as selected. A click uses the list position directly as the pager
     * page, so the group list order must match the adapter's page order.
     */
    private EasyPopup initDevGroupPop(List<String> groupList, String checkId) {
        DevGroupAdapter devGroupAdapter = new DevGroupAdapter(checkId);
        return EasyPopup.create()
                .setContext(mActivity)
                .setContentView(R.layout.pop_dev_group)
                .setBackgroundDimEnable(true)
                .setOnDismissListener(() -> AnimUtils.rotateArrow(ivDevState, false))
                .setOnViewListener(((view, basePopup) -> {
                    view.findViewById(R.id.v_arrow).setBackground(new TriangleDrawable(TriangleDrawable.TOP, Color.WHITE));
                    RecyclerView rvDevGroup = view.findViewById(R.id.rv_dev_group);
                    rvDevGroup.setLayoutManager(new LinearLayoutManager(getContext()));
                    devGroupAdapter.setClickListener((groupName, position) -> {
                        LogUtils.info(TAG, "groupName: " + groupName);
                        currentPage = position;
                        viewPager.setCurrentItem(position);
                        tvGroupName.setText(groupName);
                        basePopup.dismiss();
                    });
                    rvDevGroup.setAdapter(devGroupAdapter);
                    devGroupAdapter.setGroupList(groupList);
                }))
                .setFocusAndOutsideEnable(true).apply();
    }

    /**
     * Starts the load chain that ends in showViewNew or a failure view; a JSON error here is only
     * logged, so no error view is shown for it.
     */
    private void initDevList() {
        try {
            presenter.initChannelData();
        } catch (org.json.JSONException e) {
            LogUtils.error(TAG, "initDevList: exception.");
        }
    }

    /**
     * Without group data no cloud-state request is made and the pager is not rebuilt. Otherwise
     * getCloudStates answers through updateCloudState.
     */
    private void initDeviceNewPanel(List<DeviceInfoNewBean.DataBean> data,
                                    DeviceGroupListEntity deviceGroupListEntity) {
        LogUtils.info(TAG, "initDeviceNewPanel: " + querySize + ", " + data.size() + ", data: " + data.toString());
        if (deviceGroupListEntity == null) {
            return;
        }
        try {
            presenter.getCloudStates(data);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Ends the loading broadcast, replaces the pager adapter with one built from the merged data,
     * and restores currentPage so the user stays on the same group after a reload.
     */
    private void initPagerNewAnimator(DeviceInfoNewBean deviceInfoNewBean,
                                      DeviceGroupListEntity deviceGroupListEntity, DevCloudStateEntity data1) {
        //广播 加载动画隐藏
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("ACTION_INFO_STOP_LOADING")); //停止Video loading动画
        mainAdapter = new HomeTabNewAdapter(mActivity.getSupportFragmentManager(), deviceGroupListEntity, deviceInfoNewBean, data1);
        viewPager.setAdapter(mainAdapter);
        viewPager.setCurrentItem(currentPage);
        dismissLoading();
    }

    /**
     * The popup opens below the anchor, aligned to its right edge. For a 48 px square anchor and a
     * 20 dp offset that dip2px turns into 40 px, the x offset is 40 - 24 = 16 and the y offset is
     * 24.
     */
    private void showPop(View v, EasyPopup easyPopup) {
        if (easyPopup == null) {
            return;
        }
        easyPopup.showAtAnchorView(v, YGravity.BELOW, XGravity.ALIGN_RIGHT,
                DensityUtil.dip2px(mActivity, 20) - v.getWidth() / 2, v.getHeight() / 2);
    }

    /**
     * The view ignores taps for 500 ms, which stops double taps from opening two popups or
     * starting two loads.
     */
    public void setConcurrenceClick(final View view) {
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
    }

    @Override
    public void checkVersionFailed() {
        LogUtils.debug(TAG, "checkVersionFailed.");
        // A failed check removes any downloaded APK file.
        FileUtil.deleteApk();
    }

    @Override
    public void checkVersionSuccess(UpdateVersionEntity updateVersionEntity) {
        if (updateVersionEntity.data == null) {
            return;
        }
        this.updateVersionEntity = updateVersionEntity;
        // A non-forced update is skipped when lastVersion compares (part by part, numerically) less
        // than or equal to the version the user chose to ignore. Missing values count as "0". For example,
        // lastVersion "2.1.0" against ignored "2.1.0" gives 0, so the APK is deleted and nothing
        // is shown.
        String latestApkVer = (String) SharedPreferenceUtils.getInstance()
                .getParam("ignore_apk_ver", "0");
        if (!this.updateVersionEntity.data.forceUpdate
                && compareVersion(Optional.ofNullable(updateVersionEntity.data.lastVersion).orElse("0"),
                latestApkVer) <= 0) {
            FileUtil.deleteApk();
            LogUtils.info(TAG, "ignore Apk Ver. " + latestApkVer);
            return;
        }
        // Kept in a field so checkApkVersion can start it again on resume when the update is
        // forced.
        apkUpdateHelper = new ApkUpdateHelper(this.updateVersionEntity, mActivity);
        apkUpdateHelper.start();
    }

    /**
     * Compares dot-separated parts from left to right, padding the shorter version with "0". Parts
     * are compared as numbers, or as strings when either part is not numeric. "2.10" vs "2.9.1"
     * returns 1 at the second part (10 > 9). "1.0-beta" vs "1.0" compares "0-beta" with "0" as
     * strings and returns a positive value. "2.1" vs "2.1.0" returns 0.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i].trim() : "0";
            String y = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public void checkPermissionSuccess(String param) {
    }

    @Override
    public void checkPermissionWriteSuccess() {
    }

    @Override
    public void checkPermissionFailed() {
    }

    @Override
    public void doRequestPermissionsFailed() {
    }

    @Override
    public void doRequestPermissionsSuccess() {
    }

    @Override
    public void doResume() {
    }

    @Override
    public void gotuLogin() {
        Intent intent = new Intent(mActivity, StartActivity.class);
        // With SINGLE_TOP and CLEAR_TOP, a StartActivity already in the task is reused and the
        // activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void doLogOut() {
        // Both logout outcomes open StartActivity and finish MainActivity, so the user leaves the
        // main screen even when logout fails.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutFailed(int i, String s) {
                Intent intent = new Intent(mActivity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                ActivityManager.getInstance().finishActivity(MainActivity.class);
            }

            @Override
            public void onLogoutSuccess() {
                Intent intent = new Intent(mActivity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                ActivityManager.getInstance().finishActivity(MainActivity.class);
            }
        });
    }

    @Override
    public void onRefreshData() {
    }

    @Override
    public void doRefresh() {
    }

    @Override
    public void initParams(Bundle bundle) {
    }

    @Override
    public void showNullView() {
    }

    @Override
    public void showViewNew(DeviceInfoNewBean deviceInfoNewBean, DeviceGroupListEntity deviceGroupListEntity) {
        // A null error panel means the view is not bound, and the result is dropped.
        dismissLoading();

        if (ll_home_main_network_error == null) {
            LogUtils.error(TAG, "showViewNew ll_home_main_network_error is null");
            return;
        }

        ll_home_main_network_error.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);

        if (deviceInfoNewBean == null) {
            LogUtils.error(TAG, "showViewNew deviceInfoNewBean is null");
            return;
        }

        LogUtils.info(TAG, "showViewNew deviceInfo: " + deviceInfoNewBean.data.toString());
        this.deviceInfoNewBean = deviceInfoNewBean;

        // Resets the event counter for the new list before any queryEventSuccess for it is
        // counted.
        querySize = 0;
        devices = deviceInfoNewBean.data;

        Bundle deviceList = new Bundle();
        deviceList.putSerializable("devicelist", (Serializable) devices);
        // The device list also goes to the parent fragment manager under "requestDiaryInputKey".
        this.getParentFragmentManager().setFragmentResult("requestDiaryInputKey", deviceList);

        this.deviceGroupListEntity = deviceGroupListEntity;
        // DataManager must hold both lists before updateCloudState runs, because it reads each
        // device's details from there.
        DataManager.getInstance().setDevList(devices);
        DataManager.getInstance().setDeviceGroupListEntity(deviceGroupListEntity);

        // Posted rather than called directly, so the cloud-state request starts after this method
        // has finished.
        mHandler.post(() -> initDeviceNewPanel(devices, deviceGroupListEntity));

        MainEvent mainEvent = new MainEvent();
        mainEvent.setMsgTag(2);
        // Sticky, so a subscriber that registers later still receives the load-finished tag 2.
        EventBus.getDefault().postSticky(mainEvent);
    }


    @Override
    public void showFaileView(String msg) {
        dismissLoading();
        LogUtils.error(TAG, "showFaileView: " + msg);
        if (ll_home_main_network_error == null) {
            return;
        }
        // Shows the message and switches to the error panel.
        ToastUtil.show(mActivity, msg);
        ll_home_main_network_error.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void showNetWorkFaileView(String msg) {
        dismissLoading();
        ll_home_main_network_error.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void updateCloudState(List<DeviceInfoNewBean.DataBean> dataBeans, DevCloudStateEntity data1) {
        // Stored first because the lookups in the loop below read from DataManager.
        DataManager.getInstance().setDevCloudStateEntity(data1);

        // Merges into the beans of this.deviceInfoNewBean, not into the dataBeans argument. Each
        // device gets its cloud status, cycle days and storage start time, plus the share users
        // and channels from its group detail.
        for (DeviceInfoNewBean.DataBean dataBean : deviceInfoNewBean.data) {
            DevCloudStateEntity.DataBean dataBean1 = DataManager.getInstance().getDevCloudState(dataBean.devNo);
            DeviceGroupListEntity.DataBean.DevDetailListEntity devDetail = DataManager.getInstance().getDevDetail(dataBean.devNo);
            dataBean.setCloudstatus(dataBean1.status);
            dataBean.setCycleDays(dataBean1.cycleDays);
            dataBean.setCloudStorageStartTime(dataBean1.startTime);
            dataBean.setShareUserList(devDetail.shareUserList);
            dataBean.setChns(devDetail.chns);
        }

        initPagerNewAnimator(deviceInfoNewBean, deviceGroupListEntity, data1);
    }

    @Override
    public void queryEventSuccess(QueryEventBean queryEventBean, int selectPos) {
        Log.i("YBLLLDATAPANELLLLLLLLL", "   44444    ");
        dismissLoading();

        // selectPos must be a valid index into devices. The panel is rebuilt only once every
        // device has answered.
        devices.get(selectPos).queryEventBean = queryEventBean;
        querySize++;
        if (querySize == devices.size()) {
            // A rebuild also needs a non-null group list; without one the counted events wait for
            // the next load.
            if (deviceGroupListEntity.data.devGroupList != null) {

                Log.i("YBLLLDATAPANELLLLLLLLL", "   333333    ");
                mHandler.post(() -> {
                    initDeviceNewPanel(devices, deviceGroupListEntity);
                });
            }
        }
    }


    /**
     * Keeps currentPage and the title in step with swipes. Page i reads entry i of the same list
     * the group popup shows, so pages and list entries must line up.
     */
    public class DetailOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            List<String> groupList = DevInfoManger.getDevGroupList(getString(R.string.str_all_dev),
                    deviceGroupListEntity);
            tvGroupName.setText(groupList.get(position));
        }
    }


}
