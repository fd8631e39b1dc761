/*
 * Drives the bottom control menu of a live camera player: buttons for capture, recording,
 * talk-back, sound, video quality and the PTZ panels, with most actions relayed as sticky EventBus
 * events instead of being carried out here. initView registers the fragment on the bus, prepares
 * the record animation and sector sizing, builds the quality popup, installs the three child
 * panels, then asks the presenter for the device's abilities. The presenter reports back through
 * the PlayCardView callbacks, and the ability result is forwarded to the parent and child fragment
 * managers as fragment results. Incoming LiveCardEvent, PlayMenuEvent and AlarmSettingEvent
 * messages update icons, enabled state and which PTZ container is visible. The intercom and
 * isOpenSound flags hold toggle state that the click handler reads to choose which event to post.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPCardFragment;
import com.fenrotra.android.core.base.mvp.presenter.PlayCardPresenter;
import com.fenrotra.android.core.base.mvp.view.PlayCardView;
import com.fenrotra.android.core.common.dialog.BottomFragmentPtzDialog;
import com.fenrotra.android.core.common.dialog.BottomPresetPointDialog;
import com.fenrotra.android.core.common.popup.EasyPopup;
import com.fenrotra.android.core.common.popup.XGravity;
import com.fenrotra.android.core.common.popup.YGravity;
import com.fenrotra.android.core.entity.AbilityScanEntity;
import com.fenrotra.android.core.entity.DevQuerySteamEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.event.AlarmSettingEvent;
import com.fenrotra.android.core.event.LiveCardEvent;
import com.fenrotra.android.core.event.PlayEvent;
import com.fenrotra.android.core.event.PlayMenuEvent;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.io.File;
import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayMenuFragment extends BaseMVPCardFragment<PlayCardPresenter, PlayCardView> implements PlayCardView {

    private static final String TAG = "PlayMenuFragment";
    /**
     * Created on the first tv_show_ptz click and reused for every later click.
     */
    private BottomFragmentPtzDialog bottomPtzDialog;
    @BindView(R.id.menu_ptz)
    FrameLayout flMenuPtz;
    @BindView(R.id.fl_preset_point)
    FrameLayout flPresetPoint;
    /**
     * Kept as a field so the OPEN_PRESET, OPEN_POSITIONING and ADD_PRESET_POINT events can call
     * into it. It is null until initFragment has run.
     */
    private HhPresetPointFragment presetPointFragment;
    private BottomPresetPointDialog bottomPresetPointDialog;

    /**
     * Set only by the three-argument constructor. It is handed to the presenter for recording and
     * snapshots, and to the preset point fragment and dialog.
     */
    private LVLivePlayer player;
    private String devNo;
    @BindView(R.id.capture_btn)
    Button captureBtn;
    @BindView(R.id.record_btn)
    Button recordBtn;
    @BindView(R.id.speaker_btn)
    Button speakBtn;
    @BindView(R.id.definition_btn)
    LinearLayout definition_btn;
    @BindView(R.id.ptz_btn)
    Button ptzBtn;
    @BindView(R.id.record_rl)
    LinearLayout record_rl;
    @BindView(R.id.iv_record_offline)
    ImageView iv_record_offline;
    @BindView(R.id.tv_definition_icon)
    TextView  tv_definition_icon;
    @BindView(R.id.tv_definition_msg)
    TextView tv_definition_msg;
    @BindView(R.id.btn_talk_back)
    AppCompatButton btnTalkBack;
    @BindView(R.id.btn_sound)
    AppCompatButton btnSound;
    @BindView(R.id.btn_play_hd)
    AppCompatButton btnPlayHd;
    private LVLiveIntercom lvLiveIntercom;
    /**
     * True while talk-back is on. It flips only after the presenter reports success, and the
     * talk-back click reads it to choose between CLOSE_AUDIO and OPEN_AUDIO.
     */
    private boolean intercom;
    //录制动画
    private Animation alphaAnimation;
    //弹窗
    private EasyPopup mAbovePop;
    /*
     * 高清 数据
     * */
    private RelativeLayout rlLd;
    /**
     * These quality popup views are assigned inside the popup's view listener, so they are null
     * until that listener runs. setVideoQualityState writes to all nine of them.
     */
    private RelativeLayout rlHd;
    private RelativeLayout rlFhd;
    private ImageView ivLdCheck;
    private ImageView ivHdCheck;
    private ImageView ivFhdCheck;
    private TextView tvLd;
    private TextView tvHd;
    private TextView tvFhd;
    @BindView(R.id.tv_show_human_shape_tracking)
    AppCompatTextView tvShowHumanShapeTracking;
    @BindView(R.id.fl_scan)
    FrameLayout flScan;

    @BindView(R.id.sv_multi_view_toolbar)
    ScrollView svMultiViewToolbar;
    @BindView(R.id.ll_sector)
    LinearLayout llSector;
    @BindView(R.id.ll_play_menu)
    LinearLayout llPlayMenu;
    //是否开启声音
    private boolean isOpenSound;
    /**设备信息*/
    private DeviceInfoNewBean.DataBean dataBean;


    /**
     * Leaves dataBean, devNo, player and lvLiveIntercom null. initFragment reads dataBean, so
     * showing the menu depends on the three-argument constructor.
     */
    public PlayMenuFragment() {

    }

    /**
     * dataBean must be non-null, because devNo is copied from it here and initFragment reads it
     * again.
     */
    public PlayMenuFragment(DeviceInfoNewBean.DataBean dataBean, LVLivePlayer player, LVLiveIntercom lvLiveIntercom) {
        this.player = player;
        this.devNo = dataBean.devNo;
        this.lvLiveIntercom = lvLiveIntercom;
        this.dataBean = dataBean;
    }


    @Override
    public int bindLayout() {
        return R.layout.play_menu_layout;
    }

    /**
     * The isRegistered check avoids a second registration, which EventBus rejects with an
     * exception. getAbility is called last, after the child panels are committed, because its
     * result is sent to the child fragment manager and sets the visibility of
     * tvShowHumanShapeTracking.
     */
    @Override
    public void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViewState();
        initAbovePop();
        initFragment();

        presenter.getAbility(devNo);
    }



    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void showLoadingTime(Object o, boolean b) {

    }

    @Override
    public void showTipDialog(Object o) {

    }

    @Override
    public void toastShow(Object o) {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Returns the existing presenter if there is one. Otherwise it builds a new one from devNo and
     * the host activity without storing it in the field, so devNo must already be set when this is
     * first called.
     */
    @Override
    public PlayCardPresenter getPresenter() {
        if (presenter != null){
            return presenter;
        }
        return new PlayCardPresenter(devNo, mActivity);
    }

    private void initFragment() {
        PTZMenuFragment ptzMenuFragment = new PTZMenuFragment(dataBean);

        PTZScanFragment ptzScanFragment = new PTZScanFragment(dataBean.devNo);

        presetPointFragment = new HhPresetPointFragment(dataBean.devNo,player);
        // All three panels are placed in one transaction on this fragment's child fragment manager.
        // Only one container is shown at a time, and OPEN_PTZ, OPEN_PRESET and OPEN_SCAN switch
        // between them.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.menu_ptz, ptzMenuFragment);
        transaction.replace(R.id.fl_preset_point, presetPointFragment);
        transaction.replace(R.id.fl_scan, ptzScanFragment);
        transaction.commit();

        // Multi-channel devices get the scrolling toolbar instead of the PTZ panel. The preset and
        // scan containers always start hidden in both cases.
        if(dataBean.isMultiChannel()){
            flMenuPtz.setVisibility(View.GONE);
            svMultiViewToolbar.setVisibility(View.VISIBLE);
        }else {
            svMultiViewToolbar.setVisibility(View.GONE);
            flMenuPtz.setVisibility(View.VISIBLE);
        }
        flPresetPoint.setVisibility(View.GONE);
        flScan.setVisibility(View.GONE);
    }

    /**
     * 初始化高清 水平弹窗
     */
    private void initAbovePop() {
        // 高清
        mAbovePop = EasyPopup.create()
                .setContentView(mActivity, R.layout.layout_video_quality_pop)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                // 允许背景变暗
                .setOnViewListener((view, popup) -> {
                    // 可在此获取控件，并对其进行若干设置
                    rlLd = view.findViewById(R.id.rl_ld);
                    ivLdCheck = view.findViewById(R.id.iv_ld_check);
                    tvLd = view.findViewById(R.id.tv_ld);
                    rlHd = view.findViewById(R.id.rl_hd);
                    ivHdCheck = view.findViewById(R.id.iv_hd_check);
                    tvHd = view.findViewById(R.id.tv_hd);
                    rlFhd = view.findViewById(R.id.rl_fhd);
                    ivFhdCheck = view.findViewById(R.id.iv_fhd_check);
                    tvFhd = view.findViewById(R.id.tv_fhd);
                    // Each row's listener marks that row selected, closes the popup and posts its
                    // key. The keys "ld", "hd" and "fhd" must match the cases in
                    // setVideoQualityState and in the LiveCardEvent handler.
                    setVideoQualityClickListener(rlLd, "ld");
                    setVideoQualityClickListener(rlHd, "hd");
                    setVideoQualityClickListener(rlFhd, "fhd");
                })
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissal is only logged; the selected quality is kept in the row views,
                        // not reset here.
                        LogUtils.info(TAG, "onDismiss: mAbovePop");
                    }
                })
                .apply();
    }

    private void initViewState() {
        // Loaded once here and reused by startRecordAnimation, so recording feedback depends on
        // initView having run first.
        alphaAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.alpha_loop);
        iv_record_offline.setVisibility(View.GONE);
        llPlayMenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on its first call so the sizing runs only once.
                // Otherwise setLayoutParams below would request another layout and trigger this
                // callback again.
                llPlayMenu.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 在这里获取控件的实际高度
                int ll_play_menu_height = llPlayMenu.getMeasuredHeight();
                // The cast requires llSector's parent to be a RelativeLayout, or it throws
                // ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llSector.getLayoutParams();
                // llSector is made a square 12 dp larger than the menu's height. For example, a
                // 200 px menu with 12 dp converting to 36 px gives a 236 x 236 px sector.
                layoutParams.width = ll_play_menu_height + AppUtils.dip2px(mActivity, 12);
                layoutParams.height = ll_play_menu_height + AppUtils.dip2px(mActivity, 12);
                llSector.setLayoutParams(layoutParams);
            }
        });

    }

    @Override
    public SupportActivity getSelfActivity() {
        return (SupportActivity) mActivity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(LiveCardEvent event) {
        switch (event.getMsgTag()) {
            case LiveCardEvent.MSG_EVENT_UPDATE_VIDEO_QUALITY:
                DevQuerySteamEntity devQuerySteamEntity = event.getDevQuerySteamEntity();
                String definition = "";
                int definitionIcon = 0;
                // A value outside the three cases leaves definition empty and definitionIcon 0,
                // and both are still applied to btnPlayHd below. A null video_quality makes the
                // String switch throw NullPointerException.
                switch (devQuerySteamEntity.result.video_quality) {
                    case "hd":
                        definition = getString(R.string.str_video_hd);
                        definitionIcon = R.drawable.ic_hd;
                        break;
                    case "ld":
                        definition = getString(R.string.R_string_str_video_ld);
                        definitionIcon = R.drawable.ic_ld;
                        break;
                    case "fhd":
                        definition = getString(R.string.str_video_fhd);
                        definitionIcon = R.drawable.ic_fhd;
                        break;
                }
                // This writes to the popup row views, which exist only after the popup's view
                // listener has run.
                setVideoQualityState(devQuerySteamEntity.result.video_quality);
                btnPlayHd.setText(definition);
                btnPlayHd.setCompoundDrawables(null, AppResUtils.getSafeDrawable(definitionIcon), null, null);
                break;
            // Disables the five main controls and shows the offline marker. Nothing in this class
            // enables them again.
            case LiveCardEvent.MSG_EVENT_UPDATA_OFFLINE_CARD:
                captureBtn.setEnabled(false);
                recordBtn.setEnabled(false);
                speakBtn.setEnabled(false);
                definition_btn.setEnabled(false);
                ptzBtn.setEnabled(false);
                iv_record_offline.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlayMenuEvent event) {
        LogUtils.info(TAG, "PlayMenuEvent: " + event.getMsgTag());
        switch (event.getMsgTag()) {
            // Both tags share one path, so the direction comes from the intercom flag, not from
            // the tag. A result of -2 posts REQUEST_MIC_LOADING and -1 posts REQUEST_MIC_REJECT;
            // any other value counts as success.
            case "CLOSE_AUDIO":
            case "OPEN_AUDIO":
                presenter.startOrStopLiveIntercom(devNo, intercom, lvLiveIntercom, result -> {
                    PlayMenuEvent micEvent = new PlayMenuEvent();
                    if (result == -2) {
                        micEvent.setMsgTag("REQUEST_MIC_LOADING");
                        EventBus.getDefault().postSticky(micEvent);
                        return;
                    }
                    if (result == -1) {
                        micEvent.setMsgTag("REQUEST_MIC_REJECT");
                        EventBus.getDefault().postSticky(micEvent);
                        return;
                    }
                    micEvent.setMsgTag("REQUEST_MIC_SUCCESS");
                    EventBus.getDefault().postSticky(micEvent);

                    // The icon is chosen from the state before the flip. For example, with
                    // intercom false, a success shows ic_play_talking and then sets intercom to
                    // true.
                    int drawable;
                    if (intercom) {
                        drawable = R.drawable.ic_play_talk_back;
                    } else {
                        drawable = R.drawable.ic_play_talking;
                    }
                    btnTalkBack.setCompoundDrawables(null, AppResUtils.getSafeDrawable(drawable), null, null);
                    intercom = !intercom;
                });
                break;
            // The click handler posts these sound tags, and they return here through this same
            // subscription. Only the flag and icon change in this class.
            case "CLOSE_SOUND"://关喇叭
                isOpenSound = false;
                btnSound.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_play_sound_close), null, null);
                break;
            case "OPEN_SOUND"://开喇叭
                isOpenSound = true;
                btnSound.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_play_sound), null, null);
                break;
            // Each of the three open cases leaves exactly one of the PTZ, preset and scan
            // containers visible.
            case "OPEN_PTZ":
                flMenuPtz.setVisibility(View.VISIBLE);
                flPresetPoint.setVisibility(View.GONE);
                flScan.setVisibility(View.GONE);

                break;
            case "OPEN_PRESET":
                flMenuPtz.setVisibility(View.GONE);
                flPresetPoint.setVisibility(View.VISIBLE);
                flScan.setVisibility(View.GONE);
                // Needs presetPointFragment, which initFragment creates, and its view to be ready
                // for the add-preset state.
                presetPointFragment.showAddPresetPoint();
                break;
            case "OPEN_POSITIONING":
                flMenuPtz.setVisibility(View.GONE);
                flPresetPoint.setVisibility(View.VISIBLE);
                flScan.setVisibility(View.GONE);
                // Uses the same preset container as OPEN_PRESET but puts the fragment into
                // positioning mode.
                presetPointFragment.showPositioning();
                break;
            case "OPEN_SCAN":
                flMenuPtz.setVisibility(View.GONE);
                flPresetPoint.setVisibility(View.GONE);
                flScan.setVisibility(View.VISIBLE);
                break;
            case "ADD_PRESET_POINT":
                presetPointFragment.addPresetPoint();
                break;

            // The sector and the menu bar are hidden and shown together, so they always share the
            // same visibility.
            case "hide_bottom_menu":
                llSector.setVisibility(View.GONE);
                llPlayMenu.setVisibility(View.GONE);

                break;
            case "show_bottom_menu":
                llSector.setVisibility(View.VISIBLE);
                llPlayMenu.setVisibility(View.VISIBLE);

                break;

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(AlarmSettingEvent event) {
        switch (event.getMsgTag()) {
            case AlarmSettingEvent.PTZ_AUTO_TRACE:
                // Both the entity and its result are checked, so an incomplete message leaves the
                // tracking icon unchanged.
                if (event.getSettingAlarmMsgEntity() == null
                        || event.getSettingAlarmMsgEntity().result == null) {
                    return;
                }
                // For example, bIndependentTrace true shows the checked icon and false shows the
                // unchecked one.
                int resultId = event.getSettingAlarmMsgEntity().result.bIndependentTrace ?
                        R.drawable.ic_multi_view_human_shape_check : R.drawable.ic_multi_view_human_shape_un_check;
                tvShowHumanShapeTracking.setCompoundDrawables(null, AppResUtils.getSafeDrawable(resultId), null, null);
                break;
        }
    }
    @Override
    public void showSnapView(Bitmap bitmap, File file) {
        // The bitmap and the file path go out together in one sticky PlayEvent, so the receiver
        // gets both the image and its path.
        PlayEvent event = new PlayEvent();
        event.setBitmap(bitmap);
        // The snapshot is passed on as an absolute path, so file must not be null.
        event.setImageViewPath(file.getAbsolutePath());
        event.setMsgTag(PlayEvent.MSG_EVENT_GLASS_SNAP);
        EventBus.getDefault().postSticky(event);

    }


    @Override
    public void startRecordAnimation() {
        // The presenter calls this when recording starts. The blinking animation runs until
        // clearRecordAnimation, and MSG_EVENT_START_RECORD tells other subscribers that recording
        // has begun.
        recordBtn.startAnimation(alphaAnimation);
        PlayEvent event = new PlayEvent();
        event.setMsgTag(PlayEvent.MSG_EVENT_START_RECORD);
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void clearRecordAnimation() {
        // This is the counterpart of startRecordAnimation and posts MSG_EVENT_STOP_RECORD, so
        // listeners see a matching stop for each start.
        recordBtn.clearAnimation();
        PlayEvent event = new PlayEvent();
        event.setMsgTag(PlayEvent.MSG_EVENT_STOP_RECORD);
        EventBus.getDefault().postSticky(event);
    }

    /* 能力集 解析*/

    private void noticeDevAbility(AbilityScanEntity abilityScanEntity) {
        //更新能力集
        AppExecutors.mainThread().execute(() -> {
            // Runs on the main-thread executor so views and fragment managers are used on the UI
            // thread, whichever thread delivered the result.
            if (abilityScanEntity != null && abilityScanEntity.result != null) {
                if (!CollectionUtils.isNullOrEmpty(abilityScanEntity.result.scan)) {
                    Bundle resultPtzScanBundle = new Bundle();
                    // The scan list is copied into a new ArrayList because putStringArrayList only
                    // accepts that type. It is sent only when the list has entries.
                    resultPtzScanBundle.putStringArrayList("ability_ptz_scan_list", new ArrayList<>(abilityScanEntity.result.scan));
                    getParentFragmentManager().setFragmentResult("ability_ptz_scan_list", resultPtzScanBundle);
                    // The same key goes to both the parent and child managers so listeners on
                    // either side receive it. The child gets a copied Bundle, so the two results
                    // never share one object.
                    getChildFragmentManager().setFragmentResult("ability_ptz_scan_list", new Bundle(resultPtzScanBundle));
                }
                Bundle resultBundle = new Bundle();
                // PTZ support is sent whenever result exists, even when the scan list is empty or
                // null.
                resultBundle.putBoolean("ability_ptz_support", abilityScanEntity.result.bPtzSupport);
                getParentFragmentManager().setFragmentResult("ability_ptz_support", resultBundle);
                getChildFragmentManager().setFragmentResult("ability_ptz_support", new Bundle(resultBundle));
                // INVISIBLE keeps the button's space in the layout when PTZ is unsupported, so the
                // toolbar does not shift.
                tvShowHumanShapeTracking.setVisibility(abilityScanEntity.result.bPtzSupport? View.VISIBLE : View.INVISIBLE);
            } else {
                LogUtils.error(TAG, "noticeDevAbility abilityScanEntity is null.");
            }
        });
    }


    @Override
    public void getAbilitySuccess(AbilityScanEntity abilityScanEntity) {
        noticeDevAbility(abilityScanEntity);
    }

    @Override
    public void getAbilityFailed(String msg) {
        // A failure is only logged, so the tracking button keeps its initial visibility from the
        // layout.
        LogUtils.error(TAG, "getAbilityFailed. " + msg);
    }

    @OnClick({R.id.btn_playback, R.id.btn_event, R.id.tv_show_ptz, R.id.tv_show_preset, R.id.tv_show_scan, R.id.definition_btn, R.id.ptz_btn, R.id.record_btn, R.id.speaker_btn, R.id.btn_talk_back, R.id.btn_sound, R.id.btn_play_hd, R.id.capture_btn, R.id.tv_show_human_shape_tracking})
    public void onViewClicked(View view) {

        // Rapid repeat taps are dropped before any event is built.
        if (ActivityUtils.isFastClick()) {
            return;
        }
        // Only some branches use these two objects; the others build their own event or call the
        // presenter.
        PlayEvent event = new PlayEvent();
        PlayMenuEvent menuEvent = new PlayMenuEvent();
        switch (view.getId()) {
            case R.id.btn_event:
                menuEvent.setMsgTag("OPEN_EVENT");
                EventBus.getDefault().postSticky(menuEvent);
                break;
            case R.id.btn_play_hd:
                // Shows the quality popup above the button, centred on it, with a -10 dp vertical
                // offset.
                mAbovePop.showAtAnchorView(view, YGravity.ABOVE, XGravity.CENTER, 0, -AppUtils.dip2px(mActivity, 10));
                break;
            case R.id.btn_playback:
                menuEvent.setMsgTag("OPEN_PLAYBACK");
                EventBus.getDefault().postSticky(menuEvent);
                break;
            case R.id.btn_talk_back:
                PlayMenuEvent talkEvent = new PlayMenuEvent();
                // The tag reflects the current flag, and userSelected marks the event as coming
                // from the user. The real toggle happens when this event comes back through the
                // PlayMenuEvent handler.
                talkEvent.setMsgTag(intercom ? "CLOSE_AUDIO" : "OPEN_AUDIO");

                talkEvent.setUserSelected(true);
                EventBus.getDefault().postSticky(talkEvent);
                break;
            case R.id.btn_sound:
                PlayMenuEvent soundEvent = new PlayMenuEvent();
                soundEvent.setMsgTag(isOpenSound ? "CLOSE_SOUND" : "OPEN_SOUND");
                soundEvent.setUserSelected(true);
                EventBus.getDefault().postSticky(soundEvent);

                break;
            case R.id.tv_show_ptz:
                if (bottomPtzDialog == null) {
                    bottomPtzDialog = new BottomFragmentPtzDialog(mActivity, dataBean);
                }
                // Reusing one dialog instance keeps its state between openings. Each click shows
                // it again under the tag "PtzDialog".
                bottomPtzDialog.show(getParentFragmentManager(), "PtzDialog");
                break;
            case R.id.tv_show_preset:
                if (bottomPresetPointDialog == null) {
                    // Built lazily with the current player and devNo, so later changes to those
                    // fields do not reach an existing dialog.
                    bottomPresetPointDialog = new BottomPresetPointDialog(mActivity, player, devNo);
                }
                bottomPresetPointDialog.show(getParentFragmentManager(), "presetPoint");
                break;
            case R.id.tv_show_scan:
                PlayMenuEvent showMultiViewScanFragment = new PlayMenuEvent();
                showMultiViewScanFragment.setMsgTag("show_multi_view_scan_menu");
                EventBus.getDefault().postSticky(showMultiViewScanFragment);
                break;
            case R.id.tv_show_human_shape_tracking:
                PlayMenuEvent showMultiviewParamsSetting = new PlayMenuEvent();
                showMultiviewParamsSetting.setMsgTag("set_human_shape_tracking");
                EventBus.getDefault().postSticky(showMultiviewParamsSetting);
                break;
            case R.id.definition_btn:
                event.setMsgTag(PlayEvent.MSG_EVENT_DEF);
                // The tapped view is sent with the event so the receiver can anchor to it.
                event.setDefView(view);
                EventBus.getDefault().postSticky(event);
                break;
            case R.id.ptz_btn:
                event.setMsgTag(PlayEvent.MSG_EVENT_PTZ);
                EventBus.getDefault().postSticky(event);
                break;

            case R.id.record_btn:
                // The presenter decides whether to start or stop, then reports back through
                // startRecordAnimation or clearRecordAnimation.
                presenter.startOrStopRecordingMp4(player);
                break;
            case R.id.capture_btn:

                // The presenter delivers the result through showSnapView.
                presenter.snapShot(player);

                break;
        }
    }

    /* 设置 视频清晰度 监听事件*/
    private void setVideoQualityClickListener(RelativeLayout rl, String quality) {
        // The visual selection changes right away, but the quality change itself is only posted as
        // MSG_EVENT_SETTING_VIDEO_QUALITY. A later MSG_EVENT_UPDATE_VIDEO_QUALITY event can
        // override the selection.
        rl.setOnClickListener(view -> {
            setVideoQualityState(quality);
            mAbovePop.dismiss();
            // 修改监控视频质量
            LiveCardEvent liveCardEvent = new LiveCardEvent();
            liveCardEvent.setMsgTag(LiveCardEvent.MSG_EVENT_SETTING_VIDEO_QUALITY);
            liveCardEvent.setVideoQuality(quality);
            EventBus.getDefault().postSticky(liveCardEvent);
        });
    }

    /* 修改 视频清晰度 选中状态*/
    private void setVideoQualityState(String videoQuality) {
        // Highlights one row and resets the other two. The top and bottom rows use rounded shape
        // drawables and the middle row uses plain colours. An unknown value changes nothing.
        switch (videoQuality) {
            case "ld"://标清
                rlLd.setBackgroundResource(R.drawable.shape_pop_blue_top);
                ivLdCheck.setVisibility(View.VISIBLE);
                rlHd.setBackgroundColor(AppResUtils.getColor(R.color.white));
                ivHdCheck.setVisibility(View.INVISIBLE);
                rlFhd.setBackgroundResource(R.drawable.shape_pop_white_bottom);
                ivFhdCheck.setVisibility(View.INVISIBLE);
                tvLd.setTextColor(AppResUtils.getColor(R.color.hh_theme_color));
                tvHd.setTextColor(AppResUtils.getColor(R.color.text_color_1E));
                tvFhd.setTextColor(AppResUtils.getColor(R.color.text_color_1E));
                break;
            case "hd"://高清
                rlLd.setBackgroundResource(R.drawable.shape_pop_white_top);
                ivLdCheck.setVisibility(View.INVISIBLE);
                rlHd.setBackgroundColor(AppResUtils.getColor(R.color.text_color_E2));
                ivHdCheck.setVisibility(View.VISIBLE);
                rlFhd.setBackgroundResource(R.drawable.shape_pop_white_bottom);
                ivFhdCheck.setVisibility(View.INVISIBLE);
                tvLd.setTextColor(AppResUtils.getColor(R.color.text_color_1E));
                tvHd.setTextColor(AppResUtils.getColor(R.color.hh_theme_color));
                tvFhd.setTextColor(AppResUtils.getColor(R.color.text_color_1E));
                break;
            case "fhd"://超清
                rlLd.setBackgroundResource(R.drawable.shape_pop_white_top);
                ivLdCheck.setVisibility(View.INVISIBLE);
                rlHd.setBackgroundColor(AppResUtils.getColor(R.color.white));
                ivHdCheck.setVisibility(View.INVISIBLE);
                rlFhd.setBackgroundResource(R.drawable.shape_pop_blue_bottom);
                ivFhdCheck.setVisibility(View.VISIBLE);
                tvLd.setTextColor(AppResUtils.getColor(R.color.text_color_1E));
                tvHd.setTextColor(AppResUtils.getColor(R.color.text_color_1E));
                tvFhd.setTextColor(AppResUtils.getColor(R.color.hh_theme_color));
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further event delivery after destruction; initView registers again
        // if a new view is created.
        EventBus.getDefault().unregister(this);
    }
}
