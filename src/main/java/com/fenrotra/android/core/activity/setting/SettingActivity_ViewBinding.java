/*
 * Looks up the settings screen's views by resource id under a root view, casts each one to its
 * expected widget type, and stores it in a field of SettingActivity. Twenty of these views also
 * get a debouncing click listener, and every one of those listeners forwards to the activity's
 * single onViewClicked method. The binder keeps its own reference to each clicked view in vall
 * through vall20 so that unbind can detach the listeners later. The constructor must run on the UI
 * thread after the layout is inflated. unbind nulls all 32 activity fields and clears the twenty
 * listeners, and it may succeed only once.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.UserItemView;

/**
 * Implements Unbinder so the activity can hold this object and release every binding in one call,
 * usually when it is destroyed.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It stays non-null from construction until the first unbind, so a
     * null value means the bindings are already cleared.
     */
    private SettingActivity target;
    /**
     * vall through vall20 hold each view that got a click listener. Views 1 to 15 are also stored
     * in activity fields, while 16 to 20 exist only here. unbind needs these references to remove
     * the listeners even after the activity fields are nulled.
     */
    private View vall;
    private View vall2;
    private View vall3;
    private View vall4;
    private View vall5;
    private View vall6;
    private View vall7;
    private View vall8;
    private View vall9;
    private View vall10;
    private View vall11;
    private View vall12;
    private View vall13;
    private View vall14;
    private View vall15;
    private View vall16;
    private View vall17;
    private View vall18;
    private View vall19;
    private View vall20;

    /**
     * Uses the window's decor view as the search root, so any id anywhere in the activity's window
     * is found. setContentView must already have run, or the first required lookup throws.
     */
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity settingActivity) {
        this(settingActivity, settingActivity.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required: a missing id or wrong widget type throws
     * IllegalStateException at the point it occurs. Fields and listeners bound before that point
     * stay set.
     */
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity settingActivity, View view) {
        // Stored first so that unbind can reach the same activity instance.
        this.target = settingActivity;
        // The description string becomes part of the exception message if rl_device_msg_setting is
        // absent from the layout. It names both the field and the handler that depend on the view.
        View settDeviceView = Utils.findRequiredView(view, R.id.rl_device_msg_setting, "field 'settDevice' and method 'onViewClicked'");
        // If the found view is not a RelativeLayout, castView reports the failure with the field
        // name instead of a bare ClassCastException.
        settingActivity.settDevice = Utils.castView(settDeviceView, R.id.rl_device_msg_setting, "field 'settDevice'", RelativeLayout.class);
        this.vall = settDeviceView;
        // The debouncing listener drops a click that comes before its re-enable step, posted to
        // the view, has run. A rapid double tap therefore reaches onViewClicked once.
        // setOnClickListener also makes the view clickable, even if the layout does not.
        settDeviceView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                // The anonymous class captures the final settingActivity parameter, and the
                // listener hands over the view that was clicked. Every click source uses this one
                // handler, so the handler can tell them apart only through that argument.
                settingActivity.onViewClicked(view);
            }
        });

        // findRequiredViewAsType does the lookup and the cast in one step. No listener is attached
        // here, so no vall reference is kept, and unbind only has to null the field.
        settingActivity.settAlarm = Utils.findRequiredViewAsType(view, R.id.icv_setting_alarm, "field 'settAlarm'", UserItemView.class);
        // Bound as a UserItemView, a custom row type, and routed through the same click path as
        // the device row above.
        View settCloudView = Utils.findRequiredView(view, R.id.icv_setting_cloud, "field 'settCloud' and method 'onViewClicked'");
        settingActivity.settCloud = Utils.castView(settCloudView, R.id.icv_setting_cloud, "field 'settCloud'", UserItemView.class);
        this.vall2 = settCloudView;
        settCloudView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        // settRecord is only looked up and stored, not made clickable, even though it sits between
        // clickable rows.
        settingActivity.settRecord = Utils.findRequiredViewAsType(view, R.id.icv_setting_save, "field 'settRecord'", UserItemView.class);
        // The field name matches the id string exactly. Any rename in the activity must keep this
        // assignment and the matching null in unbind in step.
        View settingBaseView = Utils.findRequiredView(view, R.id.iv_setting_base, "field 'iv_setting_base' and method 'onViewClicked'");
        settingActivity.iv_setting_base = Utils.castView(settingBaseView, R.id.iv_setting_base, "field 'iv_setting_base'", UserItemView.class);
        this.vall3 = settingBaseView;
        settingBaseView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        View settingIconView = Utils.findRequiredView(view, R.id.iv_setting_icon, "field 'iv_setting_icon' and method 'onViewClicked'");
        settingActivity.iv_setting_icon = Utils.castView(settingIconView, R.id.iv_setting_icon, "field 'iv_setting_icon'", UserItemView.class);
        this.vall4 = settingIconView;
        settingIconView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        // This row and tvNightMode further down are separate views. Both are routed to
        // onViewClicked, so the handler receives either one.
        View nightModeItemView = Utils.findRequiredView(view, R.id.uv_setting_main_night_ode, "field 'uv_setting_main_night_ode' and method 'onViewClicked'");
        settingActivity.uv_setting_main_night_ode = Utils.castView(nightModeItemView, R.id.uv_setting_main_night_ode, "field 'uv_setting_main_night_ode'", UserItemView.class);
        this.vall5 = nightModeItemView;
        nightModeItemView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        View setting4gView = Utils.findRequiredView(view, R.id.iv_setting_4g, "field 'iv_setting_4g' and method 'onViewClicked'");
        settingActivity.iv_setting_4g = Utils.castView(setting4gView, R.id.iv_setting_4g, "field 'iv_setting_4g'", UserItemView.class);
        this.vall6 = setting4gView;
        setting4gView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        View installationView = Utils.findRequiredView(view, R.id.icv_setting_installation, "field 'icv_setting_installation' and method 'onViewClicked'");
        settingActivity.icv_setting_installation = Utils.castView(installationView, R.id.icv_setting_installation, "field 'icv_setting_installation'", UserItemView.class);
        this.vall7 = installationView;
        installationView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        // This block binds display-only views: labels, icons and layout containers that the
        // activity fills or shows and hides. They get no listeners and no vall entry, so a missing
        // one fails only through the required lookup.
        settingActivity.ivDeviceTitle = Utils.findRequiredViewAsType(view, R.id.iv_setting_devicetitle, "field 'ivDeviceTitle'", AppCompatImageView.class);
        settingActivity.tvDeviceName = Utils.findRequiredViewAsType(view, R.id.tv_device_name, "field 'tvDeviceName'", AppCompatTextView.class);
        settingActivity.tvDeviceNum = Utils.findRequiredViewAsType(view, R.id.tv_device_num, "field 'tvDeviceNum'", AppCompatTextView.class);
        settingActivity.ll_setting_isanim = Utils.findRequiredViewAsType(view, R.id.ll_setting_isanim, "field 'll_setting_isanim'", LinearLayout.class);
        settingActivity.ll_cloud_main = Utils.findRequiredViewAsType(view, R.id.ll_cloud_main, "field 'll_cloud_main'", LinearLayout.class);
        settingActivity.tvDevName = Utils.findRequiredViewAsType(view, R.id.tv_dev_name, "field 'tvDevName'", TextView.class);
        settingActivity.ivDevStateIcon = Utils.findRequiredViewAsType(view, R.id.iv_dev_state_icon, "field 'ivDevStateIcon'", ImageView.class);
        settingActivity.tvDevOnlineState = Utils.findRequiredViewAsType(view, R.id.tv_dev_online_state, "field 'tvDevOnlineState'", TextView.class);

        // tvDevNumber is a plain TextView, but the attached listener makes it react to taps like
        // the row containers do.
        View devNumberView = Utils.findRequiredView(view, R.id.tv_dev_number, "field 'tvDevNumber' and method 'onViewClicked'");
        settingActivity.tvDevNumber = Utils.castView(devNumberView, R.id.tv_dev_number, "field 'tvDevNumber'", TextView.class);
        this.vall8 = devNumberView;
        devNumberView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        // These three LinearLayouts and the Wi-Fi sign label are held for display only. The
        // activity can change them but does not receive their clicks here.
        settingActivity.llPwdSetting = Utils.findRequiredViewAsType(view, R.id.ll_pwd_setting, "field 'llPwdSetting'", LinearLayout.class);
        settingActivity.llAlarmSetting = Utils.findRequiredViewAsType(view, R.id.ll_alarm_setting, "field 'llAlarmSetting'", LinearLayout.class);
        settingActivity.llDevSetting = Utils.findRequiredViewAsType(view, R.id.ll_dev_setting, "field 'llDevSetting'", LinearLayout.class);
        settingActivity.tvWifiSign = Utils.findRequiredViewAsType(view, R.id.tv_wifi_sign, "field 'tvWifiSign'", TextView.class);

        // Text rows from here to tvNightMode are both stored on the activity and clickable. Each
        // one gets the next vall slot so that unbind can clear it.
        View recordInfoView = Utils.findRequiredView(view, R.id.tv_record_info, "field 'tvRecordInfo' and method 'onViewClicked'");
        settingActivity.tvRecordInfo = Utils.castView(recordInfoView, R.id.tv_record_info, "field 'tvRecordInfo'", TextView.class);
        this.vall9 = recordInfoView;
        recordInfoView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        View alarmSettingView = Utils.findRequiredView(view, R.id.tv_alarm_setting, "field 'tvAlarmSetting' and method 'onViewClicked'");
        settingActivity.tvAlarmSetting = Utils.castView(alarmSettingView, R.id.tv_alarm_setting, "field 'tvAlarmSetting'", TextView.class);
        this.vall10 = alarmSettingView;
        alarmSettingView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        View netSettingView = Utils.findRequiredView(view, R.id.tv_net_setting, "field 'tvNetSetting' and method 'onViewClicked'");
        settingActivity.tvNetSetting = Utils.castView(netSettingView, R.id.tv_net_setting, "field 'tvNetSetting'", TextView.class);
        this.vall11 = netSettingView;
        netSettingView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        View nightModeView = Utils.findRequiredView(view, R.id.tv_night_mode, "field 'tvNightMode' and method 'onViewClicked'");
        settingActivity.tvNightMode = Utils.castView(nightModeView, R.id.tv_night_mode, "field 'tvNightMode'", TextView.class);
        this.vall12 = nightModeView;
        nightModeView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        // These three labels are display-only. The clickable containers around them follow as
        // rlInstallType, rlDevMaintain and rlDevAbout.
        settingActivity.tvDevInstalledType = Utils.findRequiredViewAsType(view, R.id.tv_dev_installed_type, "field 'tvDevInstalledType'", TextView.class);
        settingActivity.tvDevMaintain = Utils.findRequiredViewAsType(view, R.id.tv_dev_maintain, "field 'tvDevMaintain'", TextView.class);
        settingActivity.tvDevAbout = Utils.findRequiredViewAsType(view, R.id.tv_dev_about, "field 'tvDevAbout'", TextView.class);

        // Stored as a RelativeLayout because the activity field has that type. A layout change to
        // another container type would fail at castView.
        View installTypeView = Utils.findRequiredView(view, R.id.rl_install_type, "field 'rlInstallType' and method 'onViewClicked'");
        settingActivity.rlInstallType = Utils.castView(installTypeView, R.id.rl_install_type, "field 'rlInstallType'", RelativeLayout.class);
        this.vall13 = installTypeView;
        installTypeView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        View devMaintainView = Utils.findRequiredView(view, R.id.rl_dev_maintain, "field 'rlDevMaintain' and method 'onViewClicked'");
        settingActivity.rlDevMaintain = Utils.castView(devMaintainView, R.id.rl_dev_maintain, "field 'rlDevMaintain'", RelativeLayout.class);
        this.vall14 = devMaintainView;
        devMaintainView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        View devAboutView = Utils.findRequiredView(view, R.id.rl_dev_about, "field 'rlDevAbout' and method 'onViewClicked'");
        settingActivity.rlDevAbout = Utils.castView(devAboutView, R.id.rl_dev_about, "field 'rlDevAbout'", RelativeLayout.class);
        this.vall15 = devAboutView;
        devAboutView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        // Listener-only binding: the description mentions just the method because no activity
        // field receives this view. vall16 is the only reference to it here.
        View settingImageView = Utils.findRequiredView(view, R.id.iv_setting_image, "method 'onViewClicked'");
        this.vall16 = settingImageView;
        settingImageView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        // Also listener-only. Clicks reach onViewClicked, but the activity cannot access this view
        // through a bound field.
        View settingPlayView = Utils.findRequiredView(view, R.id.icv_setting_play, "method 'onViewClicked'");
        this.vall17 = settingPlayView;
        settingPlayView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        // Listener-only like the two above. Its click goes to the same handler as the
        // icv_setting_cloud row bound earlier.
        View cloudSetView = Utils.findRequiredView(view, R.id.icv_setting_cloud_set, "method 'onViewClicked'");
        this.vall18 = cloudSetView;
        cloudSetView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        // The delete-device entry is listener-only, so a duplicate tap within the debounce window
        // reaches the handler once.
        View deleteDevView = Utils.findRequiredView(view, R.id.tv_delete_dev, "method 'onViewClicked'");
        this.vall19 = deleteDevView;
        deleteDevView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });

        // This last binding fills vall20. Every vall field is assigned by this point unless a
        // lookup threw first.
        View baseSettingView = Utils.findRequiredView(view, R.id.rl_dev_base_setting, "method 'onViewClicked'");
        this.vall20 = baseSettingView;
        baseSettingView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                settingActivity.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        // Read into a local so that target can be nulled first while the fields of the same
        // activity are still cleared below.
        SettingActivity settingActivity = this.target;
        // A second unbind, or one after a constructor that never finished, finds target null and
        // throws rather than silently doing nothing.
        if (settingActivity == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the field clearing marks the binder as spent. Any later unbind
        // call then fails at the check above.
        this.target = null;
        // Nulling each of the 32 view fields keeps the activity from holding views after unbind.
        // Code that reads them afterwards sees null.
        settingActivity.settDevice = null;
        settingActivity.settAlarm = null;
        settingActivity.settCloud = null;
        settingActivity.settRecord = null;
        settingActivity.iv_setting_base = null;
        settingActivity.iv_setting_icon = null;
        settingActivity.uv_setting_main_night_ode = null;
        settingActivity.iv_setting_4g = null;
        settingActivity.icv_setting_installation = null;
        settingActivity.ivDeviceTitle = null;
        settingActivity.tvDeviceName = null;
        settingActivity.tvDeviceNum = null;
        settingActivity.ll_setting_isanim = null;
        settingActivity.ll_cloud_main = null;
        settingActivity.tvDevName = null;
        settingActivity.ivDevStateIcon = null;
        settingActivity.tvDevOnlineState = null;
        settingActivity.tvDevNumber = null;
        settingActivity.llPwdSetting = null;
        settingActivity.llAlarmSetting = null;
        settingActivity.llDevSetting = null;
        settingActivity.tvWifiSign = null;
        settingActivity.tvRecordInfo = null;
        settingActivity.tvAlarmSetting = null;
        settingActivity.tvNetSetting = null;
        settingActivity.tvNightMode = null;
        settingActivity.tvDevInstalledType = null;
        settingActivity.tvDevMaintain = null;
        settingActivity.tvDevAbout = null;
        settingActivity.rlInstallType = null;
        settingActivity.rlDevMaintain = null;
        settingActivity.rlDevAbout = null;
        // Each listener is an anonymous class that holds settingActivity and this binder. Removing
        // it from the view before dropping the reference keeps a surviving view from keeping the
        // activity reachable.
        this.vall.setOnClickListener(null);
        this.vall = null;
        this.vall2.setOnClickListener(null);
        this.vall2 = null;
        this.vall3.setOnClickListener(null);
        this.vall3 = null;
        this.vall4.setOnClickListener(null);
        this.vall4 = null;
        this.vall5.setOnClickListener(null);
        this.vall5 = null;
        this.vall6.setOnClickListener(null);
        this.vall6 = null;
        this.vall7.setOnClickListener(null);
        this.vall7 = null;
        this.vall8.setOnClickListener(null);
        this.vall8 = null;
        this.vall9.setOnClickListener(null);
        this.vall9 = null;
        this.vall10.setOnClickListener(null);
        this.vall10 = null;
        this.vall11.setOnClickListener(null);
        this.vall11 = null;
        this.vall12.setOnClickListener(null);
        this.vall12 = null;
        this.vall13.setOnClickListener(null);
        this.vall13 = null;
        this.vall14.setOnClickListener(null);
        this.vall14 = null;
        this.vall15.setOnClickListener(null);
        this.vall15 = null;
        // vall16 through vall20 hold the listener-only views, and this is the only point where
        // their listeners are removed.
        this.vall16.setOnClickListener(null);
        this.vall16 = null;
        this.vall17.setOnClickListener(null);
        this.vall17 = null;
        this.vall18.setOnClickListener(null);
        this.vall18 = null;
        this.vall19.setOnClickListener(null);
        this.vall19 = null;
        // The last pair clears vall20. Every vall field ends null, so the binder holds no views
        // after a successful unbind.
        this.vall20.setOnClickListener(null);
        this.vall20 = null;
    }
}
