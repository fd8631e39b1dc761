/*
 * Shows the settings screen for one device taken from the launching Intent and routes each tap
 * either to a sub-screen or to a write-back request. initParams reads the device from the Intent
 * and asks the presenter for device info, light mode and image parameters. The presenter's success
 * callbacks cache those results in fields, and the click handlers check those fields before they
 * use them. Choices made on other screens come back as SettingMainEvent posts; onUserEvent sends
 * them through the presenter, and the set-success callbacks fetch the values again. Deleting runs
 * a chain: confirm dialog, unbindAccountAndDev, unbindAccountSuccess, unbindEventNotifyToServer,
 * then a return to the refreshed main screen.
 */
package com.fenrotra.android.core.activity.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.activity.setting.adapter.DevLightModeAdapter;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingsPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingsView;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.common.view.UserItemView;
import com.fenrotra.android.core.common.view.XXFCompatButton;
import com.fenrotra.android.core.entity.DevInfoEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingImageEntity;
import com.fenrotra.android.core.entity.SettingLightEntity;
import com.fenrotra.android.core.event.MsgEvent;
import com.fenrotra.android.core.event.SettingMainEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.utils.opt.Optional;
import com.hmy.popwindow.PopWindow;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class SettingActivity extends BaseMvpMvpActivity<SettingsPresenter, SettingsView> implements SettingsView {
    public String TAG = SettingActivity.class.getSimpleName();

    @BindView(R.id.iv_setting_devicetitle)
    AppCompatImageView ivDeviceTitle;

    @BindView(R.id.tv_device_num)
    AppCompatTextView tvDeviceNum; // 标题设备编号

    @BindView(R.id.tv_device_name)
    AppCompatTextView tvDeviceName; // 标题设备名称

    @BindView(R.id.ll_dev_setting)
    LinearLayout llDevSetting; // 设备设置

    @BindView(R.id.tv_record_info)
    TextView tvRecordInfo; // 录制设置

    @BindView(R.id.tv_alarm_setting)
    TextView tvAlarmSetting; // 告警设置
    @BindView(R.id.tv_night_mode)
    TextView tvNightMode; // 红外夜视

    @BindView(R.id.tv_net_setting)
    TextView tvNetSetting; // 网络设置

    @BindView(R.id.rl_dev_maintain)
    RelativeLayout rlDevMaintain; // 设备维护
    @BindView(R.id.rl_install_type)
    RelativeLayout rlInstallType; // 安装类型

    @BindView(R.id.rl_dev_about)
    RelativeLayout rlDevAbout; // 关于设备

    @BindView(R.id.tv_dev_maintain)
    TextView tvDevMaintain; // 设备维护

    @BindView(R.id.tv_dev_about)
    TextView tvDevAbout; // 关于设备
    @BindView(R.id.tv_dev_online_state)
    TextView tvDevOnlineState; // 设备在线状态
    @BindView(R.id.iv_dev_state_icon)
    ImageView ivDevStateIcon; // 设备在线状态
    @BindView(R.id.tv_dev_name)
    TextView tvDevName;
    @BindView(R.id.tv_dev_number)
    TextView tvDevNumber;
    @BindView(R.id.rl_device_msg_setting)
    RelativeLayout settDevice; // 设备设置
    @BindView(R.id.tv_dev_installed_type)
    TextView tvDevInstalledType; // 安装类型
    @BindView(R.id.ll_pwd_setting)
    LinearLayout llPwdSetting; // 账号设置
    @BindView(R.id.ll_alarm_setting)
    LinearLayout llAlarmSetting; // 告警设置
    @BindView(R.id.ll_cloud_main)
    LinearLayout ll_cloud_main; // 云主页
    @BindView(R.id.ll_setting_isanim)
    LinearLayout ll_setting_isanim;

    @BindView(R.id.tv_wifi_sign)
    TextView tvWifiSign; // wifi信号

    @BindView(R.id.icv_setting_installation)
    UserItemView icv_setting_installation;//设置安装

    @BindView(R.id.iv_setting_base)
    UserItemView iv_setting_base;//基本设置

    @BindView(R.id.iv_setting_4g)
    UserItemView iv_setting_4g;//4G设置

    @BindView(R.id.icv_setting_save)
    UserItemView settRecord;// 录像设置
    @BindView(R.id.icv_setting_alarm)
    UserItemView settAlarm; // 告警设置
    @BindView(R.id.icv_setting_cloud)
    UserItemView settCloud;
    @BindView(R.id.iv_setting_icon)
    UserItemView iv_setting_icon;// 账号管理
    @BindView(R.id.uv_setting_main_night_ode)//模式控制
            UserItemView uv_setting_main_night_ode;

    /**
     * Stays null until getInfoSuccess runs; the base-setting and about-device taps refuse to
     * navigate while it is null.
     */
    DevInfoEntity devInfo;

    /**
     * Set by getgetLightmodeSuccess. The popup list click also changes lightMode on it before
     * sending the whole object back.
     */
    SettingLightEntity lightSettings;
    /**
     * Set by getImageParamSuccess. The install-type tap and the MSG_EVENT_INSTALL_TYPE event both
     * read bEnableST from it.
     */
    private SettingImageEntity settingImageEntity;
    /**
     * Comes from the Intent extra "device" and is replaced on MSG_EVENT_REFRESH_SETTING_LIST;
     * nearly every method dereferences it, so the launching Intent must carry it.
     */
    DeviceInfoNewBean.DataBean deviceData;
    /**
     * Comes from the Intent extra "group" and is only forwarded to SettingInformationActivity.
     */
    DeviceGroupListEntity.DataBean.DevGroupListBean deviceGroup;

    /**
     * Built once in createPopWindow; the night-mode row shows it, and the list and cancel handlers
     * dismiss it.
     */
    private PopWindow.Builder builder;
    private PopWindow popWindow;
    /**
     * Holds the delete confirmation dialog so onDestroy can dismiss it if it is still open.
     */
    private Dialog dialog;

    /**
     * Lives inside the popup layout; each time the popup opens it gets a fresh adapter.
     */
    private ListView devsettings_main_listview; // 夜视模式列表
    private DevLightModeAdapter mAdapter;

    /**
     * Inflates the night-mode popup, wires its list and cancel button, and builds the PopWindow
     * with margins of 20, 200, 20 and 0 dp converted to pixels. initView calls it before any click
     * can arrive, so builder is never null in the handlers.
     */
    private void createPopWindow() {
        //LIST
        View view = View.inflate(this, R.layout.layout_setting_time, null);
        devsettings_main_listview = view.findViewById(R.id.devsettings_main_listview);
        // Position i indexes lightModeSupport, the same list the adapter was built from. With a
        // support list of a, b and c, tapping the second row sets lightMode to b.
        devsettings_main_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // Clears the earlier selection before marking the tapped row in the adapter's
                // static isSelected map, so only one row stays checked.
                mAdapter.clear();
                DevLightModeAdapter.isSelected.put(i, true);

                mAdapter.setLight(lightSettings.result.lightModeSupport.get(i));
                lightSettings.result.lightMode = lightSettings.result.lightModeSupport.get(i);

                // Sends the whole cached entity, lightModeSupport included; setLightmodeSuccess
                // then fetches the mode again on success.
                presenter.setLight(deviceData.devNo, lightSettings);

                builder.disMiss();
            }
        });
        //CANCEL
        XXFCompatButton xxf_dialog_cancle = view.findViewById(R.id.xxf_dialog_cancle);
        xxf_dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.disMiss();
            }
        });
        //PopWindow
        builder = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(view)
                .setPopWindowMarginsF(AppUtils.dip2px(this, 20), AppUtils.dip2px(this, 200), AppUtils.dip2px(this, 20), AppUtils.dip2px(this, 0));

    }

    /**
     * 设置设备在线状态和功能
     */
    private void initOnlineStateView() {
        // Switches the same seven entries between normal and grey icons, black and text_color_09
        // text, and enabled or disabled. Install type, maintain and about change their
        // RelativeLayout's enabled state; the other four change the TextView's.
        if (deviceData.isOnline()) {
            // Record, alarm, network and night-mode icons sit above their text; the last three sit
            // at the start.
            tvRecordInfo.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_dev_record_setting), null, null);
            tvAlarmSetting.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_dev_alarm_setting), null, null);
            tvNetSetting.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_dev_net_setting), null, null);
            tvNightMode.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_night_mode), null, null);
            tvDevInstalledType.setCompoundDrawables(AppResUtils.getSafeDrawable(R.drawable.ic_dev_installed_type), null, null, null);
            tvDevMaintain.setCompoundDrawables(AppResUtils.getSafeDrawable(R.drawable.ic_dev_maintain), null, null, null);
            tvDevAbout.setCompoundDrawables(AppResUtils.getSafeDrawable(R.drawable.ic_dev_about), null, null, null);

            tvRecordInfo.setTextColor(AppResUtils.getColor(R.color.black));
            tvAlarmSetting.setTextColor(AppResUtils.getColor(R.color.black));
            tvNetSetting.setTextColor(AppResUtils.getColor(R.color.black));
            tvNightMode.setTextColor(AppResUtils.getColor(R.color.black));
            tvDevInstalledType.setTextColor(AppResUtils.getColor(R.color.black));
            tvDevMaintain.setTextColor(AppResUtils.getColor(R.color.black));
            tvDevAbout.setTextColor(AppResUtils.getColor(R.color.black));

            rlDevAbout.setEnabled(true);
            rlDevMaintain.setEnabled(true);
            rlInstallType.setEnabled(true);
            tvNightMode.setEnabled(true);
            tvRecordInfo.setEnabled(true);
            tvAlarmSetting.setEnabled(true);
            tvNetSetting.setEnabled(true);
        } else {
            tvRecordInfo.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_dev_record_setting_grey), null, null);
            tvAlarmSetting.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_dev_alarm_setting_grey), null, null);
            tvNetSetting.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_dev_net_setting_grey), null, null);
            tvNightMode.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_night_mode_grey), null, null);
            tvDevInstalledType.setCompoundDrawables(AppResUtils.getSafeDrawable(R.drawable.ic_dev_installed_type_grey), null, null, null);
            tvDevMaintain.setCompoundDrawables(AppResUtils.getSafeDrawable(R.drawable.ic_dev_maintain_grey), null, null, null);
            tvDevAbout.setCompoundDrawables(AppResUtils.getSafeDrawable(R.drawable.ic_dev_about_grey), null, null, null);

            tvRecordInfo.setTextColor(AppResUtils.getColor(R.color.text_color_09));
            tvAlarmSetting.setTextColor(AppResUtils.getColor(R.color.text_color_09));
            tvNetSetting.setTextColor(AppResUtils.getColor(R.color.text_color_09));
            tvNightMode.setTextColor(AppResUtils.getColor(R.color.text_color_09));
            tvDevInstalledType.setTextColor(AppResUtils.getColor(R.color.text_color_09));
            tvDevMaintain.setTextColor(AppResUtils.getColor(R.color.text_color_09));
            tvDevAbout.setTextColor(AppResUtils.getColor(R.color.text_color_09));

            rlDevAbout.setEnabled(false);
            rlDevMaintain.setEnabled(false);
            rlInstallType.setEnabled(false);
            tvNightMode.setEnabled(false);
            tvRecordInfo.setEnabled(false);
            tvAlarmSetting.setEnabled(false);
            tvNetSetting.setEnabled(false);
        }
    }

    @Override
    public void deleteSuccess() {
        // Closes the player screen as well, since the device it shows is gone, then posts a
        // refresh request for the list.
        ActivityManager.getInstance().finishActivity(HhCameraPlayerActivity.class);
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(MsgEvent.MSG_EVENT_REFRESH_LIST);
        // Posted sticky so a subscriber that registers after this screen finishes still gets the
        // latest refresh.
        EventBus.getDefault().postSticky(msgEvent);
        finish();
    }

    @Override
    public void getImageParamSuccess(SettingImageEntity settingImageBean) {
        Log.i(TAG, "   settingImageBean    " + settingImageBean.toString());
        this.settingImageEntity = settingImageBean;
        // The callback may arrive off the UI thread; runOnUiThread runs the label update on it, at
        // once if already there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // bEnableST true picks the first mounting label and false the second;
                // setImageParamSuccess calls this again after a change, which refreshes the label.
                if (settingImageBean.result.bEnableST) {
                    icv_setting_installation.setRightContent("吊装");
                } else {
                    icv_setting_installation.setRightContent("正装");
                }

            }
        });

    }

    @Override
    public void getInfoSuccess(DevInfoEntity devInfoEntity) {
        this.devInfo = devInfoEntity;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The cloud section needs both an admin user and cloud support; the 4G row needs
                // only b4GSupport. Both are only ever made visible here, never hidden again.
                if (deviceData.isAdmin && devInfoEntity.result.bCloudSupport) {
                    ll_cloud_main.setVisibility(View.VISIBLE);
                }
                if (devInfoEntity.result.b4GSupport) {
                    iv_setting_4g.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void getgetLightmodeSuccess(SettingLightEntity baseStationLightBean) {
        // Only caches the entity. The popup and the night-mode screen read it later, and it is
        // overwritten on each refetch after a set.
        lightSettings = baseStationLightBean;
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void initParams(Bundle bundle) {
        // EventBus rejects a second register of the same subscriber, so the guard lets this run
        // more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Unchecked casts of the serialized extras; a missing "device" leaves deviceData null.
        deviceData = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        deviceGroup = (DeviceGroupListEntity.DataBean.DevGroupListBean) getIntent().getSerializableExtra("group");

        // The three requests share one try, so if an earlier call throws JSONException the later
        // ones are skipped and only a log line remains.
        try {
            presenter.getDevInfo(deviceData.devNo);
            presenter.getLightmode(deviceData.devNo);
            presenter.getImageParam(deviceData);
        } catch (JSONException e) {
            LogUtils.error(TAG, "initParms JSONException.");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView(View view) {
        // Needs deviceData, which only initParams assigns, so initParams must already have run.
        setTooBarTitle(getString(R.string.str_setting));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        createPopWindow();
        tvDeviceName.setText(deviceData.nickName);
        tvDevName.setText(deviceData.nickName);
        // Picks between the 4G and Wi-Fi wording of the signal label.
        boolean is4G = deviceData.isSupportCellularNetwork();
        // 设置设备在线状态
        String onlineStateLabel = deviceData.isOnline() ? getString(R.string.str_dev_state_online) : getString(R.string.str_dev_state_offline);
        int onlineStateIcon = deviceData.isOnline() ? R.drawable.ic_dev_online : R.drawable.ic_dev_offline;

        // 信号强度提示
        String netStateLabel = deviceData.isOnline() ?
                getString(is4G ?
                        R.string.str_4g_sign_strong :
                        R.string.str_wifi_sign_strong
                ) :
                getString(is4G ?
                        R.string.str_4g_sign_weak :
                        R.string.str_wifi_sign_weak
                );


        tvWifiSign.setText(netStateLabel);
        tvDevOnlineState.setText(onlineStateLabel);
        ivDevStateIcon.setImageResource(onlineStateIcon);
        tvDevNumber.setText(getString(R.string.str_dev_number, deviceData.devNo));
        // Non-admin users lose four sections, including alarm, account and device settings.
        if(!deviceData.isAdmin){
            ll_setting_isanim.setVisibility(View.GONE);
            llAlarmSetting.setVisibility(View.GONE);//告警设置
            llPwdSetting.setVisibility(View.GONE);//账号设置
            llDevSetting.setVisibility(View.GONE);//设备设置

        }

        // Runs last so the enable and colour state applies to views already filled in above.
        initOnlineStateView();
    }

    @Override
    public void doResume() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "    onDestory  22222 '");
        // The dialog exists only if delete was tapped, hence the null-tolerant dismiss.
        Optional.ofNullable(dialog).ifPresent(Dialog::dismiss);
        // Requests a list refresh on every exit. After a delete, deleteSuccess has already posted
        // one, and the sticky slot keeps only the latest.
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(MsgEvent.MSG_EVENT_REFRESH_LIST);
        EventBus.getDefault().postSticky(msgEvent);
        // Matches the guarded register in initParams.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({2131296905, 2131297068, 2131297058, 2131297069, 2131297732, 2131296903, 2131296907, 2131297063,
            2131298364, 2131296904, 2131298264, 2131298086, 2131298230, 2131298233, 2131297754, 2131297724, 2131297720,
            2131298148, 2131297721, 2131298160})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        // Shared by the cases that use setClass; the other cases build their own Intent.
        Intent toActivity = new Intent();
        switch (view.getId()) {
            case R.id.iv_setting_base: // 基本设置
                // Without device info the base-setting screen cannot open; a toast asks the user
                // to retry instead.
                if (devInfo == null) {
                    ToastUtil.show(this, getText(R.string.str_request_error_tip));
                    return;
                }
                toActivity.setClass(this, SettingBaseActivity.class);
                toActivity.putExtra("device", deviceData);
                toActivity.putExtra("deviceInfo", devInfo);
                startActivity(toActivity);
                break;
            case R.id.tv_delete_dev: // 删除设备
                // Confirming starts the unbind chain; deleteSuccess or unbindAccountSuccess
                // continues it.
                dialog = DialogWhiteUtil.createDialogNegative(this, getString(R.string.str_delete_dev_tip, deviceData.nickName), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.unbindAccountAndDev(deviceData.devNo);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_dev_number: // 复制摄像机编号
                // An empty number is ignored; the toast appears only when copyText reports
                // success.
                if (StringUtil.isNullOrEmpty(deviceData.devNo)) {
                    return;
                }
                if (ActivityUtils.copyText(deviceData.devNo)) {
                    show(getString(R.string.str_dev_number_copyed));
                }
                break;
            case R.id.rl_dev_about: // 关于设备，如需使用必须请求设备
                // Opening this screen needs devInfo to be loaded, though the Intent carries only
                // device and group.
                if (devInfo == null) {
                    ToastUtil.show(this, getText(R.string.str_request_error_tip));
                    return;
                }
                toActivity.setClass(this, SettingInformationActivity.class);
                toActivity.putExtra("device", deviceData);
                toActivity.putExtra("group", deviceGroup);
                startActivity(toActivity);
                break;
            // Same target as the about row, but it opens without any devInfo check.
            case R.id.rl_dev_base_setting: // 基本信息
                toActivity.setClass(this, SettingInformationActivity.class);
                toActivity.putExtra("device", deviceData); // 设备信息
                toActivity.putExtra("group", deviceGroup);
                startActivity(toActivity);
                break;
            case R.id.rl_dev_maintain:
                toActivity = new Intent(this, SettingDefendActivity.class);
                toActivity.putExtra("device", deviceData);
                startActivity(toActivity);
                break;
            case R.id.rl_install_type:// 安装类型

                // Does nothing but log until getImageParamSuccess has delivered a result.
                if (settingImageEntity == null || settingImageEntity.result == null) {
                    LogUtils.error(TAG, "settingImageBean is null.");
                    return;
                }

                // A nonzero error code from the device shows its message instead of opening the
                // picker.
                if (settingImageEntity.error.errorcode 
                        != 0) {
                    ToastUtil.show(this, settingImageEntity.error.message);
                    return;
                }

                toActivity = new Intent(this, SelectSettingsActivity.class);
                toActivity.putExtra("act_source", "install_type");
                // Passes the current value; the picked value comes back as MSG_EVENT_INSTALL_TYPE.
                toActivity.putExtra("bEnableST", settingImageEntity.result.bEnableST);

                startActivity(toActivity);
                break;

            case R.id.tv_record_info: // 录像设置
                toActivity = new Intent(this, SettingSaveActivity.class);
                toActivity.putExtra("device", deviceData);
                startActivity(toActivity);
                break;
            case R.id.tv_alarm_setting: // 告警设置
                toActivity = new Intent(this, SettingAlarmActivity.class);
                toActivity.putExtra("device", deviceData);
                toActivity.putExtra("devInfoBean", devInfo);
                startActivity(toActivity);
                break;
            case R.id.tv_night_mode: // 夜视设置
                // Needs a non-empty list of supported modes; otherwise it only logs.
                if (lightSettings == null || lightSettings.result == null || CollectionUtils.isNullOrEmpty(lightSettings.result.lightModeSupport)) {
                    LogUtils.error(TAG, "lightModeSupport is null.");
                    return;
                }
                Log.i("YBLLLDATAMODE", "   settingLightBean   " + lightSettings.result.lightModeSupport);
                toActivity = new Intent(this, SelectSettingsActivity.class);
                toActivity.putExtra("act_source", "light_mode");
                // Copied into an ArrayList because putStringArrayListExtra takes that type. The
                // choice comes back as MSG_EVENT_NIGHT_MODE.
                toActivity.putStringArrayListExtra("lightModeSupport", new ArrayList<String>(lightSettings.result.lightModeSupport));
                toActivity.putExtra("curLightMode", lightSettings.result.lightMode);
                startActivity(toActivity);
                break;
            case R.id.uv_setting_main_night_ode:
                // Popup path. lightSettings and its result are null-checked here.
                if (lightSettings != null && lightSettings.result != null) {
                    Log.i("YBLLLDATAMODE", "   settingLightBean   " + lightSettings.result.lightModeSupport);

                    mAdapter = new DevLightModeAdapter(this, lightSettings.result.lightModeSupport);
                    devsettings_main_listview.setAdapter(mAdapter);
                    mAdapter.setLight(lightSettings.result.lightMode);
                    builder.show();
                } else {
                    com.fenrotra.android.core.utils.ToastUtil.show(this, "设置失败");
                }

                break;
            case R.id.tv_net_setting: // 网络设置
                toActivity.setClass(this, SettingNetMainActivity.class);
                toActivity.putExtra("device", deviceData);
                startActivity(toActivity);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread, so it can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(SettingMainEvent event) {
        switch (event.getMsgTag()) {
            case SettingMainEvent.MSG_EVENT_REFRESH_SETTING_LIST:
                Log.i(TAG, "   MSG_EVENT_REFRESH_LIST   " + deviceData.nickName);
                // Only the two name labels are redrawn; other fields filled in initView keep their
                // old values.
                deviceData = event.getItem();
                tvDeviceName.setText(deviceData.nickName);
                tvDevName.setText(deviceData.nickName);
                break;
            case SettingMainEvent.MSG_EVENT_INSTALL_TYPE:


                // The two early returns skip a write when the picked value equals the current one.
                // If the current value is false and the event brings true, it is stored and sent.
                if (event.isbEnableST() && settingImageEntity.result.bEnableST) {
                    return;
                }
                if (!event.isbEnableST() && !settingImageEntity.result.bEnableST) {
                    return;
                }

                settingImageEntity.result.bEnableST = event.isbEnableST();
                // Sends the whole result serialized to a JSON string; setImageParamSuccess then
                // fetches the parameters again.
                presenter.setImageParam(deviceData.devNo, JSON.toJSONString(settingImageEntity.result));
                break;
            case SettingMainEvent.MSG_EVENT_NIGHT_MODE:
                // Unlike the popup path, this builds a new entity that carries only lightMode
                // rather than the cached one.
                SettingLightEntity light = new SettingLightEntity();
                SettingLightEntity.ResultBean result = new SettingLightEntity.ResultBean();
                result.lightMode = event.getLightMode();
                light.result = result;
                presenter.setLight(deviceData.devNo, light);
                break;
        }
    }

    @Override
    public void onFailed(String errorMsg) {
        // Failures are only logged; the screen shows nothing to the user here.
        LogUtils.error(TAG, "onFailed...");
    }

    @Override
    public SettingsPresenter getPresenter() {
        // Reuses the existing presenter and creates one only when none is set yet.
        return presenter != null ? presenter : new SettingsPresenter(this);
    }

    @Override
    public void onLogOut() {
        ActivityUtils.logoutStartActivity(this);
    }


    @Override
    public void setDeviceNameSuccess(BaseObtainEntity baseObtainBean) {

    }

    @Override
    public void unbindAccountSuccess(String devNo) {
        // Second step of deletion: after unbinding the account, the server's event notifications
        // are also unbound.
        presenter.unbindEventNotifyToServer(devNo);
    }

    @Override
    public void unbindEventNotifyToServerSuccess() {
        // Switches to the main thread before leaving for the refreshed main screen.
        AppExecutors.mainThread().execute(() -> ActivityUtils.startAndRefreshMainActivity(SettingActivity.this));
    }

    @Override
    public void unbindEventNotifyToServerFiled(String methodTAG) {
        // Even when notification unbinding fails, confirming the tip still goes to the refreshed
        // main screen, so the device is treated as removed either way.
        showTipDialog(methodTAG, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(SettingActivity.this);
        });
    }

    @Override
    public void setImageParamSuccess(SettingBaseEntity settingBaseBean) {
        // Refetches only on error code zero; any other code is ignored without a message.
        if (settingBaseBean.error.errorcode == 0) {//请求成功
            presenter.getImageParam(deviceData);
        }
    }

    @Override
    public void setLightmodeSuccess(SettingBaseEntity settingBaseBean) {
        // On success it fetches the mode again; otherwise it shows the response's method field as
        // a toast.
        if (settingBaseBean.error.errorcode == 0) {//请求成功
            presenter.getLightmode(deviceData.devNo);
        } else {
            showToast(settingBaseBean.method);
        }
    }

}
