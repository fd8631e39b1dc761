/*
 * Drives a pan-tilt camera's preset and patrol screen. Each command method builds a JSON request
 * from SettingUtils.getOctBaseData for a command name and adds a "param" object, always with
 * channel 0 and, for patrol commands, patrol 0. It sends the request to the device iotId through
 * SettingsModel.getDeviceMessage, and the reply becomes one call on the PTZPointView captured when
 * the method was called. Replies are read the same way throughout: code 200 first, then Gson
 * parsing into an entity whose error.errorcode of 0 means success. Batch deletion goes through
 * DeletePointCallback and a shared CountDownLatch, and snapshots come from the live player and a
 * local per-device folder.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.PTZPointView;
import com.fenrotra.android.core.entity.PTZPatrolEntity;
import com.fenrotra.android.core.entity.PTZPointItemEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public class PTZPointPresenter extends BaseMvpPresenter<PTZPointView> {

    public static final String TAG = "PTZPointPresenter";
    /**
     * Used only by saveSnap, which passes it to FileUtil.saveImageToGallery.
     */
    private       Context       mContext;
    /**
     * Carries every device command this presenter sends.
     */
    private       SettingsModel settingsModel;

    /**
     * Each presenter builds its own SettingsModel from the given context.
     */
    public PTZPointPresenter(Context context){
        this.mContext = context;
        this.settingsModel = new SettingsModel(context);
    }

    /**
     * Requests the patrol list ("ptz_patrols_get"). When errorcode is 0, the parsed
     * PTZPatrolEntity goes to getPTZPointSuccess. A device error passes error.message to
     * ptzPointFailed, and any code other than 200 passes the prefixed code instead.
     */
    public void getPTZPoint(final String iotId){
        // Captured before sending, so both callbacks act on the view attached at call time.
        final PTZPointView view = getMvpView();

        // getOctBaseData returns the base JSON for the command name; this method adds only the
        // "param" object.
        JSONObject pra_data = SettingUtils.getOctBaseData("ptz_patrols_get");
        JSONObject param_data = new JSONObject();
        param_data.put("channelid", 0);
        param_data.put("patrolid", 0);
        pra_data.put("param", param_data);
        final String msg = pra_data.toString();

        settingsModel.getDeviceMessage(iotId, msg, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // Only code 200 is parsed. For example, a 500 reply goes straight to
                // ptzPointFailed with 500 appended to the prefix, and the body is never read.
                if (ioTResponse.getCode() == 200){
                    Gson gson = new Gson();
                    PTZPatrolEntity patrolEntity = gson.fromJson(ioTResponse.getData().toString(), PTZPatrolEntity.class);
                    PTZPatrolEntity.ErrorBean error = patrolEntity.error;
                    if (error.errorcode == 0){
                        view.getPTZPointSuccess(patrolEntity);
                    }else{
                        view.ptzPointFailed(error.message);
                    }
                }else{
                    view.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Adds preset presetNo as a node of patrol 0 with a fixed stay of 10 seconds; editPtzPointItem
     * can change that stay afterwards. Success calls setPatrolSuccess.
     */
    public void setPatrol(final String iotId, int presetNo){
        final PTZPointView view = getMvpView();

        JSONObject pra_data = SettingUtils.getOctBaseData("ptz_patrol_add_node");
        JSONObject param_data = new JSONObject();
        param_data.put("channelid", 0);
        param_data.put("patrolid", 0);
        param_data.put("presetno", presetNo);
        // The caller cannot choose this stay; it is always 10 seconds when the node is added.
        param_data.put("staySeconds", 10);
        pra_data.put("param", param_data);
        final String msg = pra_data.toString();

        settingsModel.getDeviceMessage(iotId, msg, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe setPatrol  " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe setPatrol  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200){
                    Gson gson = new Gson();
                    SettingBaseEntity settingBaseEntity = gson.fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = settingBaseEntity.error;
                    if (error.errorcode == 0){
                        view.setPatrolSuccess();
                    }else{
                        view.ptzPointFailed(error.message);
                    }
                }else{
                    view.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Starts patrol 0 ("ptz_patrol_locate") with speed 0 and calls startPointSuccess when the
     * device accepts.
     */
    public void startPatrol(final String iotId){
        final PTZPointView view = getMvpView();

        JSONObject pra_data = SettingUtils.getOctBaseData("ptz_patrol_locate");
        JSONObject param_data = new JSONObject();
        param_data.put("channelid", 0);
        param_data.put("patrolid", 0);
        param_data.put("speed", 0);
        pra_data.put("param", param_data);
        final String msg = pra_data.toString();

        settingsModel.getDeviceMessage(iotId, msg, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200){
                    Gson gson = new Gson();
                    SettingBaseEntity settingBaseEntity = gson.fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = settingBaseEntity.error;
                    if (error.errorcode == 0){
                        view.startPointSuccess();
                    }else{
                        view.ptzPointFailed(error.message);
                    }
                }else{
                    view.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Stops patrol 0. Reply handling matches startPatrol but ends in stopPointSuccess.
     */
    public void stopPatrol(final String iotId){

        final PTZPointView view = getMvpView();

        JSONObject pra_data = SettingUtils.getOctBaseData("ptz_patrol_stop");
        JSONObject param_data = new JSONObject();
        param_data.put("channelid", 0);
        param_data.put("patrolid", 0);
        pra_data.put("param", param_data);
        final String msg = pra_data.toString();

        settingsModel.getDeviceMessage(iotId, msg, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200){
                    Gson gson = new Gson();
                    SettingBaseEntity settingBaseEntity = gson.fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = settingBaseEntity.error;
                    if (error.errorcode == 0){
                        view.stopPointSuccess();
                    }else{
                        view.ptzPointFailed(error.message);
                    }
                }else{
                    view.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });

    }

    /**
     * Creates a preset named presetName and sends presetno -1 instead of a caller-given number.
     * The parsed PTZPointItemEntity goes to setPtzPointSuccess. The overload below sends the same
     * "ptz_preset_set" command, so the view tells the two apart only by which success callback
     * fires.
     */
    public void setPTZPoint(final String iotId, String presetName){
        final PTZPointView view = getMvpView();

        JSONObject pra_data = SettingUtils.getOctBaseData("ptz_preset_set");
        JSONObject param_data = new JSONObject();
        param_data.put("channelid", 0);
        param_data.put("presetno", -1);
        param_data.put("name", presetName);
        pra_data.put("param", param_data);
        final String msg = pra_data.toString();

        settingsModel.getDeviceMessage(iotId, msg, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200){
                    Gson gson = new Gson();
                    PTZPointItemEntity pointItemEntity = gson.fromJson(ioTResponse.getData().toString(), PTZPointItemEntity.class);
                    PTZPointItemEntity.ErrorBean error = pointItemEntity.error;
                    if (error.errorcode == 0){
                        view.setPtzPointSuccess(pointItemEntity);
                    }else{
                        view.ptzPointFailed(error.message);
                    }
                }else{
                    view.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Same command, but with a caller-given number. For example, presentNo 3 sends presetno 3 with
     * the new name, and success goes to changePTZPointSuccess instead of setPtzPointSuccess.
     */
    public void setPTZPoint(final String iotId, String presetName, int presentNo){
        final PTZPointView view = getMvpView();

        JSONObject pra_data = SettingUtils.getOctBaseData("ptz_preset_set");
        JSONObject param_data = new JSONObject();
        param_data.put("channelid", 0);
        param_data.put("presetno", presentNo);
        param_data.put("name", presetName);
        pra_data.put("param", param_data);
        final String msg = pra_data.toString();

        settingsModel.getDeviceMessage(iotId, msg, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200){
                    Gson gson = new Gson();
                    PTZPointItemEntity pointItemEntity = gson.fromJson(ioTResponse.getData().toString(), PTZPointItemEntity.class);
                    PTZPointItemEntity.ErrorBean error = pointItemEntity.error;
                    if (error.errorcode == 0){
                        view.changePTZPointSuccess(pointItemEntity);
                    }else{
                        view.ptzPointFailed(error.message);
                    }
                }else{
                    view.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Sets how long patrol 0 stays at preset presentNo. For example, timeSeconds 30 replaces the
     * 10-second stay that setPatrol writes. Success calls editPointTimeSuccess.
     */
    public void editPtzPointItem(String iotId, int timeSeconds, int presentNo) {
        final PTZPointView view = getMvpView();

        JSONObject pra_data = SettingUtils.getOctBaseData("ptz_patrol_set_stay_seconds");
        JSONObject param_data = new JSONObject();
        param_data.put("channelid", 0);
        param_data.put("presetno", presentNo);
        param_data.put("patrolid", 0);
        param_data.put("staySeconds", timeSeconds);
        pra_data.put("param", param_data);
        final String msg = pra_data.toString();

        settingsModel.getDeviceMessage(iotId, msg, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200){
                    Gson gson = new Gson();
                    SettingBaseEntity baseEntity = gson.fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = baseEntity.error;
                    if (error.errorcode == 0){
                        view.editPointTimeSuccess();
                    }else{
                        view.ptzPointFailed(error.message);
                    }
                }else{
                    view.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Deletes one preset on the device. The local snapshot file at path is removed only after the
     * device answers with errorcode 0, so a rejected or failed delete leaves the file in place.
     */
    public void deletePtzItem(String iotId, final int presentNo, final String path) {
        final PTZPointView view = getMvpView();

        JSONObject pra_data = SettingUtils.getOctBaseData("ptz_preset_delete");
        JSONObject param_data = new JSONObject();
        param_data.put("channelid", 0);
        param_data.put("presetno", presentNo);
        pra_data.put("param", param_data);
        final String msg = pra_data.toString();

        settingsModel.getDeviceMessage(iotId, msg, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                view.ptzPointFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200){
                    Gson gson = new Gson();
                    SettingBaseEntity baseEntity = gson.fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = baseEntity.error;
                    if (error.errorcode == 0){
                        // Runs before deletePointSuccess, so the file is already gone when the
                        // view is told.
                        FileUtil.delete(new File(path));
                        view.deletePointSuccess();
                    }else{
                        view.ptzPointFailed(error.message);
                    }
                }else{
                    view.ptzPointFailed("请求错误码: " + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Batch form of deletePtzItem: it sends the same delete command, but DeletePointCallback
     * handles the reply, and deletePointFinish fires only when the latch reaches zero. The latch
     * count must equal the number of calls in the batch. For example, deleting 3 presets with a
     * latch of 3 finishes after the third reply, but a latch of 4 never finishes. No per-item
     * deletePointSuccess is sent.
     */
    public void deletePtzItem(String iotName, final int presentNo, final String path, final CountDownLatch latch) {
        final PTZPointView view = getMvpView();
        JSONObject pra_data = SettingUtils.getOctBaseData("ptz_preset_delete");
        JSONObject param_data = new JSONObject();
        param_data.put("channelid", 0);
        param_data.put("presetno", presentNo);
        pra_data.put("param", param_data);
        final String msg = pra_data.toString();
        settingsModel.getDeviceMessage(iotName, msg, new DeletePointCallback(this, latch, view, path));
    }

    /**
     * 设置预设点
     */
    public void setPTZPreset(final String iotName, int preset) {
        // Moves the camera to preset number preset ("ptz_preset_locate") at movespeed 254. A
        // device-side error goes to setPTZPresetFailed, while a non-200 code goes to the shared
        // ptzPointFailed.
        final PTZPointView view = getMvpView();
        JSONObject pra_data = SettingUtils.getOctBaseData("ptz_preset_locate");
        JSONObject param_data = new JSONObject();
        param_data.put("channelid", 0);
        param_data.put("presetno", preset);

        //运动速度
        param_data.put("movespeed", 254);
        pra_data.put("param", param_data);
        final String msg = pra_data.toString();
        settingsModel.getDeviceMessage(iotName, msg, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200){
                    Gson gson = new Gson();
                    SettingBaseEntity baseEntity = gson.fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = baseEntity.error;
                    if (error.errorcode == 0){
                        view.setPTZPresetSuccess();
                    }else{
                        view.setPTZPresetFailed(error.message);
                    }
                }else{
                    view.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Grabs the live player's current frame and shows it in the preset dialog. Nothing is written
     * to disk here; saveSnap does that.
     */
    public void snapShot(LVLivePlayer mLivePlayer, int index, String iotName) {
        PTZPointView view = getMvpView();
        Bitmap bitmap = mLivePlayer.snapShot();
        // A null frame shows a failure toast and returns, so the dialog never opens.
        if(null == bitmap){
            showToast(R.string.ipc_main_snapshot_fail);
            return ;
        }
        view.showPTZDialogView(bitmap);
    }

    /**
     * Lists the files in folder path. Their order is whatever File.listFiles returns, which is not
     * guaranteed to be sorted.
     */
    public File[] getPtzPointImage(String path) {
        File file = new File(path);
        // Before the first preset picture is saved the folder does not exist: no pictures.
        File[] images = file.listFiles();
        return images != null ? images : new File[0];
    }

    /**
     * 保存图片至本地
     */
    public void saveSnap(Bitmap snapshotBitmap, final String iotId, final String DataStr) {
        // Writes the bitmap into the folder from AppUtils.getAlbumPTZPointPath(iotId), with
        // DataStr as the last argument to saveImageToGallery. The File it returns goes to
        // saveSnapSuccess.
        PTZPointView view = getMvpView();
        File path = FileUtil.saveImageToGallery(mContext, snapshotBitmap, AppUtils.getAlbumPTZPointPath(iotId), DataStr);
        view.saveSnapSuccess(path);
    }
}
