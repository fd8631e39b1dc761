/*
 * Backs the alarm settings screen for a device. It fetches the alarm ability set, reads detection
 * parameters for an alarm type and toggles the alarm switch. Every request is a SettingUtils base
 * object plus a param on channel 0. Each is sent through SettingBaseModel.getDeviceMessage, and
 * its reply is parsed with Gson and reported to SettingAlarmView. Each method captures the view at
 * call time, so its callback reports to the view that made the request.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingBaseModel;
import com.fenrotra.android.core.base.mvp.view.SettingAlarmView;
import com.fenrotra.android.core.entity.EventTypeEntity;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;

import org.json.JSONException;

public class SettingAlarmPresenter extends BaseMvpPresenter<SettingAlarmView> {
    /**
     * One model per presenter, built from the activity; all three requests use it.
     */
    private SettingBaseModel settingsModel;
    public String TAG = SettingAlarmPresenter.class.getSimpleName();

    public SettingAlarmPresenter(BaseMvpMvpActivity context) {
        settingsModel = new SettingBaseModel(context);
    }

    /**
     * 获取报警能力集
     *
     * @param dev_no
     * @throws JSONException
     */
    public void getAlarmInfo(String dev_no) throws JSONException {
        final SettingAlarmView view = getMvpView();

        // The request is the base data for alarm_ability_get with param {channelid: 0}.
        JSONObject jobject = SettingUtils.getOctBaseData("alarm_ability_get");
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("channelid", 0);
        jobject.put("param", jsonObject1);
        String jsonStr = jobject.toString();
        settingsModel.getDeviceMessage(dev_no, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Failures and non-200 replies are only logged; the view gets no callback for
                // either.
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    EventTypeEntity eventTypeEntity = new Gson().fromJson(ioTResponse.getData().toString(), EventTypeEntity.class);
                    // A 200 reply with error code 0 passes the parsed EventTypeEntity to
                    // getAlarmInfoSuccess. Any other code calls getAlarmInfoFaile, which carries
                    // no message.
                    if (eventTypeEntity.error.errorcode == 0) {
                        view.getAlarmInfoSuccess(eventTypeEntity);
                    } else {
                        view.getAlarmInfoFaile();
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
        final SettingAlarmView view = getMvpView();
        String method = "mdetect_get_param";

        // alarmType must not be null. "persion" selects pdetect_get_param; "remove" and every
        // other value keep mdetect_get_param.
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

        // Copy of method that the anonymous callback can read, since method is reassigned and so
        // not effectively final.
        String dMothed = method;

        settingsModel.getDeviceMessage(dev_no, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "getDetectParam   onFailure: " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "onResponse: " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    // Parse errors, or a reply missing its error object, are caught and reported
                    // to the view with a fixed message.
                    try {
                        // mdetect replies go to getMoveAlarmParamSuccess and pdetect replies to
                        // getHumanShapeAlarmParamSuccess; error codes from either go to
                        // getAlarmParamFailed with the device's message.
                        if (dMothed.equals("mdetect_get_param")) {
                            SettingAlarmMsgEntity settingAlarmMsgEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingAlarmMsgEntity.class);
                            if (settingAlarmMsgEntity.getError().getErrorcode() == 0) {
                                view.getMoveAlarmParamSuccess(settingAlarmMsgEntity);
                            } else {
                                view.getAlarmParamFailed(settingAlarmMsgEntity.getError().getMessage());
                            }
                        } else if (dMothed.equals("pdetect_get_param")) {
                            SettingAlarmMsgEntity settingAlarmMsgEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingAlarmMsgEntity.class);
                            if (settingAlarmMsgEntity.getError().getErrorcode() == 0) {
                                view.getHumanShapeAlarmParamSuccess(settingAlarmMsgEntity);
                            } else {
                                view.getAlarmParamFailed(settingAlarmMsgEntity.getError().getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.getAlarmParamFailed("请检查设备版本");
                    }
                } else {
                    // For other codes, the raw data text, or the response message when there is no
                    // data, becomes the failure message.
                    view.getAlarmParamFailed(ioTResponse.getData() != null ? ioTResponse.getData().toString() : ioTResponse.getMessage());
                }
            }
        });
    }

    /**
     * 报警开关
     *
     * @param dev_no
     * @param isOpen
     */
    public void setAlarmSwitch(String dev_no, boolean isOpen) {
        final SettingAlarmView view = getMvpView();

        JSONObject jobject = SettingUtils.getOctBaseData("alarm_switch");
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("channelid", 0);
        // bEnable carries isOpen; for example, isOpen false sends param {channelid: 0, bEnable:
        // false}.
        jsonObject1.put("bEnable", isOpen);
        jobject.put("param", jsonObject1);
        String jsonStr = jobject.toString();
        Log.i("YBLLLDATAALARM", "   jsonStr   " + jsonStr);
        settingsModel.getDeviceMessage(dev_no, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Transport failures are only logged, so the view's switch state is not reverted
                // from here.
                Log.i("YBLLLDATAALARM", "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i("YBLLLDATAALARM", "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseEntity settingCamLightingEntity = gson.fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    // Error code 0 calls setAalarmSwitchSuccess, and any other code calls
                    // setAalarmSwitchFail with the device's message. Non-200 replies are only
                    // logged.
                    if (settingCamLightingEntity.error.errorcode == 0) {
                        view.setAalarmSwitchSuccess();
                    } else {
                        view.setAalarmSwitchFail(settingCamLightingEntity.error.message);
                    }
                }
            }
        });
    }
}
