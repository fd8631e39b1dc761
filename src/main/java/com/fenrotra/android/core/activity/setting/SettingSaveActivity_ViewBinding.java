/*
 * Binds the storage settings screen's views into the activity's fields and sends clicks on three
 * of them to its onViewClicked handler. The constructor must run once the activity's layout is set
 * so every lookup finds its view, and unbind reverses each assignment and listener. The record
 * switch, sound switch, storage text views, progress layouts and quality label are bound as fields
 * only, while the storage format label is both a field and a click target.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;

public class SettingSaveActivity_ViewBinding implements Unbinder {
  private SettingSaveActivity target;

  /**
   * Views that received a click listener are kept here so unbind can detach their listeners after
   * the activity's fields are cleared.
   */
  private View tvStorageFormatClick;
  private View rlRecordDurationClick;
  private View rlRecordQualityClick;

  @UiThread
  public SettingSaveActivity_ViewBinding(SettingSaveActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingSaveActivity_ViewBinding(final SettingSaveActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type raises an exception at bind time; the quoted text
    // names the field in that error.
    target.sbRecordSwitch = Utils.findRequiredViewAsType(source, R.id.sb_record_switch, "field 'sbRecordSwitch'", SwitchButton.class);
    target.sbRecordSound = Utils.findRequiredViewAsType(source, R.id.sb_record_sound, "field 'sbRecordSound'", SwitchButton.class);
    target.tvStorageMedium = Utils.findRequiredViewAsType(source, R.id.tv_storage_medium, "field 'tvStorageMedium'", TextView.class);
    // One lookup feeds both the field and the click listener, so the description string names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_storage_format, "field 'tvStorageFormat' and method 'onViewClicked'");
    target.tvStorageFormat = Utils.castView(view, R.id.tv_storage_format, "field 'tvStorageFormat'", TextView.class);
    tvStorageFormatClick = view;
    // The debouncing listener drops a repeat click that arrives while a previous one is still
    // being handled, so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three click targets share onViewClicked, so the activity must branch on the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvRecordDuration = Utils.findRequiredViewAsType(source, R.id.tv_record_duration, "field 'tvRecordDuration'", TextView.class);
    target.tvStorageCapacity = Utils.findRequiredViewAsType(source, R.id.tv_storage_capacity, "field 'tvStorageCapacity'", TextView.class);
    target.tvStorageProportion = Utils.findRequiredViewAsType(source, R.id.tv_storage_proportion, "field 'tvStorageProportion'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.rlProgressFull = Utils.findRequiredViewAsType(source, R.id.rl_progress_full, "field 'rlProgressFull'", RelativeLayout.class);
    target.llStoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_store_info, "field 'llStoreInfo'", LinearLayout.class);
    target.tvVideoQuality = Utils.findRequiredViewAsType(source, R.id.tv_video_quality, "field 'tvVideoQuality'", TextView.class);
    // The record duration and quality rows get listeners but no field, so only the listener needs
    // undoing later.
    view = Utils.findRequiredView(source, R.id.rl_record_duration, "method 'onViewClicked'");
    rlRecordDurationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record_quality, "method 'onViewClicked'");
    rlRecordQualityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSaveActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbRecordSwitch = null;
    target.sbRecordSound = null;
    target.tvStorageMedium = null;
    target.tvStorageFormat = null;
    target.tvRecordDuration = null;
    target.tvStorageCapacity = null;
    target.tvStorageProportion = null;
    target.rlProgress = null;
    target.rlProgressFull = null;
    target.llStoreInfo = null;
    target.tvVideoQuality = null;

    // Each anonymous listener holds the activity, so removing it stops the views from keeping a
    // finished activity in memory.
    tvStorageFormatClick.setOnClickListener(null);
    tvStorageFormatClick = null;
    rlRecordDurationClick.setOnClickListener(null);
    rlRecordDurationClick = null;
    rlRecordQualityClick.setOnClickListener(null);
    rlRecordQualityClick = null;
  }
}
