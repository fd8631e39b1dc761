/*
 * Finds the fragment's three text views by id under the given root view and assigns them, then
 * clears them on unbind; findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.fenrotra.android.core.activity.setting.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class FourGDevNetSettingFragment_ViewBinding implements Unbinder {
  public FourGDevNetSettingFragment target;

  public FourGDevNetSettingFragment_ViewBinding(FourGDevNetSettingFragment target, View source) {
    this.target = target;

    target.tvIccid = Utils.findRequiredViewAsType(source, R.id.tv_iccid, "field 'tvIccid'", AppCompatTextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", AppCompatTextView.class);
    target.tv4gSignal = Utils.findRequiredViewAsType(source, R.id.tv_4g_signal, "field 'tv4gSignal'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Once target is nulled, a second unbind call throws.
    FourGDevNetSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's view references.
    target.tvIccid = null;
    target.tvMode = null;
    target.tv4gSignal = null;
  }
}
