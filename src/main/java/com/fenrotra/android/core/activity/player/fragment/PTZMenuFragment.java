/*
 * Shows pan-tilt-zoom controls for one device's live view and turns user input into calls on a
 * PtzMenuPresenter, keyed by the device's devNo. Taps on the round direction menu, press-and-hold
 * zoom and focus buttons, and a speed seek bar become presenter calls. The current speed is kept
 * in currentYTSpeed and also broadcast as a sticky PlayEvent. The human-shape tracking toggle gets
 * its state from the presenter, keeps that entity as a tag on its icon through a sticky
 * AlarmSettingEvent, flips it on click and writes it back. Other buttons, and keyboard-driven
 * layout changes, become sticky PlayMenuEvent tags for other subscribers to act on.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPCardFragment;
import com.fenrotra.android.core.base.mvp.presenter.PtzMenuPresenter;
import com.fenrotra.android.core.base.mvp.view.PtzMenuView;
import com.fenrotra.android.core.common.dialog.ErrorTip;
import com.fenrotra.android.core.common.view.GlideUtil;
import com.fenrotra.android.core.common.view.player.ZoomOperateView;
import com.fenrotra.android.core.common.view.round.RoundMenuView;
import com.fenrotra.android.core.entity.AbilityScanEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.PTZMoveSpeedEntity;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.event.AlarmSettingEvent;
import com.fenrotra.android.core.event.PlayEvent;
import com.fenrotra.android.core.event.PlayMenuEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Acts as both the presenter's PtzMenuView and a global layout listener on its root view. Two
 * presenter callbacks move their view work onto the main thread before touching any views.
 */
public class PTZMenuFragment extends BaseMVPCardFragment<PtzMenuPresenter, PtzMenuView> implements PtzMenuView, ViewTreeObserver.OnGlobalLayoutListener {

    private String TAG = "PTZMenuFragment";
    @BindView(R.id.sb_speed)
    SeekBar sbSpeed;
    @BindView(R.id.tv_speed_value)
    TextView tvSpeedValue;
    @BindView(R.id.zo_change_focus)
    ZoomOperateView zoChangeFocus;
    @BindView(R.id.zo_change_zoom)
    ZoomOperateView zoChangeZoom;
    @BindView(R.id.ll_transfer)
    LinearLayout llTransfer;
    @BindView(R.id.rl_speed)
    RelativeLayout rlSpeed;
    @BindView(R.id.et_command)
    EditText etCommand;
    @BindView(R.id.tv_play_preset)
    TextView tvPlayPreset;
    @BindView(R.id.ptz_menu)
    RoundMenuView ptzMenu;
    @BindView(R.id.iv_ptz_state)
    ImageView ivPztState;
    @BindView(R.id.ll_human_shape_check)
    LinearLayout llHumanShapeCheck;
    @BindView(R.id.iv_human_shape_check)
    ImageView ivHumanShapeCheck;
    @BindView(R.id.ll_add_preset)
    LinearLayout llAddPreset;

    /**
     * Speed used by every direction command. It starts at 200 and changes only through
     * setMoveSpeedEvent, when the device speed arrives or the seek bar is released. In pure builds
     * the seek bar is hidden and no speed is requested, so it stays at 200.
     */
    private int currentYTSpeed = 200;
    private String iotId;
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Root view height from the first layout pass, used as the baseline for detecting that the
     * keyboard is shown.
     */
    private int originalHeight;
    /**
     * Non-zero only between the layout pass that found the root shrunk by more than 200 and the
     * pass after it.
     */
    private int laterHeight;

    /**
     * Leaves iotId and dataBean unset, while bindLayout and initView read dataBean, so the view
     * can only be built from the other constructor's state.
     */
    public PTZMenuFragment() {
    }

    /**
     * devNo doubles as the iotId passed to the presenter calls.
     */
    public PTZMenuFragment(DeviceInfoNewBean.DataBean devBean) {
        iotId = devBean.devNo;
        this.dataBean = devBean;
    }

    /**
     * Multi-channel devices skip this step. For single-channel devices it listens for the
     * "ability_ptz_support" result on the parent fragment manager and shows the tracking toggle
     * only when that result's boolean is true. Otherwise the toggle is INVISIBLE, so it still
     * keeps its space in the layout.
     */
    private void initData() {
        if (dataBean.isMultiChannel()) {
            return;
        }
        getParentFragmentManager().setFragmentResultListener("ability_ptz_support", this, (requestKey, bundle) -> {
            LogUtils.debug(TAG, "requestKey..." + requestKey);
            if (!"ability_ptz_support".equals(requestKey)) {
                return;
            }
            // If the bundle has no such boolean, it is read as false and the toggle stays hidden.
            boolean isPTZSupport = bundle.getBoolean("ability_ptz_support", false);
            if (isPTZSupport) {
                llHumanShapeCheck.setVisibility(View.VISIBLE);
            } else {
                llHumanShapeCheck.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public int bindLayout() {
        // The multi-channel layout goes with the reduced setup in initView and initData, which
        // skip the command box, the layout listener and the ability result.
        if (dataBean.isMultiChannel()) {
            return R.layout.multi_view_ptz_menu_x_layout;
        }
        return R.layout.ptz_menu_fragment;
    }

    @Override
    public void initView(View view) {
        registerEventBus();
        // Pure builds hide the zoom, focus, transfer and speed controls and never ask for the move
        // speed. The human-shape parameters are requested in both cases.
        if (AppUtils.isPureVer()) {
            zoChangeFocus.setVisibility(View.GONE);
            zoChangeZoom.setVisibility(View.GONE);
            llTransfer.setVisibility(View.GONE);
            rlSpeed.setVisibility(View.GONE);
        } else {
            presenter.getMoveSpeed(iotId);
        }
        presenter.getHumanShapeDetectParam(iotId);
        if (!dataBean.isMultiChannel()) {
            etCommand.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        // Touching the command box asks for the bottom menu to be hidden.
                        // Returning false lets the EditText handle the touch as usual, so it still
                        // takes focus and opens the keyboard.
                        sendPlayMenuEvent("hide_bottom_menu");
                    }
                    return false;
                }
            });
            // Only single-channel views watch layout changes. onDestroy removes this listener.
            mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        initPtzMenu();
        initData();
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void doResume() {
    }

    @Override
    public void showTipDialog(Object o) {

    }

    @Override
    public void showLoadingTime(Object timeTag, boolean isLoading) {

    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void toastShow(Object msg) {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void scanFailed(String errMsg) {
        LogUtils.error(TAG, "scanFailed " + errMsg);
    }

    @Override
    public void scanSuccess() {

    }

    /**
     * Each arrow press sets the matching icon and starts movement at currentYTSpeed. RELEASE
     * resets the icon and stops movement, and CENTER starts a scan.
     */
    private void initPtzMenu() {
        ptzMenu.setOnMenuClickListener(new RoundMenuView.OnMenuClickListener() {
            @Override
            public void OnMenuClick(int buttonIndex) {
                try {
                    switch (buttonIndex) {
                        case RoundMenuView.CENTER:
                            presenter.setptzScanStart(iotId);
                            break;
                        // Index 0 sends (0, speed, 0) and index 2 sends (0, -speed, 0). Index 1,
                        // drawn as right, sends the negated speed as the first argument, and index
                        // 3, drawn as left, sends the positive speed. At speed 200, right is
                        // (-200, 0, 0) and left is (200, 0, 0).
                        case 0:
                            try {
                                ivPztState.setImageResource(R.drawable.ic_ptz_up);
                                presenter.PTZActionControl(0, currentYTSpeed, 0);
                            } catch (JSONException e) {
                                // The up direction prints its JSONException here, so it never
                                // reaches the outer catch, which logs errors for the other
                                // directions.
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            ivPztState.setImageResource(R.drawable.ic_ptz_right);
                            presenter.PTZActionControl(-currentYTSpeed, 0, 0);
                            break;
                        case 2:
                            ivPztState.setImageResource(R.drawable.ic_ptz_down);
                            presenter.PTZActionControl(0, -currentYTSpeed, 0);
                            break;
                        case 3:
                            ivPztState.setImageResource(R.drawable.ic_ptz_left);
                            presenter.PTZActionControl(currentYTSpeed, 0, 0);
                            break;
                        case RoundMenuView.RELEASE:
                            ivPztState.setImageResource(R.drawable.ic_ptz_default);
                            presenter.ptzMoveStop();
                            break;
                    }
                } catch (JSONException e) {
                    LogUtils.error(TAG, "PTZActionControl JSONException.");
                }
            }
        });

        sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label never shows less than 4: progress 0 through 4 all display 4, and 5
                // displays 5.
                int realProgress = progress;
                if (realProgress <= 4) {
                    realProgress = 4;
                }
                tvSpeedValue.setText(String.valueOf(realProgress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The speed is committed only when the drag ends, with the same floor of 4, rather
                // than on every progress change.
                int progress = seekBar.getProgress();
                if (progress <= 4) {
                    progress = 4;
                }
                setMoveSpeedEvent(progress);
            }
        });

        // The zoom buttons call ptzFocusStart with equal values, positive for add and negative for
        // sub, and call ptzFocusStop on release.
        zoChangeZoom.setAddClickListener(new ZoomOperateView.OnClickListener() {
            @Override
            public void onDown() {
                presenter.ptzFocusStart(254, 254);
            }

            @Override
            public void onUp() {
                presenter.ptzFocusStop();
            }
        });

        zoChangeZoom.setSubClickListener(new ZoomOperateView.OnClickListener() {
            @Override
            public void onDown() {
                presenter.ptzFocusStart(-254, -254);
            }

            @Override
            public void onUp() {
                presenter.ptzFocusStop();
            }
        });

        // The focus buttons instead call PTZActionControl with only the third argument set, 254 or
        // -254. Like the direction pad, they stop with ptzMoveStop.
        zoChangeFocus.setAddClickListener(new ZoomOperateView.OnClickListener() {
            @Override
            public void onDown() {
                try {
                    presenter.PTZActionControl(0, 0, 254);
                } catch (JSONException e) {
                    LogUtils.error(TAG, "JSONException.");
                }
            }

            @Override
            public void onUp() {
                presenter.ptzMoveStop();
            }
        });

        zoChangeFocus.setSubClickListener(new ZoomOperateView.OnClickListener() {
            @Override
            public void onDown() {
                try {
                    presenter.PTZActionControl(0, 0, -254);
                } catch (JSONException e) {
                }
            }

            @Override
            public void onUp() {
                presenter.ptzMoveStop();
            }
        });
    }

    /**
     * Posted sticky with the PTZ_AUTO_TRACE tag. This fragment's own
     * onUserEvent(AlarmSettingEvent) receives it and stores the entity as the icon's tag. Because
     * it is sticky, subscribers that register later still get the latest entity.
     */
    private void sendAlarmSettingEvent(SettingAlarmMsgEntity entity) {
        AlarmSettingEvent event = new AlarmSettingEvent();
        event.setMsgTag(AlarmSettingEvent.PTZ_AUTO_TRACE);
        event.setSettingAlarmMsgEntity(entity);
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Sticky, so the latest PlayMenuEvent stays available to late subscribers. This fragment also
     * receives its own posts, but onUserEvent(PlayMenuEvent) only acts on
     * "set_human_shape_tracking".
     */
    private void sendPlayMenuEvent(String msgTag) {
        PlayMenuEvent event = new PlayMenuEvent();
        event.setMsgTag(msgTag);
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void getHumanShapeParamSuccess(SettingAlarmMsgEntity settingPAlarmMsgBean) {
        // A null entity or a null result is only logged, so the toggle keeps no tag and clicks on
        // it do nothing.
        if (settingPAlarmMsgBean == null || settingPAlarmMsgBean.result == null) {
            LogUtils.error(TAG, "getHumanShapeParamSuccess settingPAlarmMsgBean result is null.");
            return;
        }
        AppExecutors.mainThread().execute(() -> {
            // The view fields are null after unbind, so this skips the work if the reply arrives
            // after the views are gone.
            if (ivHumanShapeCheck == null) {
                return;
            }
            // Publishing comes first: the event handler stores the entity as the tag that
            // setHumanShapeTracking later flips.
            sendAlarmSettingEvent(settingPAlarmMsgBean);
            setIvHumanShape(settingPAlarmMsgBean.result.bIndependentTrace);
        });
    }

    @Override
    public void getHumanShapeParaFailed(String errMsg) {
        LogUtils.error(TAG, "getHumanShapeParaFailed " + errMsg);
    }

    @Override
    public void getDevAbilitySuccess(AbilityScanEntity abilityScanEntity) {
    }

    @Override
    public void setParamSuccess() {
        // After a successful write, re-reads the parameters so the tag and icon follow the
        // device's reply.
        presenter.getHumanShapeDetectParam(iotId);
    }

    @Override
    public void setParamFailed() {
        ErrorTip.showError(null);
        // Re-reads the parameters so the icon and tag return to the device state.
        presenter.getHumanShapeDetectParam(iotId);
    }

    @Override
    public void setSpeedSuccess(PTZMoveSpeedEntity moveSpeedEntity) {
        // Moves the seek bar and adopts the returned movespeed through setMoveSpeedEvent, so later
        // direction commands use it. setProgress also fires onProgressChanged when the value
        // changes, which updates the label.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (moveSpeedEntity != null && moveSpeedEntity.result != null) {
                    sbSpeed.setProgress(moveSpeedEntity.result.movespeed);
                    setMoveSpeedEvent(moveSpeedEntity.result.movespeed);
                }
            }
        });
    }

    @Override
    public void setSpeedFailed(String errMsg) {
        LogUtils.error(TAG, "setSpeedFailed " + errMsg);
    }

    @Override
    public void startPTZPresetSuccess() {
        ToastUtil.show(getString(R.string.str_start_preset_success));
    }

    @Override
    public void startPTZPresetFailed(String errMsg) {
        LogUtils.error(TAG, "scanFailed " + errMsg);
    }

    @Override
    public PtzMenuPresenter getPresenter() {
        // Returns the existing presenter, or builds a new one from mActivity and iotId, which must
        // already be set.
        if (presenter != null) {
            return presenter;
        }
        return new PtzMenuPresenter(mActivity, iotId);
    }

    /**
     * The only place that changes currentYTSpeed. It also broadcasts the new value as a sticky
     * PlayEvent tagged MSG_PTZ_EVENT.
     */
    private void setMoveSpeedEvent(final int movespeed) {
        currentYTSpeed = movespeed;
        PlayEvent event = new PlayEvent();
        event.setMovespeed(movespeed);
        event.setMsgTag(PlayEvent.MSG_PTZ_EVENT);
        EventBus.getDefault().postSticky(event);
        LogUtils.info(TAG, "currentYTSpeed: " + currentYTSpeed);
    }

    // Once the root view has shrunk by more than 200px (soft keyboard shown),
    // the next layout pass shows the bottom menu again.
    @Override
    public void onGlobalLayout() {
        int displayHeight = mRootView.getMeasuredHeight();
        // The first pass only records the baseline. If the measured height is 0, the baseline
        // stays unset and this branch runs again.
        if (originalHeight == 0) {
            originalHeight = displayHeight;
            return;
        }
        // This is the pass after a shrink was recorded. It posts the tag and resets, whatever the
        // current height is.
        if (laterHeight != 0) {
            sendPlayMenuEvent("show_bottom_menu");
            laterHeight = 0;
            return;
        }
        // Example: with a baseline of 1800 and a current height of 1000, the drop is 800, more
        // than 200, so laterHeight becomes 1000. A drop of 150 is ignored.
        if ((originalHeight - displayHeight) > 200) {
            laterHeight = displayHeight;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initView.
        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @OnClick({R.id.tv_play_positioning, R.id.tv_play_preset, R.id.ll_human_shape_check,
            R.id.ll_add_preset, R.id.btn_execute_command})
    public void onViewClicked(View view) {
        // Clicks that ActivityUtils.isFastClick reports are ignored, on top of the debouncing the
        // bindings already apply.
        if (ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_play_positioning:
                sendPlayMenuEvent("OPEN_POSITIONING");
                break;
            case R.id.tv_play_preset:
                sendPlayMenuEvent("OPEN_PRESET");
                break;
            case R.id.ll_human_shape_check:
                setHumanShapeTracking();
                break;
            case R.id.ll_add_preset:
                sendPlayMenuEvent("ADD_PRESET_POINT");
                break;
            // Empty text is ignored. Otherwise the text is parsed with StringUtil.parseToInt, and
            // that preset is started on dataBean.devNo.
            case R.id.btn_execute_command:
                if (StringUtil.isNullOrEmpty(etCommand.getText().toString())) {
                    return;
                }
                presenter.startPTZPreset(dataBean.devNo, StringUtil.parseToInt(etCommand.getText().toString()));
                break;
            default:
                break;
        }
    }

    /**
     * Reached from the toggle click and from the "set_human_shape_tracking" PlayMenuEvent. It does
     * nothing until an entity has been stored as the icon's tag. It flips bIndependentTrace on
     * that same object, republishes it, shows the new state at once, then writes result as JSON.
     * Both setParamSuccess and setParamFailed re-read the device state afterwards.
     */
    private void setHumanShapeTracking() {
        if (ivHumanShapeCheck.getTag() == null) {
            return;
        }
        SettingAlarmMsgEntity settingAlarmMsgEntity = (SettingAlarmMsgEntity) ivHumanShapeCheck.getTag();
        settingAlarmMsgEntity.result.bIndependentTrace = !settingAlarmMsgEntity.result.bIndependentTrace;
        sendAlarmSettingEvent(settingAlarmMsgEntity);
        setIvHumanShape(settingAlarmMsgEntity.result.bIndependentTrace);
        presenter.setParam(iotId, JSON.toJSONString(settingAlarmMsgEntity.result));
    }

    private void setIvHumanShape(boolean isOpen) {
        int imageResId = isOpen ? R.drawable.ic_human_shape_check : R.drawable.ic_human_shape_check_black;
        GlideUtil.getInstance().loadImage(ivHumanShapeCheck, imageResId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(AlarmSettingEvent event) {
        if (event.getMsgTag() == AlarmSettingEvent.PTZ_AUTO_TRACE) {
            if (event.getSettingAlarmMsgEntity() != null &&
                    event.getSettingAlarmMsgEntity().result != null) {
                ivHumanShapeCheck.setTag(event.getSettingAlarmMsgEntity());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlayMenuEvent event) {
        LogUtils.info(TAG, "PlayMenuEvent: " + event.getMsgTag());
        switch (event.getMsgTag()) {
            case "set_human_shape_tracking":
                setHumanShapeTracking();
                break;
            default:
                break;
        }
    }
}
