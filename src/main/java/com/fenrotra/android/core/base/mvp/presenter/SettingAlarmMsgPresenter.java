/*
 * Reads and writes a device's alarm settings for one settings screen. Each public method builds a
 * fastjson request that holds a method name and a param object for channel 0. It sends the request
 * through SettingBaseModel.getDeviceMessage and turns the IoT callback into calls on
 * SettingAlarmMsgView. Replies with code 200 are parsed with Gson and judged by their error code.
 * getDetectParam also maps 401 to onLogOut and other codes to a failure message. getDetectParam
 * and setParam share the same mapping from alarm type to method name.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingBaseModel;
import com.fenrotra.android.core.base.mvp.view.SettingAlarmMsgView;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingSoundGetEntity;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;

public class SettingAlarmMsgPresenter extends BaseMvpPresenter<SettingAlarmMsgView> {
    public String TAG = "SettingAlarmMsgPresenter";
    /**
     * Built from the activity in the constructor; every request in this presenter goes through its
     * getDeviceMessage.
     */
    private SettingBaseModel settingsModel;

    public SettingAlarmMsgPresenter(BaseMvpMvpActivity context) {
        settingsModel = new SettingBaseModel(context);
    }

    /**
     * 获取音柱信息
     *
     * @param data
     */
    public void getAlarmSound(DeviceInfoNewBean.DataBean data) {
        final SettingAlarmMsgView view = getMvpView();

        // Built from a fresh object rather than SettingUtils.getOctBaseData, so the request
        // carries just method alarm_sound_get and param {channelid: 0}.
        JSONObject jobject = new JSONObject();
        jobject.put("method", "alarm_sound_get");
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("channelid", 0);
        jobject.put("param", jsonObject1);

        String jsonStr = jobject.toString();
        // data must not be null; its devNo names the target device.
        settingsModel.getDeviceMessage(data.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Transport failures are only logged; the view is not told.
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingSoundGetEntity settingCamLightingEntity = gson.fromJson(ioTResponse.getData().toString(), SettingSoundGetEntity.class);
                    // A 200 reply with error code 0 goes to getAlarmSoundSuccess. A non-zero code
                    // sends error.message through getMdetctParamFailed. Non-200 replies are only
                    // logged.
                    if (settingCamLightingEntity.error.errorcode == 0) {
                        view.getAlarmSoundSuccess(settingCamLightingEntity);
                    } else {
                        view.getMdetctParamFailed(settingCamLightingEntity.error.message);
                    }
                }
            }
        });
    }

    /**
     * 获取报警信息
     *
     * @param alarmType
     * @param dev_no
     */
    public void getDetectParam(String alarmType, String dev_no) {
        LogUtils.info(TAG, "getDetectParam  alarmType  " + alarmType);
        final SettingAlarmMsgView view = getMvpView();
        String method = "mdetect_get_param";

        // alarmType must not be null, because a switch on a null String throws
        // NullPointerException. "persion" selects pdetect_get_param; "remove" and every other
        // value fall back to mdetect_get_param.
        switch (alarmType) {
            case "remove":
                break;
            case "persion":
                method = "pdetect_get_param";
                break;
        }


        JSONObject jobject = SettingUtils.getOctBaseData(method);
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("channelid", 0);
        jobject.put("param", jsonObject1);
        String jsonStr = jobject.toString();

        // method is reassigned above, so it is not effectively final and the anonymous callback
        // cannot read it. This copy can be read there, and it selects which success method the
        // reply goes to.
        String dMothed = method;

        settingsModel.getDeviceMessage(dev_no, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "getDetectParam   onFailure: " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "getDetectParam   onResponse: " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    // Any exception while parsing the reply or reading its error object is caught
                    // and reported with a fixed message. An example is a reply shaped differently
                    // from SettingAlarmMsgEntity.
                    try {
                        // mdetect replies go to getMdetctParamSuccess and pdetect replies to
                        // getPMdetctParamSuccess; error codes from either are reported through
                        // getMdetctParamFailed with the device's message.
                        if (dMothed.equals("mdetect_get_param")) {
                            SettingAlarmMsgEntity settingAlarmMsgEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingAlarmMsgEntity.class);
                            if (settingAlarmMsgEntity.getError().getErrorcode() == 0) {
                                view.getMdetctParamSuccess(settingAlarmMsgEntity);
                            } else {
                                view.getMdetctParamFailed(settingAlarmMsgEntity.getError().getMessage());
                            }
                        } else if (dMothed.equals("pdetect_get_param")) {
                            SettingAlarmMsgEntity settingAlarmMsgEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingAlarmMsgEntity.class);
                            if (settingAlarmMsgEntity.getError().getErrorcode() == 0) {
                                view.getPMdetctParamSuccess(settingAlarmMsgEntity);
                            } else {
                                view.getMdetctParamFailed(settingAlarmMsgEntity.getError().getMessage());
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.getMdetctParamFailed("请检查设备版本");
                    }
                } else if (ioTResponse.getCode() == 401) {
                    // A 401 reply logs the user out through the view instead of reporting a
                    // failure.
                    view.onLogOut();
                } else {
                    // For any other code, the raw response data text, or the response message
                    // when there is no data, is passed as the failure message.
                    view.getMdetctParamFailed(ioTResponse.getData() != null ? ioTResponse.getData().toString() : ioTResponse.getMessage());
                }
            }
        });
    }



    public void setMdetectParam(String jsonObject, String dev_no) {
    }

    /**
     * 设置报警参数
     *
     * @param alarmType
     * @param dev_no
     * @param jsonObject
     */

    public void setParam(String alarmType, String dev_no, String jsonObject) {
        final SettingAlarmMsgView view = getMvpView();

        // Same mapping as getDetectParam: "persion" selects pdetect_set_param with the parameters
        // under "pd", and every other value uses mdetect_set_param with "md".
        String method = "mdetect_set_param";
        String name = "md";
        switch (alarmType) {
            case "remove":
                break;
            case "persion":
                method = "pdetect_set_param";
                name = "pd";
                break;
        }


        JSONObject jobject = SettingUtils.getOctBaseData(method);
        JSONObject jsonObject1 = new JSONObject();
        // The caller passes the parameters as JSON text, which fastjson parses here; malformed
        // text throws before anything is sent. Example: alarmType "remove" with "{\"a\":1}" gives
        // param {"md":{"a":1},"channelid":0}.
        JSONObject param = JSON.parseObject(jsonObject);
        jsonObject1.put(name, param);
        jsonObject1.put("channelid", 0);
        jobject.put("param", jsonObject1);
        String jsonStr = jobject.toString();
        settingsModel.getDeviceMessage(dev_no, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "setParam   onFailure   " + e.toString());
                // Transport failures reach the view as setParamFailed.
                view.setParamFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "setParam   onResponse   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // Only code 200 reaches the view here. onFailure reports transport errors to
                // the view.
                if (ioTResponse.getCode() == 200) {
                    SettingBaseEntity settingBaseEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    if (settingBaseEntity.error.errorcode == 0) {
                        view.setParamSuccess();
                    } else {
                        // A 200 reply whose error code is non-zero is reported as failed, without
                        // the device's message.
                        view.setParamFailed();
                    }
                }
            }
        });
    }
}
