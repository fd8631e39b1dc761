/*
 * Connects the views of a play-menu layout to fields of a PlayMenuFragment and sends every click
 * from fourteen of those views to the fragment's one onViewClicked method. The constructor looks
 * up each view by id inside source, casts it to the widget type the field expects and stores it on
 * the fragment. Views that take clicks also get a listener and are kept in a private field here,
 * so that unbind can detach them. Five of the clickable views (event, playback, PTZ, preset and
 * scan) have no fragment field and exist only in this class. unbind may run only once after
 * construction.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class PlayMenuFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PlayMenuFragment target;

  /**
   * Each of the fourteen View fields below holds a clicked view only so that unbind can remove its
   * listener; nothing else here reads them.
   */
  private View captureBtnView;

  private View recordBtnView;

  private View speakBtnView;

  private View definitionBtnView;

  private View ptzBtnView;

  private View btnSoundView;

  private View btnTalkBackView;

  private View btnPlayHdView;

  private View tvShowHumanShapeTrackingView;

  private View btnEventView;

  private View btnPlaybackView;

  private View tvShowPtzView;

  private View tvShowPresetView;

  private View tvShowScanView;

  @UiThread
  public PlayMenuFragment_ViewBinding(final PlayMenuFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text only feeds the error message for a missing view; it names the field and
    // method that depend on this id.
    view = Utils.findRequiredView(source, R.id.capture_btn, "field 'captureBtn' and method 'onViewClicked'");
    target.captureBtn = Utils.castView(view, R.id.capture_btn, "field 'captureBtn'", Button.class);
    // The raw View, not the cast Button, is kept, since unbind only needs setOnClickListener.
    captureBtnView = view;
    // DebouncingOnClickListener drops a click while another debounced click is still pending on
    // the main thread, so two quick taps on any of these views reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call the same method with the clicked view, so onViewClicked has to tell
        // the buttons apart from that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_btn, "field 'recordBtn' and method 'onViewClicked'");
    target.recordBtn =
        Utils.castView(view, R.id.record_btn, "field 'recordBtn'", Button.class);
    recordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speaker_btn, "field 'speakBtn' and method 'onViewClicked'");
    target.speakBtn =
        Utils.castView(view, R.id.speaker_btn, "field 'speakBtn'", Button.class);
    speakBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The definition control is a LinearLayout rather than a button, yet it is bound and listened
    // to the same way.
    view = Utils.findRequiredView(source, R.id.definition_btn, "field 'definition_btn' and method 'onViewClicked'");
    target.definition_btn =
        Utils.castView(view, R.id.definition_btn, "field 'definition_btn'", LinearLayout.class);
    definitionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as fields only: these views get no listener and need no cleanup beyond clearing the
    // field.
    target.tv_definition_icon = Utils.findRequiredViewAsType(source, R.id.tv_definition_icon, "field 'tv_definition_icon'", TextView.class);
    target.tv_definition_msg = Utils.findRequiredViewAsType(source, R.id.tv_definition_msg, "field 'tv_definition_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ptz_btn, "field 'ptzBtn' and method 'onViewClicked'");
    target.ptzBtn =
        Utils.castView(view, R.id.ptz_btn, "field 'ptzBtn'", Button.class);
    ptzBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_record_offline = Utils.findRequiredViewAsType(source, R.id.iv_record_offline, "field 'iv_record_offline'", ImageView.class);
    target.record_rl = Utils.findRequiredViewAsType(source, R.id.record_rl, "field 'record_rl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sound, "field 'btnSound' and method 'onViewClicked'");
    target.btnSound = Utils.castView(view, R.id.btn_sound, "field 'btnSound'", AppCompatButton.class);
    btnSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_talk_back, "field 'btnTalkBack' and method 'onViewClicked'");
    target.btnTalkBack = Utils.castView(view, R.id.btn_talk_back, "field 'btnTalkBack'", AppCompatButton.class);
    btnTalkBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play_hd, "field 'btnPlayHd' and method 'onViewClicked'");
    target.btnPlayHd = Utils.castView(view, R.id.btn_play_hd, "field 'btnPlayHd'", AppCompatButton.class);
    btnPlayHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers the fragment reads but never receives clicks from; findRequiredViewAsType
    // does the lookup and the cast in one step.
    target.llSector = Utils.findRequiredViewAsType(source, R.id.ll_sector, "field 'llSector'", LinearLayout.class);
    target.llPlayMenu = Utils.findRequiredViewAsType(source, R.id.ll_play_menu, "field 'llPlayMenu'", LinearLayout.class);
    target.flMenuPtz = Utils.findRequiredViewAsType(source, R.id.menu_ptz, "field 'flMenuPtz'", FrameLayout.class);
    target.flPresetPoint = Utils.findRequiredViewAsType(source, R.id.fl_preset_point, "field 'flPresetPoint'", FrameLayout.class);
    target.flScan = Utils.findRequiredViewAsType(source, R.id.fl_scan, "field 'flScan'", FrameLayout.class);
    target.svMultiViewToolbar = Utils.findRequiredViewAsType(source, R.id.sv_multi_view_toolbar, "field 'svMultiViewToolbar'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_human_shape_tracking, "field 'tvShowHumanShapeTracking' and method 'onViewClicked'");
    target.tvShowHumanShapeTracking = Utils.castView(view, R.id.tv_show_human_shape_tracking, "field 'tvShowHumanShapeTracking'", AppCompatTextView.class);
    tvShowHumanShapeTrackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have only a listener and no fragment field, so the description string
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.btn_event, "method 'onViewClicked'");
    btnEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_playback, "method 'onViewClicked'");
    btnPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_ptz, "method 'onViewClicked'");
    tvShowPtzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_preset, "method 'onViewClicked'");
    tvShowPresetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_scan, "method 'onViewClicked'");
    tvShowScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up: it clears the fragment's fields, then detaches
   * every listener. Subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlayMenuFragment target = this.target;
    // A second call finds target null and throws, since the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the clearing below after the field is
    // nulled.
    this.target = null;

    // Nulling the fragment's fields lets the view hierarchy be freed while the fragment object
    // itself lives on.
    target.captureBtn = null;
    target.recordBtn = null;
    target.speakBtn = null;
    target.definition_btn = null;
    target.tv_definition_icon = null;
    target.tv_definition_msg = null;
    target.ptzBtn = null;
    target.iv_record_offline = null;
    target.record_rl = null;
    target.btnSound = null;
    target.btnTalkBack = null;
    target.btnPlayHd = null;
    target.llSector = null;
    target.llPlayMenu = null;
    target.flMenuPtz = null;
    target.flPresetPoint = null;
    target.flScan = null;
    target.svMultiViewToolbar = null;
    target.tvShowHumanShapeTracking = null;

    // Each anonymous listener holds the final target, so removing it stops the views from keeping
    // the fragment reachable.
    captureBtnView.setOnClickListener(null);
    captureBtnView = null;
    recordBtnView.setOnClickListener(null);
    recordBtnView = null;
    speakBtnView.setOnClickListener(null);
    speakBtnView = null;
    definitionBtnView.setOnClickListener(null);
    definitionBtnView = null;
    ptzBtnView.setOnClickListener(null);
    ptzBtnView = null;
    btnSoundView.setOnClickListener(null);
    btnSoundView = null;
    btnTalkBackView.setOnClickListener(null);
    btnTalkBackView = null;
    btnPlayHdView.setOnClickListener(null);
    btnPlayHdView = null;
    tvShowHumanShapeTrackingView.setOnClickListener(null);
    tvShowHumanShapeTrackingView = null;
    btnEventView.setOnClickListener(null);
    btnEventView = null;
    btnPlaybackView.setOnClickListener(null);
    btnPlaybackView = null;
    tvShowPtzView.setOnClickListener(null);
    tvShowPtzView = null;
    tvShowPresetView.setOnClickListener(null);
    tvShowPresetView = null;
    tvShowScanView.setOnClickListener(null);
    tvShowScanView = null;
  }
}
