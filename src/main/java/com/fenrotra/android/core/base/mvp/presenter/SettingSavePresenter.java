/*
 * Sends storage, recording and video-quality commands to a device and reports results to the
 * attached SettingSaveView. Each method reads the view from getMvpView() and builds a command with
 * SettingUtils.getOctBaseData plus a param object on channel 0. It then sends the JSON through the
 * shared SettingsModel. Code 200 replies are parsed with Gson, and a zero error.errorcode means
 * success. Other codes produce no view call, except 401 in changeVideoQuality, which triggers
 * logout. getSDCardInfo supplies the SettingGetSDCardEntity that getSDCardPressInfo reads, and
 * getSDCardInfo is the only method that moves its view calls onto the main thread.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.SettingSaveView;
import com.fenrotra.android.core.entity.DevQuerySteamEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingGetSDCardEntity;
import com.fenrotra.android.core.entity.SettingGetSDCardProgressEntity;
import com.fenrotra.android.core.entity.SettingSaveEntity;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import org.json.JSONException;

public class SettingSavePresenter extends BaseMvpPresenter<SettingSaveView> {
    private final String TAG = SettingSavePresenter.class.getSimpleName();
    /**
     * Shared by every request method; each one passes a device number and a JSON command string to
     * its getDeviceMessage.
     */
    private SettingsModel settingsModel;

    /**
     * The activity is handed straight to SettingsModel; the presenter keeps no reference to it.
     */
    public SettingSavePresenter(BaseMvpMvpActivity activity) {
        settingsModel = new SettingsModel(activity);
    }

    /**
     * Reads the recording configuration with record_get, taking only devNo from dataBean; a zero
     * error code passes the parsed SettingSaveEntity to getSaveSuccess, and any other code passes
     * error.message to setFailed.
     */
    public void getRecord(DeviceInfoNewBean.DataBean dataBean) throws JSONException {
        SettingSaveView view = getMvpView();
        JSONObject data = SettingUtils.getOctBaseData("record_get");
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("channelid", 0);
        data.put("param", jsonParam);
        String jsonString = data.toString();
        settingsModel.getDeviceMessage(dataBean.devNo, jsonString, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Logs getData() before the code is checked, so this line runs for
                // every reply, including non-200 ones.
                LogUtils.info("YBLLLDATAMODEL", ioTResponse.getCode() + "    " + ioTResponse.getData());
                if (ioTResponse.getCode() == 200) {
                    String string = ioTResponse.getData().toString();
                    SettingSaveEntity response = new Gson().fromJson(string, SettingSaveEntity.class);
                    SettingSaveEntity.ErrorBean error = response.error;
                    if (error.errorcode == 0) {
                        view.getSaveSuccess(response);
                    } else {
                        view.setFailed(error.message);
                    }
                }
            }
        });

    }

    /**
     * json must be JSON object text; it becomes the param object as given, with channelid then
     * forced to 0, so {"mode":1,"channelid":2} is sent as param {"mode":1,"channelid":0}.
     */
    public void setRecord(DeviceInfoNewBean.DataBean dataBean, String json) throws JSONException {
        SettingSaveView view = getMvpView();
        JSONObject data = SettingUtils.getOctBaseData("record_set");
        JSONObject jsonParam = JSON.parseObject(json);
        jsonParam.put("channelid", 0);
        data.put("param", jsonParam);
        String jsonString = data.toString();
        LogUtils.info("YBLLLDATAMODEL", " 33333   " + jsonString.toString());
        settingsModel.getDeviceMessage(dataBean.devNo, jsonString, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Transport failures and device errors share setFailed, with e.getMessage() or
                // error.message; non-200 codes produce no call.
                view.setFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200) {
                    String string = ioTResponse.getData().toString();
                    SettingBaseEntity response = new Gson().fromJson(string, SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = response.error;
                    if (error.errorcode == 0) {
                        view.setSaveSuccess(response);
                    } else {
                        view.setFailed(error.message);
                    }
                }
            }
        });

    }

    /**
     * Asks the device to format its storage with storage_format; the formatting progress is read
     * separately through getSDCardPressInfo.
     */
    public void setFormattingDevice(DeviceInfoNewBean.DataBean dataBean) {
        SettingSaveView view = getMvpView();
        JSONObject data = SettingUtils.getOctBaseData("storage_format");
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("channelid", 0);
        data.put("param", jsonParam);
        String jsonString = data.toString();
        LogUtils.info(TAG, "setFormattingDevice   iotRe   " + jsonString);
        settingsModel.getDeviceMessage(dataBean.devNo, jsonString, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "setFormattingDevice   onFailure ");
                view.setFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "setFormattingDevice   onResponse:   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    String data = ioTResponse.getData().toString();
                    SettingBaseEntity response = new Gson().fromJson(data, SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = response.error;
                    if (error.errorcode == 0) {
                        view.setFormattingDeviceSuccess(response);
                    } else if (error.errorcode == -32003) {
                        view.setFailed("设备繁忙，请稍后再试");
                    } else {
                        view.setFailed(error.message);
                    }
                }
            }
        });
    }

    /**
     * isRefresh is not sent to the device; it is handed back unchanged to getSDInfoSuccess
     * together with the parsed entity.
     */
    public void getSDCardInfo(DeviceInfoNewBean.DataBean dataBean, boolean isRefresh) {
        SettingSaveView view = getMvpView();
        JSONObject data = SettingUtils.getOctBaseData("storage_get_info");
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("channelid", 0);
        data.put("param", jsonParam);
        String jsonString = data.toString();
        LogUtils.info(TAG, "   iotRe  333 " + jsonString);
        settingsModel.getDeviceMessage(dataBean.devNo, jsonString, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Both callbacks post to the main-thread executor before touching the view, so
                // these view calls run on the main thread whatever thread the callback fires on.
                AppExecutors.mainThread().execute(() -> view.setFailed(e.getMessage()));
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Logging runs on the callback's own thread, before the post.
                LogUtils.info(TAG, "   iotRe  sdcard  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                AppExecutors.mainThread().execute(() -> {
                    if (ioTResponse.getCode() == 200) {
                        String data = ioTResponse.getData().toString();
                        SettingGetSDCardEntity response = new Gson().fromJson(data, SettingGetSDCardEntity.class);
                        SettingGetSDCardEntity.ErrorBean error = response.error;
                        if (error.errorcode == 0) {
                            view.getSDInfoSuccess(response, isRefresh);
                        } else {
                            view.setFailed(error.message);
                        }
                    }
                });
            }
        });
    }

    /**
     * Precondition: getSDCardEntity.result.disk must hold at least one entry, as from a successful
     * getSDCardInfo; only the first disk is queried, and an empty list throws here before anything
     * is sent.
     */
    public void getSDCardPressInfo(DeviceInfoNewBean.DataBean dataBean, SettingGetSDCardEntity getSDCardEntity) {
        SettingSaveView view = getMvpView();
        JSONObject data = SettingUtils.getOctBaseData("storage_format_get_progress");
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("channelid", 0);
        // Key names differ from the entity's fields: devName is sent as diskName and
        // partitionCount as partionNum.
        jsonParam.put("diskNum", getSDCardEntity.result.disk.get(0).diskNum);
        jsonParam.put("diskName", getSDCardEntity.result.disk.get(0).devName);
        jsonParam.put("partionNum", getSDCardEntity.result.disk.get(0).partitionCount);
        data.put("param", jsonParam);
        String jsonString = data.toString();
        LogUtils.info(TAG, "   iotRe  333 " + jsonString);
        settingsModel.getDeviceMessage(dataBean.devNo, jsonString, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Progress errors go to setFailedProgress rather than setFailed, keeping them
                // apart from this view's other failures.
                view.setFailedProgress(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe  sdcardprogress  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    String data = ioTResponse.getData().toString();
                    SettingGetSDCardProgressEntity response = new Gson().fromJson(data, SettingGetSDCardProgressEntity.class);
                    SettingGetSDCardProgressEntity.ErrorBean error = response.error;
                    if (error.errorcode == 0) {
                        view.getSDInfoProgressSuccess(response);
                    } else {
                        view.setFailedProgress(error.message);
                    }
                }
            }
        });
    }

    /**
     * 设置视频质量
     */
    public void changeVideoQuality(String devNo, String state) {
        // state is sent unchanged as the video_quality value; besides success and device errors, a
        // 401 reply calls doLogOut, and other codes produce no view call.
        SettingSaveView view = getMvpView();
        JSONObject data = SettingUtils.getOctBaseData("stream_set_video_quality");
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("video_quality", state);
        jsonParam.put("channelid", 0);
        data.put("param", jsonParam);
        String jsonString = data.toString();
        settingsModel.getDeviceMessage(devNo, jsonString, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Passes the localized exception message, whereas the storage and recording
                // methods use getMessage().
                view.setVideoQualityFailed(e.getLocalizedMessage());

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200) {
                    String data = ioTResponse.getData().toString();
                    SettingBaseEntity response = new Gson().fromJson(data, SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = response.error;
                    if (error.errorcode == 0) {
                        view.setVideoQualitySuccess();
                    } else {
                        view.setVideoQualityFailed(error.message);
                    }
                } else if (ioTResponse.getCode() == 401) {
                    view.doLogOut();
                }
            }
        });
    }


    public void getVideoQuality(String devNo) {
        SettingSaveView view = getMvpView();
        JSONObject data = SettingUtils.getOctBaseData("stream_get_video_quality");
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("channelid", 0);
        data.put("param", jsonParam);
        String jsonString = data.toString();
        settingsModel.getDeviceMessage(devNo, jsonString, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                view.getVideoQualityFailed(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Unlike changeVideoQuality, a 401 here is not turned into logout; every non-200
                // code is dropped.
                if (ioTResponse.getCode() == 200) {
                    // The try block covers parsing, the error check and the view callback, so an
                    // exception there, such as Gson rejecting a malformed body, reaches
                    // getVideoQualityFailed as its localized message instead of escaping the
                    // callback.
                    try {
                        String data = ioTResponse.getData().toString();
                        DevQuerySteamEntity response = new Gson().fromJson(data, DevQuerySteamEntity.class);
                        if (response.error.errorcode == 0) {
                            view.getVideoQualitySuccess(response);
                        } else {
                            view.getVideoQualityFailed(response.error.message);
                        }
                    } catch (Exception e) {
                        view.getVideoQualityFailed(e.getLocalizedMessage());
                    }
                }
            }
        });
    }
}
