/*
 * Pan-tilt-zoom control panel for one device, addressed by iotId, that turns press-and-hold
 * gestures into start and stop commands sent through PTZPresenter. initView wires touch listeners
 * on the direction, zoom, focus and auto views, plus the speed seekbar and the auto-trace toggle.
 * On press, the touch listener sends a move, focus or scan start using signed speeds built from
 * currentYTSpeed; on release or cancel it sends the matching stop. Presenter callbacks update the
 * shared fields settingPAlarmMsgBean and currentYTSpeed and post view changes through
 * runOnUiThread. The trace toggle flips a flag, sends the whole parameter object, and then either
 * reverts the flag on failure or refetches on success.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPCardFragment;
import com.fenrotra.android.core.base.mvp.presenter.PTZPresenter;
import com.fenrotra.android.core.base.mvp.view.PTZView;
import com.fenrotra.android.core.entity.AbilityScanEntity;
import com.fenrotra.android.core.entity.PTZMoveSpeedEntity;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.event.PlayEvent;
import com.fenrotra.android.core.utils.ToastUtil;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements PTZView so the presenter reports each request's outcome through the success and
 * failed callbacks below; the view fields are bound by ButterKnife from ptz_main_fragment.
 */
public class PTZFragment extends BaseMVPCardFragment<PTZPresenter, PTZView> implements PTZView {
    @BindView(R.id.rl_zoom_in_btn)
    RelativeLayout rl_zoom_in_btn;
    @BindView(R.id.btn_ptz_point_add_main)
    Button btn_ptz_point_add_main;
    @BindView(R.id.rl_auto_img)
    RelativeLayout rl_auto_img;
    @BindView(R.id.rl_zoom_add)
    RelativeLayout rl_zoom_add;
    @BindView(R.id.ll_ptz_pdetect)
    RelativeLayout ll_ptz_pdetect;
    @BindView(R.id.rl_zoom_out_btn)
    RelativeLayout rl_zoom_out_btn;
    @BindView(R.id.rl_zoom_reduce)
    RelativeLayout rl_zoom_reduce;
    private String TAG = "PTZFragment";
    /**
     * Device id passed to the presenter calls that take one; only the three-argument constructor
     * sets it, so with the no-argument constructor it stays null.
     */
    private String iotId;


    @BindView(R.id.left_img)
    ImageView leftImg;

    @BindView(R.id.up_img)
    ImageView upImg;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.down_img)
    ImageView downImg;
    @BindView(R.id.auto_img)
    ImageView autoImg;


    @BindView(R.id.ptz_seekbar)
    SeekBar ptzSeekBar;

    @BindView(R.id.ptz_speed_tv)
    TextView ptzSpeedStrTV;

    @BindView(R.id.ptz_speed)
    TextView ptzSpeedTV;

    @BindView(R.id.zoom_add)
    ImageView zoom_add;

    @BindView(R.id.zoom_reduce)
    ImageView zoom_reduce;

    @BindView(R.id.zoom_out_btn)
    ImageView zoom_out_btn;

    @BindView(R.id.zoom_in_btn)
    ImageView zoom_in_btn;

    @BindView(R.id.zoom_layout)
    RelativeLayout zoom_layout;

    @BindView(R.id.focus_layout)
    RelativeLayout focus_layout;

    /**
     * Only used by the add-point button, which asks it for a snapshot.
     */
    private PTZPointFragment ptzPointFragment;
    /**
     * Seekbar maximum, and also the fixed magnitude used for focus start regardless of the chosen
     * speed.
     */
    private final static int ptzProBarMax = 254;
    /**
     * Floor for the speed: any progress from 0 to 4 is stored and shown as 4.
     */
    private final static int ptzProBarMin = 4;
    /**
     * Speed used for move and zoom commands; it is 0 until the seekbar moves or setSpeedSuccess
     * arrives, so a press before either sends zero speeds.
     */
    private int currentYTSpeed = 0;

    @BindView(R.id.tv_ptz_man)
    TextView tv_ptz_man;

    /**
     * Last detection parameters from the device; null until getPMdetctParamSuccess runs, and the
     * trace toggle mutates it in place.
     */
    private SettingAlarmMsgEntity settingPAlarmMsgBean;
    /**
     * Capability result read once in initView; its bAFSupport flag decides whether the zoom, focus
     * and trace controls are shown.
     */
    private AbilityScanEntity ablityScanBean;

    public PTZFragment() {
    }

    public PTZFragment(String iotId, PTZPointFragment ptzPointFragment,AbilityScanEntity ablityScanBean) {
        this.iotId = iotId;
        this.ptzPointFragment = ptzPointFragment;
        this.ablityScanBean = ablityScanBean;
    }


    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.ptz_main_fragment;
    }

    @Override
    public void scanSuccess() {

    }



    @Override
    public void initParams(Bundle data) {

    }

    @Override
    public void initBusiness(Context context) {
    }

    @Override
    public void initView(View view) {
        // The detection params supply settingPAlarmMsgBean and the trace icon, and the toggle
        // below does nothing until they arrive.
        presenter.getDetectParam(iotId);
        presenter.setMoveStat(iotId);

        // Touch listeners are used instead of clicks so that holding a button keeps the motion
        // going until the finger lifts.
        upImg.setOnTouchListener(new PTZLongClickListener());
        downImg.setOnTouchListener(new PTZLongClickListener());
        leftImg.setOnTouchListener(new PTZLongClickListener());
        rightImg.setOnTouchListener(new PTZLongClickListener());

        // Because onTouch always returns true, the view's own click handling is not reached for
        // views with this listener, so the auto views start a scan from the press here.
        autoImg.setOnTouchListener(new PTZLongClickListener());

        rl_zoom_reduce.setOnTouchListener(new PTZLongClickListener());
        rl_zoom_add.setOnTouchListener(new PTZLongClickListener());
        rl_zoom_out_btn.setOnTouchListener(new PTZLongClickListener());
        rl_zoom_in_btn.setOnTouchListener(new PTZLongClickListener());
        rl_auto_img.setOnTouchListener(new PTZLongClickListener());

        zoom_reduce.setOnTouchListener(new PTZLongClickListener());
        zoom_add.setOnTouchListener(new PTZLongClickListener());
        zoom_out_btn.setOnTouchListener(new PTZLongClickListener());
        zoom_in_btn.setOnTouchListener(new PTZLongClickListener());
        ptzSeekBar.setOnSeekBarChangeListener(speedSeekBarListener);
        // Progress therefore ranges 0 to 254.
        ptzSeekBar.setMax(ptzProBarMax);

        // Needs the three-argument constructor: ablityScanBean and its result are dereferenced
        // without a null check.
        if (ablityScanBean.result.bAFSupport){
            tv_ptz_man.setVisibility(View.VISIBLE);
            zoom_layout.setVisibility(View.VISIBLE);
            focus_layout.setVisibility(View.VISIBLE);
        }else{
            tv_ptz_man.setVisibility(View.GONE);
            zoom_layout.setVisibility(View.GONE);
            focus_layout.setVisibility(View.GONE);
        }

        // 自动跟踪
        tv_ptz_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until detection parameters have been loaded.
                if (settingPAlarmMsgBean == null || settingPAlarmMsgBean.result == null) {
                    return;
                }
                // The flag is flipped locally before sending; setParamFailed flips it back and
                // setParamSuccess refetches, so the local copy follows the device.
                if (settingPAlarmMsgBean.result.bIndependentTrace) {
                    settingPAlarmMsgBean.result.bIndependentTrace = false;
                } else {
                    settingPAlarmMsgBean.result.bIndependentTrace = true;
                }
                // The entire result object is serialized with fastjson, so every other parameter
                // is sent back unchanged along with the flag.
                String jsonMsg = JSON.toJSONString(settingPAlarmMsgBean.result);
                presenter.setParam(iotId, jsonMsg);
            }
        });
    }


    @Override
    public void scanFailed(String message) {


    }

    @Override
    public void setParamFailed() {
        // Undoes the flip made by the trace toggle; settingPAlarmMsgBean is non-null on this path
        // because the toggle returns early otherwise.
        settingPAlarmMsgBean.result.bIndependentTrace = !settingPAlarmMsgBean.result.bIndependentTrace;
        ToastUtil.show(mActivity, "设置失败");
    }

    @Override
    public void setParamSuccess() {
        // Refetches so the icon is redrawn from the state the device reports.
        presenter.getDetectParam(iotId);
    }

    @Override
    public void getPMdetctParamSuccess(final SettingAlarmMsgEntity settingPalarmMsgBean) {
        // Stored before the UI post so the toggle sees the new object at once; only view work is
        // moved to the UI thread.
        settingPAlarmMsgBean = settingPalarmMsgBean;
        Log.i("PTZDATAPARAM", "    settingPalarm   " + settingPalarmMsgBean.result.toString());
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Drawable ptzDrawable;
                // Trace on shows ic_ptz_man_ptz, and trace off shows ic_ptz_man_pressed.
                if (settingPalarmMsgBean.result.bIndependentTrace) {
                    ptzDrawable = getResources().getDrawable(R.mipmap.ic_ptz_man_ptz);
                } else {
                    ptzDrawable = getResources().getDrawable(R.mipmap.ic_ptz_man_pressed);
                }
                // 这一步必须要做,否则不会显示.
                ptzDrawable.setBounds(0, 0, ptzDrawable.getMinimumWidth(), ptzDrawable.getMinimumHeight());
                tv_ptz_man.setCompoundDrawables(null, ptzDrawable, null, null);
            }
        });
    }


    @Override
    public void getMdetctParamFailed(String data) {
        ToastUtil.show(mActivity, data);
    }

    /**
     * 调整云台速度
     */
    SeekBar.OnSeekBarChangeListener speedSeekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        //这里显示所需要得到速度值
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            //滑块渐变监听
            int currentProgress = progress;
            Log.i(TAG, "   currentProgress   " + currentProgress);
            // Clamps the low end only: progress 2 becomes 4, while 100 stays 100; the top is
            // already limited by the seekbar maximum of 254.
            if (currentProgress <= ptzProBarMin) {
                currentProgress = ptzProBarMin;
            }
            try {
                // Changing the slider only updates the local speed and its label; nothing is sent
                // to the device until the next press.
                currentYTSpeed = currentProgress;
                ptzSpeedTV.setText(currentProgress + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            //滑块开始监听
        }
    };

    @Override
    public void showLoadingTime(Object loadingText, boolean isShow) {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showTipDialog(Object tip) {

    }

    @Override
    public void toastShow(Object tip) {

    }

    @Override
    public void doResume() {
    }

    private class PTZLongClickListener implements View.OnTouchListener {


        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();
            // All values reset on every event, so on release mFi stays 0 unless a focus button set
            // it, which picks the stop call.
            int mRLeft = 0;
            int mRDown = 0;
            int mFi = 0;
            int mFa = 0;
            int mFocus = 0;
            int mScan = 0;
            try {
                Log.i(TAG, "   direction  ACTION_DOWN " + action);
                if (action == MotionEvent.ACTION_DOWN) {
                    switch (view.getId()) {
                        // Signs are inverted here and negated again at PTZActionControl: with
                        // speed 50, left sends (-50, 0, 0), right (50, 0, 0), up (0, -50, 0), and
                        // down (0, 50, 0).
                        case R.id.left_img:
                            mRLeft = currentYTSpeed;
                            leftImg.setBackgroundResource(R.mipmap.icon_multi_yt_right_pressed);
                            break;
                        case R.id.up_img:
                            mRDown = currentYTSpeed;
                            upImg.setBackgroundResource(R.mipmap.icon_multi_yt_down_pressed);
                            break;
                        case R.id.right_img:
                            mRLeft = -currentYTSpeed;
                            rightImg.setBackgroundResource(R.mipmap.icon_multi_yt_left_pressed);
                            break;
                        case R.id.down_img:
                            mRDown = -currentYTSpeed;
                            downImg.setBackgroundResource(R.mipmap.icon_multi_yt_up_pressed);
                            break;
                        case R.id.zoom_add:
                        case R.id.rl_zoom_add:
                            // Zoom uses only the third argument: with speed 50, zoom_add sends (0,
                            // 0, 50) and zoom_reduce sends (0, 0, -50).
                            mFa = currentYTSpeed;
                            zoom_add.setBackgroundResource(R.mipmap.icon_multi_yt_add_pressed_);
                            break;
                        case R.id.zoom_reduce:
                        case R.id.rl_zoom_reduce:
                            mFa = -currentYTSpeed;
                            zoom_reduce.setBackgroundResource(R.mipmap.icon_multi_yt_reduce_pressed_);
                            break;
                        case R.id.zoom_out_btn:
                        case R.id.rl_zoom_out_btn:
                            // Focus buttons ignore the slider: out sends ptzFocusStart(254, 254)
                            // and in sends ptzFocusStart(-254, -254), because mFocus routes them
                            // away from PTZActionControl.
                            mFi = ptzProBarMax;
                            mFa = ptzProBarMax;
                            mFocus = 1;
                            zoom_out_btn.setBackgroundResource(R.mipmap.icon_multi_yt_reduce_pressed_);
                            break;
                        case R.id.zoom_in_btn:
                        case R.id.rl_zoom_in_btn:
                            mFi = -ptzProBarMax;
                            mFa = -ptzProBarMax;
                            mFocus = 1;
                            zoom_in_btn.setBackgroundResource(R.mipmap.icon_multi_yt_add_pressed_);
                            break;
                        case R.id.auto_img:
                        case R.id.rl_auto_img:
                            // mScan makes the press start a scan instead of any move or focus
                            // command.
                            mScan = 1;
                            autoImg.setBackgroundResource(R.mipmap.bg_multi_yt_middle_press);
                            break;
                    }


                    // Dispatch order: scan first, then focus, else a combined move or zoom; an id
                    // with no matching case sends PTZActionControl(0, 0, 0).
                    if (mScan == 0) {
                        int cmd1 = 0;
                        Log.i(TAG, "cmd1=" + cmd1);
                        if (mFocus == 0) {
                            Log.i(TAG, "mUp=" + mRLeft + "   " + mRDown + "   " + mFa);
                            presenter.PTZActionControl(-mRLeft, -mRDown, mFa);
                        } else {
                            Log.i(TAG, "mFi=" + mFi + "   " + mFa);
                            presenter.ptzFocusStart(mFi, mFa);
                        }
                    } else {
                        //控制云台左右转动
                        presenter.setptzScanStart(iotId);
                    }
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    Log.i(TAG, "   direction  ACTION_UP " + action);
                    switch (view.getId()) {
                        case R.id.left_img:
                            leftImg.setBackgroundResource(R.mipmap.icon_multi_yt_right_normal);
                            break;
                        case R.id.up_img:
                            upImg.setBackgroundResource(R.mipmap.icon_multi_yt_down_normal);
                            break;
                        case R.id.right_img:
                            rightImg.setBackgroundResource(R.mipmap.icon_multi_yt_left_normal);
                            break;
                        case R.id.down_img:
                            downImg.setBackgroundResource(R.mipmap.icon_multi_yt_up_normal);
                            break;
                        case R.id.zoom_add:
                        case R.id.rl_zoom_add:
                            zoom_add.setBackgroundResource(R.mipmap.icon_multi_yt_add_normal);
                            break;
                        case R.id.zoom_reduce:
                        case R.id.rl_zoom_reduce:
                            zoom_reduce.setBackgroundResource(R.mipmap.icon_multi_yt_reduce_normal);
                            break;
                        case R.id.zoom_out_btn:
                        case R.id.rl_zoom_out_btn:
                            zoom_out_btn.setBackgroundResource(R.mipmap.icon_multi_yt_reduce_normal);
                            // Marks focus buttons on release so ptzFocusStop is used; every other
                            // view, auto included, ends with ptzMoveStop.
                            mFi = 1;
                            break;
                        case R.id.zoom_in_btn:
                        case R.id.rl_zoom_in_btn:
                            zoom_in_btn.setBackgroundResource(R.mipmap.icon_multi_yt_add_normal);
                            mFi = 1;
                            break;
                        case R.id.auto_img:
                        case R.id.rl_auto_img:
                            autoImg.setBackgroundResource(R.mipmap.ic_ptz_auto_normal);
                            break;
                    }

                    if (mFi == 0) {
                        presenter.ptzMoveStop();
                    } else {
                        presenter.ptzFocusStop();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Consuming every event keeps the later UP or CANCEL events coming to this listener,
            // so each start is paired with a stop.
            return true;
        }
    }


    @Override
    public PTZPresenter getPresenter() {
        // Reuses the existing presenter when present; otherwise it builds one from mActivity and
        // iotId, so iotId should already be set.
        if (presenter != null) {
            return presenter;
        }
        return new PTZPresenter(mActivity, iotId);
    }

    @Override
    public void onRefreshData() {

    }


    @Override
    public void setSpeedSuccess(final PTZMoveSpeedEntity speedEntity) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (speedEntity != null) {
                    PTZMoveSpeedEntity.ResultBean result = speedEntity.result;
                    if (result != null) {
                        // Sets the speed from the device; setProgress then calls onProgressChanged
                        // when the value changes, which applies the floor of 4 to both the label
                        // and currentYTSpeed.
                        currentYTSpeed = result.movespeed;
                        ptzSeekBar.setProgress(result.movespeed);
                        PlayEvent event = new PlayEvent();
                        event.setMovespeed(speedEntity.result.movespeed);
                        event.setMsgTag(PlayEvent.MSG_PTZ_EVENT);
                        // Posted as sticky so that subscribers registering later still receive the
                        // latest move speed with the MSG_PTZ_EVENT tag.
                        EventBus.getDefault().postSticky(event);
                    }
                }
            }
        });
    }

    @Override
    public void setSpeedFailed(String data) {
        ToastUtil.show(mActivity, "获取云台速度失败");
    }


    /**
     * The add-point button has no touch listener, so its click reaches here and asks the point
     * fragment for a snapshot.
     */
    @OnClick({R.id.auto_img, R.id.rl_auto_img, R.id.btn_ptz_point_add_main})
    public void onViewClicked(View view) {
        Log.i(TAG,"   view   "+view.getId());
        switch (view.getId()) {
            case R.id.auto_img:
            case R.id.rl_auto_img:
                presenter.setptzScanStart(iotId);
                break;
            case R.id.btn_ptz_point_add_main:
                ptzPointFragment.snapShot();
                break;
        }
    }

    /**
     * Blocks repeat taps: the view becomes unclickable and a runnable posted to the view
     * re-enables it after 500 ms.
     */
    public void setConcurrenceClick(View view) {
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
    }
}
