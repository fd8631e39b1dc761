/*
 * Binds AddDevStep2EnterWifiInfoActivity's annotated fields and clicks for ButterKnife. The
 * constructor finds each required view under a root view, stores it in the matching activity
 * field, and routes clicks on Next and Select Wi-Fi to the activity's onClick. unbind clears the
 * fields and listeners again.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.xw.repo.XEditText;

public class AddDevStep2EnterWifiInfoActivity_ViewBinding implements Unbinder {
  private AddDevStep2EnterWifiInfoActivity target;

  private View viewBtnStepNext;

  private View viewTvSelectWifi;

  @UiThread
  public AddDevStep2EnterWifiInfoActivity_ViewBinding(AddDevStep2EnterWifiInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDevStep2EnterWifiInfoActivity_ViewBinding(AddDevStep2EnterWifiInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btn_step_next, "field 'btnStepNext' and method 'onClick'");
    target.btnStepNext = Utils.castView(view, R.id.btn_step_next, "field 'btnStepNext'", Button.class);
    viewBtnStepNext = view;
    // Both click targets call the same onClick, which tells them apart by view id; the debouncing
    // wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topPermissionTips = Utils.findRequiredViewAsType(source, R.id.top_permission_tips, "field 'topPermissionTips'", TopPermissionTips.class);
    target.etWifiSsid = Utils.findRequiredViewAsType(source, R.id.et_wifi_ssid, "field 'etWifiSsid'", EditText.class);
    target.etWifiPwd = Utils.findRequiredViewAsType(source, R.id.et_wifi_pwd, "field 'etWifiPwd'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_wifi, "field 'tvSelectWifi' and method 'onClick'");
    target.tvSelectWifi = Utils.castView(view, R.id.tv_select_wifi, "field 'tvSelectWifi'", TextView.class);
    viewTvSelectWifi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDevStep2EnterWifiInfoActivity target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStepNext = null;
    target.topPermissionTips = null;
    target.etWifiSsid = null;
    target.etWifiPwd = null;
    target.tvSelectWifi = null;

    // The clickable views are kept in these fields only so their listeners, which reference the
    // activity, can be removed here.
    viewBtnStepNext.setOnClickListener(null);
    viewBtnStepNext = null;
    viewTvSelectWifi.setOnClickListener(null);
    viewTvSelectWifi = null;
  }
}
