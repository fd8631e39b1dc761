/*
 * Binds SettingInformationActivity's views. The constructor looks up each required view by id in
 * the given root, casts it and stores it into the activity's fields. For the five views that
 * handle clicks, it attaches a debouncing listener that forwards the click to onViewClicked, and
 * it keeps a reference to each of those views. unbind clears the activity's fields, removes those
 * listeners and drops the references; a second unbind call throws.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class SettingInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later unbind calls treat as the sign that bindings are already
   * cleared.
   */
  private SettingInformationActivity target;

  /**
   * These views are kept only so that unbind can detach their listeners.
   */
  private View tvDevNumberClick;
  private View rlDeviceGroupClick;
  private View rlDevNumberClick;
  private View rlDeviceNickClick;
  private View rlDevFirmwareUpgradeClick;

  @UiThread
  public SettingInformationActivity_ViewBinding(SettingInformationActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingInformationActivity_ViewBinding(final SettingInformationActivity target,
      View source) {
    this.target = target;

    target.tvDeviceNick = Utils.findRequiredViewAsType(source, R.id.tv_device_nick, "field 'tvDeviceNick'", TextView.class);
    target.tvDeviceGroup = Utils.findRequiredViewAsType(source, R.id.tv_device_group, "field 'tvDeviceGroup'", TextView.class);
    target.tvModelNumber = Utils.findRequiredViewAsType(source, R.id.tv_model_number, "field 'tvModelNumber'", TextView.class);
    // The description string names both the field and onViewClicked, so a missing id produces an
    // error message that points at both.
    View view = Utils.findRequiredView(source, R.id.tv_dev_number, "field 'tvDevNumber' and method 'onViewClicked'");
    target.tvDevNumber = Utils.castView(view, R.id.tv_dev_number, "field 'tvDevNumber'", TextView.class);
    tvDevNumberClick = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself on the main thread; every click it passes on goes to onViewClicked, which dispatches
    // on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only display values, so they are bound as fields without listeners.
    target.tvDevVer = Utils.findRequiredViewAsType(source, R.id.tv_dev_ver, "field 'tvDevVer'", TextView.class);
    target.tvDevTime = Utils.findRequiredViewAsType(source, R.id.tv_dev_time, "field 'tvDevTime'", TextView.class);
    target.tvDevTimeZone = Utils.findRequiredViewAsType(source, R.id.tv_dev_time_zone, "field 'tvDevTimeZone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_device_group, "field 'rlDeviceGroup' and method 'onViewClicked'");
    target.rlDeviceGroup = Utils.castView(view, R.id.rl_device_group, "field 'rlDeviceGroup'", RelativeLayout.class);
    rlDeviceGroupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row's clicks feed the five-tap counter in onViewClicked; the debounce only drops clicks
    // that come too fast in succession, so five separate taps in one second still arrive.
    view = Utils.findRequiredView(source, R.id.rl_dev_number, "field 'rlDevNumber' and method 'onViewClicked'");
    target.rlDevNumber = Utils.castView(view, R.id.rl_dev_number, "field 'rlDevNumber'", RelativeLayout.class);
    rlDevNumberClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows that do not appear in the @OnClick list are bound as fields only.
    target.rlDevVer = Utils.findRequiredViewAsType(source, R.id.rl_dev_ver, "field 'rlDevVer'", RelativeLayout.class);
    target.rlDevTime = Utils.findRequiredViewAsType(source, R.id.rl_dev_time, "field 'rlDevTime'", RelativeLayout.class);
    target.rlDevTimeZone = Utils.findRequiredViewAsType(source, R.id.rl_dev_time_zone, "field 'rlDevTimeZone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_device_nick, "field 'rlDeviceNick' and method 'onViewClicked'");
    target.rlDeviceNick = Utils.castView(view, R.id.rl_device_nick, "field 'rlDeviceNick'", RelativeLayout.class);
    rlDeviceNickClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_firmware_upgrade, "field 'rlDevFirmwareUpgrade' and method 'onViewClicked'");
    target.rlDevFirmwareUpgrade = Utils.castView(view, R.id.rl_dev_firmware_upgrade, "field 'rlDevFirmwareUpgrade'", RelativeLayout.class);
    rlDevFirmwareUpgradeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevFirmwareUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_dev_firmware_upgrade, "field 'tvDevFirmwareUpgrade'", TextView.class);
    target.ivNewVerTip = Utils.findRequiredViewAsType(source, R.id.iv_new_ver_tip, "field 'ivNewVerTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared next and the local is still needed to null
    // the activity's views.
    SettingInformationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the rest of the work, so a repeated unbind throws at the check above.
    this.target = null;

    target.tvDeviceNick = null;
    target.tvDeviceGroup = null;
    target.tvModelNumber = null;
    target.tvDevNumber = null;
    target.tvDevVer = null;
    target.tvDevTime = null;
    target.tvDevTimeZone = null;
    target.rlDeviceGroup = null;
    target.rlDevNumber = null;
    target.rlDevVer = null;
    target.rlDevTime = null;
    target.rlDevTimeZone = null;
    target.rlDeviceNick = null;
    target.rlDevFirmwareUpgrade = null;
    target.tvDevFirmwareUpgrade = null;
    target.ivNewVerTip = null;

    // Each listener captures the activity, so detaching it stops the views from holding on to the
    // activity after unbind.
    tvDevNumberClick.setOnClickListener(null);
    tvDevNumberClick = null;
    rlDeviceGroupClick.setOnClickListener(null);
    rlDeviceGroupClick = null;
    rlDevNumberClick.setOnClickListener(null);
    rlDevNumberClick = null;
    rlDeviceNickClick.setOnClickListener(null);
    rlDeviceNickClick = null;
    rlDevFirmwareUpgradeClick.setOnClickListener(null);
    rlDevFirmwareUpgradeClick = null;
  }
}
