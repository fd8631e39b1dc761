/*
 * Finds the sound RecyclerView in the activity's layout and stores it in ll_sound_list. unbind()
 * clears that field again and throws if called a second time.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class SettingDevSoundActivity_ViewBinding implements Unbinder {
  private SettingDevSoundActivity target;

  @UiThread
  public SettingDevSoundActivity_ViewBinding(SettingDevSoundActivity target) {
    // Searches for the view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingDevSoundActivity_ViewBinding(SettingDevSoundActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is not in the layout.
    target.ll_sound_list = Utils.findRequiredViewAsType(source, R.id.ll_sound_list, "field 'll_sound_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDevSoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_sound_list = null;
  }
}
