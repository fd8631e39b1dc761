/*
 * Binds QrCodeShareActivity to its layout in the Butter Knife style. The constructor looks up each
 * view by id in a source view and writes it into the activity's package-visible fields. It also
 * attaches debouncing click listeners to the share and save buttons, and both forward to
 * onViewClicked. unbind reverses all of this and may run only once after construction.
 */
package com.fenrotra.android.core.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.TopPermissionTips;

public class QrCodeShareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private QrCodeShareActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View btnShareView;
  private View tvSaveToPhoneView;

  @UiThread
  public QrCodeShareActivity_ViewBinding(QrCodeShareActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeShareActivity_ViewBinding(final QrCodeShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvShareDevName = Utils.findRequiredViewAsType(source, R.id.tv_share_dev_name, "field 'tvShareDevName'", TextView.class);
    target.tvSharerName = Utils.findRequiredViewAsType(source, R.id.tv_sharer_name, "field 'tvSharerName'", TextView.class);
    target.tvShareExpiryDateTip = Utils.findRequiredViewAsType(source, R.id.tv_share_expiry_date_tip, "field 'tvShareExpiryDateTip'", TextView.class);
    target.ivShareQrCode = Utils.findRequiredViewAsType(source, R.id.iv_share_qr_code, "field 'ivShareQrCode'", ImageView.class);
    target.rlUserHead = Utils.findRequiredViewAsType(source, R.id.rl_user_head, "field 'rlUserHead'", RelativeLayout.class);
    target.tvCaptureShareDevName = Utils.findRequiredViewAsType(source, R.id.tv_capture_share_dev_name, "field 'tvCaptureShareDevName'", TextView.class);
    target.tvCaptureSharerName = Utils.findRequiredViewAsType(source, R.id.tv_capture_sharer_name, "field 'tvCaptureSharerName'", TextView.class);
    target.tvCaptureShareExpiryDateTip = Utils.findRequiredViewAsType(source, R.id.tv_capture_share_expiry_date_tip, "field 'tvCaptureShareExpiryDateTip'", TextView.class);
    target.ivCaptureShareQrCode = Utils.findRequiredViewAsType(source, R.id.iv_capture_share_qr_code, "field 'ivCaptureShareQrCode'", ImageView.class);
    target.rlCaptureQrCode = Utils.findRequiredViewAsType(source, R.id.rl_capture_qr_code, "field 'rlCaptureQrCode'", RelativeLayout.class);
    target.svQrCode = Utils.findRequiredViewAsType(source, R.id.sv_qr_code, "field 'svQrCode'", ScrollView.class);
    target.topPermissionTips = Utils.findRequiredViewAsType(source, R.id.top_permission_tips, "field 'topPermissionTips'", TopPermissionTips.class);
    // The text "method 'onViewClicked'" names the handler in the error raised when the button id
    // is not found.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    btnShareView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_to_phone, "method 'onViewClicked'");
    tvSaveToPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeShareActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the guard above catches any later call.
    this.target = null;

    target.toolbar = null;
    target.tvShareDevName = null;
    target.tvSharerName = null;
    target.tvShareExpiryDateTip = null;
    target.ivShareQrCode = null;
    target.rlUserHead = null;
    target.tvCaptureShareDevName = null;
    target.tvCaptureSharerName = null;
    target.tvCaptureShareExpiryDateTip = null;
    target.ivCaptureShareQrCode = null;
    target.rlCaptureQrCode = null;
    target.svQrCode = null;
    target.topPermissionTips = null;

    // Listeners are detached so the buttons no longer hold references to the activity through
    // their anonymous listeners.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    tvSaveToPhoneView.setOnClickListener(null);
    tvSaveToPhoneView = null;
  }
}
