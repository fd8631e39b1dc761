/*
 * Drives the live-play card: it queries the device's pan-tilt-zoom abilities, records the live
 * stream to MP4, saves snapshots and toggles the audio intercom, reporting results to the attached
 * PlayCardView or by toast. Recordings and snapshots go into the album folder for the device
 * number given at construction. isRecordingMp4 and file are shared by the two branches of
 * startOrStopRecordingMp4, so its calls must alternate on the same presenter, and a stop relies on
 * the file set by the start before it. getAbility sends a JSON command through SettingsModel and
 * parses the reply into AbilityScanEntity.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.PlayCardView;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.entity.AbilityScanEntity;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.player.PermissionVerifyUtils;

import java.io.File;

public class PlayCardPresenter extends BaseMvpPresenter<PlayCardView> {

    private Context mContext;
    /**
     * 是否处于录制MP4的状态
     */
    private boolean isRecordingMp4 = false;
    /**
     * Built from the context in the constructor; getAbility uses it to send commands to the
     * device.
     */
    private SettingsModel settingsModel;
    private String devNo;
    private static final String TAG = "PlayCardPresenter";
    /**
     * Target of the current recording: set when a start is attempted, and deleted on stop if the
     * clip is under one second.
     */
    private File file = null;

    public PlayCardPresenter(String devNo, Context mContext) {
        this.mContext = mContext;
        this.devNo = devNo;
        settingsModel = new SettingsModel(mContext);
    }


    //获取云台能力集
    public void getAbility(String devNo) {
        final PlayCardView view = getMvpView();
        // The request is the base command object for ptz_ability_get with a param object added, so
        // the serialised JSON gains "param":{"channelid":0}.
        JSONObject baseJsons = SettingUtils.getOctBaseData("ptz_ability_get");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        baseJsons.put("param", param);
        String jsonStr = baseJsons.toString();
        // Uses the devNo argument, which shadows the field of the same name.
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.error(TAG, "getAbility onFailure " + e.toString());
                view.getAbilityFailed(e.getLocalizedMessage());

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.debug(TAG, "getAbility  ponResponse  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // Only code 200 is examined; any other code produces no call to the view.
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    AbilityScanEntity entity = gson.fromJson(ioTResponse.getData().toString(), AbilityScanEntity.class);
                    AbilityScanEntity.ErrorBean errorBean = entity.error;
                    // An errorcode of 0 in the payload counts as success; any other value sends
                    // the payload's message to the view.
                    if (errorBean.errorcode == 0) {
                        view.getAbilitySuccess(entity);
                    } else {
                        view.getAbilityFailed(errorBean.message);
                    }
                }

            }
        });
    }

    /**
     * MP4录像功能
     */
    public void startOrStopRecordingMp4(LVLivePlayer mPlayer) {

        // Asks for write-storage permission before either branch runs, since the start branch
        // writes into the album folder.
        PermissionVerifyUtils.verifyPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlayCardView view = getMvpView();
        if (!isRecordingMp4) {
            File saveFileDir = new File(AppUtils.getAlbumPath(devNo));
            if (!saveFileDir.exists()) {
                saveFileDir.mkdirs();
            }
            // 设置保存视频的文件路径
            file = new File(saveFileDir.getAbsolutePath(), System.currentTimeMillis() + ".mp4");
            try {
                // The name is the current epoch milliseconds plus ".mp4", so two recordings get
                // the same name only if started in the same millisecond.
                LVPlayerCode ret = mPlayer.startRecordingContent(file.getAbsolutePath());
                // Only success starts the animation and sets the flag; the listed error codes only
                // show a toast, leaving the flag false so the next call tries to start again.
                switch (ret) {
                    case LV_PLAYER_SUCCESS:
                        view.startRecordAnimation();
                        isRecordingMp4 = true;
                        break;
                    case LV_PLAYER_ERROR_FAILED:
                    case LV_PLAYER_ERROR_UNSUPPORTED:
                    case LV_PLAYER_ERROR_INVALID_PARAMETER:
                        ToastUtil.show(App.getAppContext(), App.getAppContext().getResources().getString(R.string.ipc_main_record_fail));

                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception thrown while starting shows the file path followed by the I/O
                // error string.
                showToast(file.getAbsolutePath() + getString(R.string.ipc_main_record_err_io));
            }

        } else {

            // The duration is read before stopping, because stopRecordingContent ends the
            // recording being measured.
            long time = mPlayer.getCurrentRecordingContentDurationInMs();

            Log.i("YBLLLDATARECORDING", "   currentRecordingContentDurationInMs   " + time);

            LVPlayerCode ret = mPlayer.stopRecordingContent();

            // A clip shorter than 1000 ms, for example 800 ms, is discarded: the file is deleted
            // and the stop result is not shown.
            if (time < 1000) {
                ToastUtil.show(App.getAppContext(), "录制时间过短");
                file.delete();
            } else {
                switch (ret) {
                    case LV_PLAYER_SUCCESS:
                        ToastUtil.show(App.getAppContext(), App.getAppContext().getResources().getString(R.string.ipc_main_record_success));
                        isRecordingMp4 = true;
                        break;
                    case LV_PLAYER_ERROR_FAILED:
                    case LV_PLAYER_ERROR_UNSUPPORTED:
                    case LV_PLAYER_ERROR_INVALID_PARAMETER:
                        ToastUtil.show(App.getAppContext(), App.getAppContext().getResources().getString(R.string.ipc_main_record_save_fail));
                        break;
                }
            }
            // Both outcomes clear the animation and reset the flag, so the next call starts a new
            // recording.
            view.clearRecordAnimation();
            isRecordingMp4 = false;
        }
    }

    public void snapShot(LVLivePlayer mPlayer) {
        PlayCardView view = getMvpView();
        Bitmap bitmap = mPlayer.snapShot();
        // A null bitmap means the snapshot failed; a toast is shown and nothing is saved.
        if (bitmap == null) {
            //显示截屏失败消息
            showToast(R.string.ipc_main_snapshot_fail);
            return;
        }
        // The name is the time of day with milliseconds, for example 14-03-22.517.png.
        String fileName = AppConsts.getCurrentDate("HH-mm-ss.SSS") + ".png";
        String childPath = AppUtils.getAlbumPath(devNo);
        // Saved in the same album folder as the recordings; the view receives both the bitmap and
        // the returned file.
        File path = FileUtil.saveImageToGallery(mContext, bitmap, childPath, fileName);
        view.showSnapView(bitmap, path);

    }

    public void startOrStopLiveIntercom(final String audioSavePath, final boolean isTalking, final LVLiveIntercom audioRecord, final Callback<Integer> callback) {


        // The permission prompt is built from two string resources of the top activity; the result
        // then arrives through the inner callback.
        doPermissionRequest(GlobalContextUtil.getTopActivity().getString(R.string.str_mic_permission_tip, GlobalContextUtil.getTopActivity().getString(R.string.str_talk_back)), new Callback<Integer>() {
            @Override
            public void result(Integer value) {
                // The values -2 and -1 are passed on to the caller unchanged and end the method
                // without touching the intercom.
                if (value == -2) {
                    callback.result(-2);
                    return;
                }
                if (value == -1) {
                    callback.result(-1);
                    return;
                }
                // A null audioRecord is only logged, and the caller's callback is not invoked.
                if (audioRecord == null) {
                    LogUtils.error(TAG, "startOrStopLiveIntercom audioRecord is null.");
                    return;
                }
                // 0 is reported to the caller before the intercom is toggled; isTalking gives the
                // current state, so false starts recording into audioSavePath and true stops.
                callback.result(0);
                if (!isTalking) {
                    //开启对讲
                    audioRecord.start(audioSavePath);

                } else {
                    //关闭对讲
                    audioRecord.stop();

                }
            }
        }, Manifest.permission.RECORD_AUDIO);

    }
}
