/*
 * Connects HhCameraPlayerActivity to the views in its layout: each required view is looked up by
 * id, cast where a typed field needs it, and stored in a field of the activity. Most clickable
 * views also get a listener that forwards the tap to the activity's single onViewClicked(View)
 * handler. Construction must happen on the main thread once the layout is in the window, since any
 * missing id or wrong view type fails at once. The binding keeps its own reference to every view
 * it gave a listener to. unbind() uses those references to detach the listeners and null the
 * activity's view fields, and it may run only once.
 */
package com.fenrotra.android.core.activity.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.google.android.material.tabs.TabLayout;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MovableZoomableTextureView;
import com.fenrotra.android.core.common.progress.CircleProgress;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.core.common.view.round.RoundMenuView;

/**
 * Holds the activity being bound plus one View reference per click-bound view; the activity's
 * fields are written directly, so they must be at least package-private.
 */
public class HhCameraPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); a null here means the bindings were
   * already cleared, which unbind() uses to reject a second call.
   */
  private HhCameraPlayerActivity target;

  /**
   * This field and the others down to llPlayBackView keep the views that received a click
   * listener, so unbind() can detach every listener even for views the activity itself keeps no
   * field for.
   */
  private View videoPlayIbtnView;

  private View videoPauseIbtnView;

  private View settingsBtnView;

  private View varNotfullHimgView;

  private View videoEventPlayIbtnView;

  private View videoTfPlayIbtnView;

  private View btnAudioView;

  private View ivPlayHorRecordView;

  private View ivPlayHorSoundView;

  private View ivPlayHorSnapshotView;

  private View ivHorTalkBackView;

  private View rlDownloadHorHimgRecordView;

  private View rlCloudStorageView;

  private View ivVarRecordPlayView;

  private View ivVarSnapshotView;

  private View ivVarRecordView;

  private View ivVarPlaySpeedView;

  private View icVarPlayLandscapeView;

  private View ivRightView;

  private View clPlayerView;

  private View ivClosePlayerFirstView;

  private View rlPtzHorHimgView;

  private View rlSoundHorHimgView;

  private View rlCaptureHorHimgView;

  private View rlRecordHorHimgView;

  private View rlCallHorHimgView;

  private View rlRemoteHorHimgView;

  private View rlNotfullHorHimgView;

  private View rightHorHimgView;

  private View rlSoundHorHimgRecordView;

  private View rlPlayHorHimgRecordView;

  private View rlCaptureHorHimgRecordView;

  private View rlRecordHorHimgRecordView;

  private View rlFastHorHimgRecordView;

  /**
   * Kept only for unbind(); nothing in the activity refers to this view, so without this field its
   * listener could not be removed.
   */
  private View settingsBtnTextView;

  private View llVarBackView;

  private View llPlayBackView;

  /**
   * Convenience form that searches the whole window, starting from the decor view, so it only
   * works after the activity's content view is set; otherwise the first lookup throws.
   */
  @UiThread
  public HhCameraPlayerActivity_ViewBinding(HhCameraPlayerActivity target) {
    // Delegates to the two-argument constructor, so both entry points perform the same lookups in
    // the same order.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup in a fixed sequence against source; if any id is absent or has the wrong
   * type, an IllegalStateException naming the field and method is thrown, and the fields bound
   * before it stay set.
   */
  @UiThread
  public HhCameraPlayerActivity_ViewBinding(final HhCameraPlayerActivity target, View source) {
    // Stored before any lookup so unbind() later has the instance whose fields it must null, and
    // so its null check can tell a live binding from a cleared one.
    this.target = target;

    // Reused scratch variable: each click-bound view is fetched here, optionally cast into the
    // activity field, then saved to its own field before its listener is attached.
    View view;
    // The description string is only used in the exception message, which helps identify which
    // binding failed when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.video_play_ibtn, "field 'videoPlayBtn' and method 'onViewClicked'");
    // Assigned without a cast, unlike most fields, so the activity field must be declared as a
    // plain View or a supertype of it.
    target.videoPlayBtn = view;
    videoPlayIbtnView = view;
    // Each debouncing listener drops a click that arrives while an earlier click is still pending;
    // the flag it checks is shared by all such listeners, so two bound views tapped in the same
    // main-loop pass deliver only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to this same method with the clicked view, so
        // whatever the handler does per button has to be decided from v.
        target.onViewClicked(v);
      }
    });
    // Also stored uncast, like the play button, so the activity field must accept a plain View.
    view = Utils.findRequiredView(source, R.id.video_pause_ibtn, "field 'video_pause_ibtn' and method 'onViewClicked'");
    target.video_pause_ibtn = view;
    videoPauseIbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For fields that also take clicks, the lookup and the cast are done as two steps so the
    // untyped view can be kept for unbind() while the typed one goes to the activity.
    view = Utils.findRequiredView(source, R.id.settings_btn_, "field 'settingsBtn' and method 'onViewClicked'");
    // castView throws if the view at this id is not an ImageButton, so changing the widget type in
    // the layout requires changing the field type too.
    target.settingsBtn = Utils.castView(view, R.id.settings_btn_, "field 'settingsBtn'", ImageButton.class);
    settingsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views use a single lookup-and-cast call and get no listener, so nothing for
    // them is stored in this binding and unbind() only nulls the activity field.
    target.playInfoTv = Utils.findRequiredViewAsType(source, R.id.player_info_tv, "field 'playInfoTv'", TextView.class);
    target.streamLoadingTime = Utils.findRequiredViewAsType(source, R.id.player_stream_loading_time_tv, "field 'streamLoadingTime'", TextView.class);
    target.playerMobileNetworkTips = Utils.findRequiredViewAsType(source, R.id.player_mobile_network_tips_tv, "field 'playerMobileNetworkTips'", TextView.class);
    // The id and the field name differ here; the binding follows the id, so the field receives
    // whatever view the layout declares under var_notfull_himg.
    view = Utils.findRequiredView(source, R.id.var_notfull_himg, "field 'zoomBtn' and method 'onViewClicked'");
    target.zoomBtn = Utils.castView(view, R.id.var_notfull_himg, "field 'zoomBtn'", ImageButton.class);
    varNotfullHimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every lookup in this block is required, so all of these ids must exist in the same view
    // hierarchy even if some of them start hidden.
    target.videoBufferingProgressBar = Utils.findRequiredViewAsType(source, R.id.video_buffering_bar, "field 'videoBufferingProgressBar'", ProgressBar.class);
    // Two fields share the custom MovableZoomableTextureView type, so each of their ids must
    // resolve to that exact class or a subclass, or castView fails.
    target.playerTextureView = Utils.findRequiredViewAsType(source, R.id.player_textureview, "field 'playerTextureView'", MovableZoomableTextureView.class);
    target.playerPreviewSecond = Utils.findRequiredViewAsType(source, R.id.player_preview_second, "field 'playerPreviewSecond'", MovableZoomableTextureView.class);
    // The event and card players are typed as the library's ZoomableTextureView, a different type
    // from the two previews above, so their ids must map to views of that type.
    target.hlsEventVideoPlayer = Utils.findRequiredViewAsType(source, R.id.hls_event_player_view, "field 'hlsEventVideoPlayer'", ZoomableTextureView.class);
    target.tfplayerTextureView = Utils.findRequiredViewAsType(source, R.id.card_player_texture_view, "field 'tfplayerTextureView'", ZoomableTextureView.class);
    // The id is for a frame-named container but the field is typed RelativeLayout; castView
    // accepts it only if the layout actually declares a RelativeLayout here.
    target.containerRl = Utils.findRequiredViewAsType(source, R.id.fl_main_container, "field 'containerRl'", RelativeLayout.class);
    target.recordLl = Utils.findRequiredViewAsType(source, R.id.fl_main_card, "field 'recordLl'", FrameLayout.class);
    target.tvPlayName = Utils.findRequiredViewAsType(source, R.id.tv_play_name, "field 'tvPlayName'", TextView.class);
    target.tvDevName = Utils.findRequiredViewAsType(source, R.id.tv_dev_name, "field 'tvDevName'", TextView.class);
    target.rl_hor = Utils.findRequiredViewAsType(source, R.id.rl_hor_bar, "field 'rl_hor'", RelativeLayout.class);
    target.rl_var = Utils.findRequiredViewAsType(source, R.id.rl_var_bar, "field 'rl_var'", RelativeLayout.class);
    target.var_titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'var_titleLayout'", RelativeLayout.class);
    target.llVarBar = Utils.findRequiredViewAsType(source, R.id.ll_var_bar, "field 'llVarBar'", LinearLayout.class);
    target.llHorBarPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_hor_bar_placeholder, "field 'llHorBarPlaceholder'", LinearLayout.class);
    target.rl_titleLayout = Utils.findRequiredViewAsType(source, R.id.rl_hor_title, "field 'rl_titleLayout'", RelativeLayout.class);
    target.rl_fuctionLayout = Utils.findRequiredViewAsType(source, R.id.rl_hor_bottom, "field 'rl_fuctionLayout'", RelativeLayout.class);
    target.fl_record = Utils.findRequiredViewAsType(source, R.id.play_record, "field 'fl_record'", FrameLayout.class);
    target.fl_event = Utils.findRequiredViewAsType(source, R.id.play_event, "field 'fl_event'", FrameLayout.class);
    target.frEventPlaybackList = Utils.findRequiredViewAsType(source, R.id.play_back_list, "field 'frEventPlaybackList'", FrameLayout.class);
    target.flPlayback = Utils.findRequiredViewAsType(source, R.id.fr_playback, "field 'flPlayback'", FrameLayout.class);
    target.frPlayMenu = Utils.findRequiredViewAsType(source, R.id.fr_play_menu, "field 'frPlayMenu'", FrameLayout.class);
    // The field receiving the play-id button is named for pause; the binding goes purely by id, so
    // taps on video_event_play_ibtn reach onViewClicked through this listener.
    view = Utils.findRequiredView(source, R.id.video_event_play_ibtn, "field 'video_event_pause_ibtn' and method 'onViewClicked'");
    target.video_event_pause_ibtn = Utils.castView(view, R.id.video_event_play_ibtn, "field 'video_event_pause_ibtn'", ImageButton.class);
    videoEventPlayIbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Buffering indicator for the event player, bound for display only with no click handling.
    target.video_event_buffering_bar = Utils.findRequiredViewAsType(source, R.id.video_event_buffering_bar, "field 'video_event_buffering_bar'", ProgressBar.class);
    // Only the play button of the card player is click-bound; the matching pause button below gets
    // a field but no listener.
    view = Utils.findRequiredView(source, R.id.video_tf_play_ibtn, "field 'tf_play_ibtn' and method 'onViewClicked'");
    target.tf_play_ibtn = Utils.castView(view, R.id.video_tf_play_ibtn, "field 'tf_play_ibtn'", ImageButton.class);
    videoTfPlayIbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener is attached, so taps on this view never reach onViewClicked and unbind() has
    // nothing to detach for it.
    target.tf_pause_ibtn = Utils.findRequiredViewAsType(source, R.id.video_tf_pause_ibtn, "field 'tf_pause_ibtn'", ImageButton.class);
    target.video_tf_buffering_bar = Utils.findRequiredViewAsType(source, R.id.video_tf_buffering_bar, "field 'video_tf_buffering_bar'", ProgressBar.class);
    target.fl_ptz = Utils.findRequiredViewAsType(source, R.id.play_ptz, "field 'fl_ptz'", FrameLayout.class);
    target.fl_double = Utils.findRequiredViewAsType(source, R.id.play_double, "field 'fl_double'", FrameLayout.class);
    // Field name and id differ; the field holds the audio button and its clicks go through the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.btn_audio, "field 'btn_var_audio' and method 'onViewClicked'");
    target.btn_var_audio = Utils.castView(view, R.id.btn_audio, "field 'btn_var_audio'", ImageButton.class);
    btnAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recording indicator views that follow are display-only and therefore get no listener
    // from this binding.
    target.recordingLayout = Utils.findRequiredViewAsType(source, R.id.recording_layout, "field 'recordingLayout'", LinearLayout.class);
    target.recordingPointImg = Utils.findRequiredViewAsType(source, R.id.recording_img, "field 'recordingPointImg'", ImageView.class);
    target.recordingTimeTV = Utils.findRequiredViewAsType(source, R.id.recording_textview, "field 'recordingTimeTV'", TextView.class);
    // The landscape icons bound here as display fields sit inside containers whose own ids are
    // click-bound further down, so taps are handled by the container views, not these images.
    target.notfull_hor_himg = Utils.findRequiredViewAsType(source, R.id.notfull_hor_himg, "field 'notfull_hor_himg'", AppCompatImageView.class);
    target.sound_hor_himg = Utils.findRequiredViewAsType(source, R.id.sound_hor_himg, "field 'sound_hor_himg'", AppCompatImageView.class);
    target.capture_hor_himg = Utils.findRequiredViewAsType(source, R.id.capture_hor_himg, "field 'capture_hor_himg'", AppCompatImageView.class);
    target.record_hor_himg = Utils.findRequiredViewAsType(source, R.id.record_hor_himg, "field 'record_hor_himg'", AppCompatImageView.class);
    target.call_hor_himg = Utils.findRequiredViewAsType(source, R.id.call_hor_himg, "field 'call_hor_himg'", AppCompatImageView.class);
    target.remote_hor_himg = Utils.findRequiredViewAsType(source, R.id.remote_hor_himg, "field 'remote_hor_himg'", AppCompatImageView.class);
    target.ptz_hor_himg = Utils.findRequiredViewAsType(source, R.id.ptz_hor_himg, "field 'ptz_hor_himg'", AppCompatImageView.class);
    target.tvHorDevName = Utils.findRequiredViewAsType(source, R.id.tv_hor_dev_name, "field 'tvHorDevName'", TextView.class);
    // The landscape record, sound, snapshot and talk-back images each get both a typed field and a
    // listener, so each appears in both halves of unbind().
    view = Utils.findRequiredView(source, R.id.iv_play_hor_record, "field 'ivHorRecord' and method 'onViewClicked'");
    target.ivHorRecord = Utils.castView(view, R.id.iv_play_hor_record, "field 'ivHorRecord'", ImageView.class);
    ivPlayHorRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_hor_sound, "field 'ivHorSound' and method 'onViewClicked'");
    target.ivHorSound = Utils.castView(view, R.id.iv_play_hor_sound, "field 'ivHorSound'", ImageView.class);
    ivPlayHorSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_hor_snapshot, "field 'ivHorSnapshot' and method 'onViewClicked'");
    target.ivHorSnapshot = Utils.castView(view, R.id.iv_play_hor_snapshot, "field 'ivHorSnapshot'", ImageView.class);
    ivPlayHorSnapshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the three images above: typed field for the activity, raw view kept here,
    // tap forwarded with the view as argument.
    view = Utils.findRequiredView(source, R.id.iv_hor_talk_back, "field 'ivHorTalkBack' and method 'onViewClicked'");
    target.ivHorTalkBack = Utils.castView(view, R.id.iv_hor_talk_back, "field 'ivHorTalkBack'", ImageView.class);
    ivHorTalkBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only; the RoundMenuView below is also bound without a listener, so any touch
    // handling it has is not set up here.
    target.ivHorPtzState = Utils.findRequiredViewAsType(source, R.id.iv_hor_ptz_state, "field 'ivHorPtzState'", ImageView.class);
    target.horPtzMenu = Utils.findRequiredViewAsType(source, R.id.hor_ptz_menu, "field 'horPtzMenu'", RoundMenuView.class);
    target.llHorLeftBar = Utils.findRequiredViewAsType(source, R.id.ll_left_bar, "field 'llHorLeftBar'", LinearLayout.class);
    target.rlHorRightBar = Utils.findRequiredViewAsType(source, R.id.rl_right_bar, "field 'rlHorRightBar'", RelativeLayout.class);
    target.topPermissionTips = Utils.findRequiredViewAsType(source, R.id.top_permission_tips, "field 'topPermissionTips'", TopPermissionTips.class);
    target.download_hor_himg_record = Utils.findRequiredViewAsType(source, R.id.download_hor_himg_record, "field 'download_hor_himg_record'", AppCompatImageView.class);
    target.circle_hor_record_download = Utils.findRequiredViewAsType(source, R.id.circle_hor_record_download, "field 'circle_hor_record_download'", CircleProgress.class);
    target.play_hor_himg_record = Utils.findRequiredViewAsType(source, R.id.play_hor_himg_record, "field 'play_hor_himg_record'", AppCompatImageView.class);
    target.record_hor_himg_record = Utils.findRequiredViewAsType(source, R.id.record_hor_himg_record, "field 'record_hor_himg_record'", AppCompatImageView.class);
    target.sound_hor_himg_record = Utils.findRequiredViewAsType(source, R.id.sound_hor_himg_record, "field 'sound_hor_himg_record'", AppCompatImageView.class);
    // A RelativeLayout container is click-bound here while its inner image and progress views
    // above were bound for display only.
    view = Utils.findRequiredView(source, R.id.rl_download_hor_himg_record, "field 'rl_download_hor_himg_record' and method 'onViewClicked'");
    target.rl_download_hor_himg_record = Utils.castView(view, R.id.rl_download_hor_himg_record, "field 'rl_download_hor_himg_record'", RelativeLayout.class);
    rlDownloadHorHimgRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout containers bound for the activity to show, hide or resize; none of them receives a
    // listener in this class.
    target.video_panel = Utils.findRequiredViewAsType(source, R.id.video_panel_rl, "field 'video_panel'", RelativeLayout.class);
    target.rlPlayView = Utils.findRequiredViewAsType(source, R.id.rl_play_view, "field 'rlPlayView'", RelativeLayout.class);
    target.rlVarPlayTitle = Utils.findRequiredViewAsType(source, R.id.rl_var_play_title, "field 'rlVarPlayTitle'", RelativeLayout.class);
    target.rlHhHorBar = Utils.findRequiredViewAsType(source, R.id.rl_hh_hor_bar, "field 'rlHhHorBar'", RelativeLayout.class);
    target.rlPlayTitle = Utils.findRequiredViewAsType(source, R.id.rl_play_title, "field 'rlPlayTitle'", RelativeLayout.class);
    target.event_play = Utils.findRequiredViewAsType(source, R.id.rl_event_play, "field 'event_play'", RelativeLayout.class);
    target.tf_play = Utils.findRequiredViewAsType(source, R.id.rl_tf_play, "field 'tf_play'", RelativeLayout.class);
    // The cloud storage container is both a typed field and a click source; its state text is
    // bound separately below for display.
    view = Utils.findRequiredView(source, R.id.rl_cloud_storage, "field 'rlCloudStorage' and method 'onViewClicked'");
    target.rlCloudStorage = Utils.castView(view, R.id.rl_cloud_storage, "field 'rlCloudStorage'", RelativeLayout.class);
    rlCloudStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only sections and the tab strip; any tab selection listener is not attached by this
    // binding.
    target.ll_hor_record = Utils.findRequiredViewAsType(source, R.id.ll_hor_record, "field 'll_hor_record'", LinearLayout.class);
    target.ll_hor_live = Utils.findRequiredViewAsType(source, R.id.ll_hor_live, "field 'll_hor_live'", LinearLayout.class);
    target.tvCloudStorageState = Utils.findRequiredViewAsType(source, R.id.tv_cloud_storage_state, "field 'tvCloudStorageState'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The portrait record, snapshot, speed and landscape controls that follow each receive a field
    // and a listener in identical fashion.
    view = Utils.findRequiredView(source, R.id.iv_var_record_play, "field 'ivVarRecordPlay' and method 'onViewClicked'");
    target.ivVarRecordPlay = Utils.castView(view, R.id.iv_var_record_play, "field 'ivVarRecordPlay'", ImageView.class);
    ivVarRecordPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_var_snapshot, "field 'ivVarSnapshot' and method 'onViewClicked'");
    target.ivVarSnapshot = Utils.castView(view, R.id.iv_var_snapshot, "field 'ivVarSnapshot'", ImageView.class);
    ivVarSnapshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_var_record, "field 'ivVarRecord' and method 'onViewClicked'");
    target.ivVarRecord = Utils.castView(view, R.id.iv_var_record, "field 'ivVarRecord'", ImageView.class);
    ivVarRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_var_play_speed, "field 'ivVarPlaySpeed' and method 'onViewClicked'");
    target.ivVarPlaySpeed = Utils.castView(view, R.id.iv_var_play_speed, "field 'ivVarPlaySpeed'", ImageView.class);
    ivVarPlaySpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the other portrait controls, this image is exposed as an ImageView field while its
    // clicks reach the shared handler.
    view = Utils.findRequiredView(source, R.id.ic_var_play_landscape, "field 'icVarPlayLandscape' and method 'onViewClicked'");
    target.icVarPlayLandscape = Utils.castView(view, R.id.ic_var_play_landscape, "field 'icVarPlayLandscape'", ImageView.class);
    icVarPlayLandscapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Placeholder layouts bound as fields only; the binding attaches nothing to them.
    target.llVarBarPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_var_bar_placeholder, "field 'llVarBarPlaceholder'", LinearLayout.class);
    target.llVarSnapshotPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_var_snapshot_placeholder, "field 'llVarSnapshotPlaceholder'", LinearLayout.class);
    target.llVarRecordPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_var_record_placeholder, "field 'llVarRecordPlaceholder'", LinearLayout.class);
    // The view at iv_right is stored under a field named for event editing; the binding keys only
    // on the id.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivEventEdit' and method 'onViewClicked'");
    target.ivEventEdit = Utils.castView(view, R.id.iv_right, "field 'ivEventEdit'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back image gets a field only; taps on the back area are bound instead through the
    // ll_var_back container near the end.
    target.ivVarBack = Utils.findRequiredViewAsType(source, R.id.iv_var_back, "field 'ivVarBack'", ImageView.class);
    // The player container itself is click-bound, so taps on its empty area also reach
    // onViewClicked, subject to the same shared debounce.
    view = Utils.findRequiredView(source, R.id.cl_player, "field 'clPlayer' and method 'onViewClicked'");
    target.clPlayer = Utils.castView(view, R.id.cl_player, "field 'clPlayer'", ConstraintLayout.class);
    clPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding that fills an activity field; every lookup after this one is only a click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_close_player_first, "field 'ivClosePlayerFirst' and method 'onViewClicked'");
    target.ivClosePlayerFirst = Utils.castView(view, R.id.iv_close_player_first, "field 'ivClosePlayerFirst'", ImageView.class);
    ivClosePlayerFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the end there are 16 lookups with no activity field, only a listener; the
    // binding's own field is their only stored reference and exists solely so unbind() can detach
    // it.
    view = Utils.findRequiredView(source, R.id.rl_ptz_hor_himg, "method 'onViewClicked'");
    rlPtzHorHimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sound_hor_himg, "method 'onViewClicked'");
    rlSoundHorHimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_capture_hor_himg, "method 'onViewClicked'");
    rlCaptureHorHimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record_hor_himg, "method 'onViewClicked'");
    rlRecordHorHimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call_hor_himg, "method 'onViewClicked'");
    rlCallHorHimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remote_hor_himg, "method 'onViewClicked'");
    rlRemoteHorHimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container's inner image was bound earlier for display, so taps on the container area
    // are what reach the handler.
    view = Utils.findRequiredView(source, R.id.rl_notfull_hor_himg, "method 'onViewClicked'");
    rlNotfullHorHimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_hor_himg, "method 'onViewClicked'");
    rightHorHimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The record-mode containers in this run mirror the live-mode ones above, each with its own id
    // and listener.
    view = Utils.findRequiredView(source, R.id.rl_sound_hor_himg_record, "method 'onViewClicked'");
    rlSoundHorHimgRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play_hor_himg_record, "method 'onViewClicked'");
    rlPlayHorHimgRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_capture_hor_himg_record, "method 'onViewClicked'");
    rlCaptureHorHimgRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record_hor_himg_record, "method 'onViewClicked'");
    rlRecordHorHimgRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fast_hor_himg_record, "method 'onViewClicked'");
    rlFastHorHimgRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A text view beside the settings button forwards to the same handler, so both views lead to
    // one onViewClicked call with different v.
    view = Utils.findRequiredView(source, R.id.settings_btn_text, "method 'onViewClicked'");
    settingsBtnTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back area for portrait mode; the ll_play_back binding below is the last lookup, so a missing
    // id there fails only after every other field is set.
    view = Utils.findRequiredView(source, R.id.ll_var_back, "method 'onViewClicked'");
    llVarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup and listener of the constructor; a binding counts as complete only when this
    // line returns.
    view = Utils.findRequiredView(source, R.id.ll_play_back, "method 'onViewClicked'");
    llPlayBackView = view;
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
    // Read into a local so the fields can still be cleared after the instance field is nulled just
    // below.
    HhCameraPlayerActivity target = this.target;
    // A second call, or a call after a failed clear, finds target null and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other clearing step so that a later call is rejected by the check above.
    this.target = null;

    // Every activity field the constructor set is nulled, including display-only ones, so the
    // activity stops holding the view hierarchy through these fields.
    target.videoPlayBtn = null;
    target.video_pause_ibtn = null;
    target.settingsBtn = null;
    target.playInfoTv = null;
    target.streamLoadingTime = null;
    target.playerMobileNetworkTips = null;
    target.zoomBtn = null;
    target.videoBufferingProgressBar = null;
    target.playerTextureView = null;
    target.playerPreviewSecond = null;
    target.hlsEventVideoPlayer = null;
    target.tfplayerTextureView = null;
    target.containerRl = null;
    target.recordLl = null;
    target.tvPlayName = null;
    target.tvDevName = null;
    target.rl_hor = null;
    target.rl_var = null;
    target.var_titleLayout = null;
    target.llVarBar = null;
    target.llHorBarPlaceholder = null;
    target.rl_titleLayout = null;
    target.rl_fuctionLayout = null;
    target.fl_record = null;
    target.fl_event = null;
    target.frEventPlaybackList = null;
    target.flPlayback = null;
    target.frPlayMenu = null;
    target.video_event_pause_ibtn = null;
    target.video_event_buffering_bar = null;
    target.tf_play_ibtn = null;
    target.tf_pause_ibtn = null;
    target.video_tf_buffering_bar = null;
    target.fl_ptz = null;
    target.fl_double = null;
    target.btn_var_audio = null;
    target.recordingLayout = null;
    target.recordingPointImg = null;
    target.recordingTimeTV = null;
    target.notfull_hor_himg = null;
    target.sound_hor_himg = null;
    target.capture_hor_himg = null;
    target.record_hor_himg = null;
    target.call_hor_himg = null;
    target.remote_hor_himg = null;
    target.ptz_hor_himg = null;
    target.tvHorDevName = null;
    target.ivHorRecord = null;
    target.ivHorSound = null;
    target.ivHorSnapshot = null;
    target.ivHorTalkBack = null;
    target.ivHorPtzState = null;
    target.horPtzMenu = null;
    target.llHorLeftBar = null;
    target.rlHorRightBar = null;
    target.topPermissionTips = null;
    target.download_hor_himg_record = null;
    target.circle_hor_record_download = null;
    target.play_hor_himg_record = null;
    target.record_hor_himg_record = null;
    target.sound_hor_himg_record = null;
    target.rl_download_hor_himg_record = null;
    target.video_panel = null;
    target.rlPlayView = null;
    target.rlVarPlayTitle = null;
    target.rlHhHorBar = null;
    target.rlPlayTitle = null;
    target.event_play = null;
    target.tf_play = null;
    target.rlCloudStorage = null;
    target.ll_hor_record = null;
    target.ll_hor_live = null;
    target.tvCloudStorageState = null;
    target.tabLayout = null;
    target.ivVarRecordPlay = null;
    target.ivVarSnapshot = null;
    target.ivVarRecord = null;
    target.ivVarPlaySpeed = null;
    target.icVarPlayLandscape = null;
    target.llVarBarPlaceholder = null;
    target.llVarSnapshotPlaceholder = null;
    target.llVarRecordPlaceholder = null;
    target.ivEventEdit = null;
    target.ivVarBack = null;
    target.clPlayer = null;
    // The activity-field clearing ends here; views bound only for clicks had no activity field, so
    // they appear only in the listener section below.
    target.ivClosePlayerFirst = null;

    // The listener is removed before the field is nulled: it captures the activity and this
    // binding, so leaving it on the view would keep both reachable from the view.
    videoPlayIbtnView.setOnClickListener(null);
    videoPlayIbtnView = null;
    videoPauseIbtnView.setOnClickListener(null);
    videoPauseIbtnView = null;
    settingsBtnView.setOnClickListener(null);
    settingsBtnView = null;
    varNotfullHimgView.setOnClickListener(null);
    varNotfullHimgView = null;
    videoEventPlayIbtnView.setOnClickListener(null);
    videoEventPlayIbtnView = null;
    videoTfPlayIbtnView.setOnClickListener(null);
    videoTfPlayIbtnView = null;
    btnAudioView.setOnClickListener(null);
    btnAudioView = null;
    ivPlayHorRecordView.setOnClickListener(null);
    ivPlayHorRecordView = null;
    ivPlayHorSoundView.setOnClickListener(null);
    ivPlayHorSoundView = null;
    ivPlayHorSnapshotView.setOnClickListener(null);
    ivPlayHorSnapshotView = null;
    ivHorTalkBackView.setOnClickListener(null);
    ivHorTalkBackView = null;
    rlDownloadHorHimgRecordView.setOnClickListener(null);
    rlDownloadHorHimgRecordView = null;
    rlCloudStorageView.setOnClickListener(null);
    rlCloudStorageView = null;
    ivVarRecordPlayView.setOnClickListener(null);
    ivVarRecordPlayView = null;
    ivVarSnapshotView.setOnClickListener(null);
    ivVarSnapshotView = null;
    ivVarRecordView.setOnClickListener(null);
    ivVarRecordView = null;
    ivVarPlaySpeedView.setOnClickListener(null);
    ivVarPlaySpeedView = null;
    icVarPlayLandscapeView.setOnClickListener(null);
    icVarPlayLandscapeView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    clPlayerView.setOnClickListener(null);
    clPlayerView = null;
    ivClosePlayerFirstView.setOnClickListener(null);
    ivClosePlayerFirstView = null;
    // Clicks-only views from the end of the constructor are detached the same way; for these, this
    // field held the only reference.
    rlPtzHorHimgView.setOnClickListener(null);
    rlPtzHorHimgView = null;
    rlSoundHorHimgView.setOnClickListener(null);
    rlSoundHorHimgView = null;
    rlCaptureHorHimgView.setOnClickListener(null);
    rlCaptureHorHimgView = null;
    rlRecordHorHimgView.setOnClickListener(null);
    rlRecordHorHimgView = null;
    rlCallHorHimgView.setOnClickListener(null);
    rlCallHorHimgView = null;
    rlRemoteHorHimgView.setOnClickListener(null);
    rlRemoteHorHimgView = null;
    rlNotfullHorHimgView.setOnClickListener(null);
    rlNotfullHorHimgView = null;
    rightHorHimgView.setOnClickListener(null);
    rightHorHimgView = null;
    rlSoundHorHimgRecordView.setOnClickListener(null);
    rlSoundHorHimgRecordView = null;
    rlPlayHorHimgRecordView.setOnClickListener(null);
    rlPlayHorHimgRecordView = null;
    rlCaptureHorHimgRecordView.setOnClickListener(null);
    rlCaptureHorHimgRecordView = null;
    rlRecordHorHimgRecordView.setOnClickListener(null);
    rlRecordHorHimgRecordView = null;
    rlFastHorHimgRecordView.setOnClickListener(null);
    rlFastHorHimgRecordView = null;
    settingsBtnTextView.setOnClickListener(null);
    settingsBtnTextView = null;
    llVarBackView.setOnClickListener(null);
    llVarBackView = null;
    // Each of the 37 click-bound views has now had its listener removed, matching the 37 listeners
    // attached by the constructor.
    llPlayBackView.setOnClickListener(null);
    llPlayBackView = null;
  }
}
