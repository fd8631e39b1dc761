/*
 * Binds the six view fields of UserSettingActivity from a root view and routes clicks on the two
 * language views and the two clear-cache views to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as root, so the content view must be set first. Click
 * targets are kept in fields so unbind can remove their listeners. Unbind nulls the activity
 * fields, detaches the listeners and can be called only once.
 */
package com.fenrotra.android.core.activity.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  /**
   * Views carrying click listeners, retained so unbind can clear them. Each is the same object as
   * the matching activity field.
   */
  private View rlLanguageSelectClick;
  private View tvLanguageSelectClick;
  private View rlClearCacheClick;
  private View tvClearCacheClick;

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, this description string appears in the exception message, naming both
    // the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.rl_language_select, "field 'rlLanguageSelect' and method 'onViewClicked'");
    target.rlLanguageSelect = Utils.castView(view, R.id.rl_language_select, "field 'rlLanguageSelect'", RelativeLayout.class);
    rlLanguageSelectClick = view;
    // Each debouncing listener filters rapid repeat taps and forwards the clicked view, whose id
    // onViewClicked then switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_language_select, "field 'tvLanguageSelect' and method 'onViewClicked'");
    target.tvLanguageSelect = Utils.castView(view, R.id.tv_language_select, "field 'tvLanguageSelect'", TextView.class);
    tvLanguageSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLanguage and tvCache only receive text, so they are bound without listeners.
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onViewClicked'");
    target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
    rlClearCacheClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClearCache' and method 'onViewClicked'");
    target.tvClearCache = Utils.castView(view, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    tvClearCacheClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingActivity target = this.target;
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLanguageSelect = null;
    target.tvLanguageSelect = null;
    target.tvLanguage = null;
    target.rlClearCache = null;
    target.tvClearCache = null;
    target.tvCache = null;

    // Clearing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    rlLanguageSelectClick.setOnClickListener(null);
    rlLanguageSelectClick = null;
    tvLanguageSelectClick.setOnClickListener(null);
    tvLanguageSelectClick = null;
    rlClearCacheClick.setOnClickListener(null);
    rlClearCacheClick = null;
    tvClearCacheClick.setOnClickListener(null);
    tvClearCacheClick = null;
  }
}
