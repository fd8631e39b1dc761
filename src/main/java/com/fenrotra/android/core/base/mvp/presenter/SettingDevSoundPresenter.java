/*
 * Drives the alarm-sound settings of one device. Each public method builds a fastjson request
 * holding a method name and a param object, and sends it with SettingsModel.getDeviceMessage for
 * the device's devNo. It then turns the asynchronous IoT reply into a SettingDevSoundView
 * callback. A reply counts as success only when its code is 200 and the error.errorcode of the
 * Gson-parsed entity is 0. The three calls are independent of each other, and the only state they
 * share is the model built in the constructor.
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
import com.fenrotra.android.core.base.mvp.view.SettingDevSoundView;
import com.fenrotra.android.core.entity.AlarmSoundsEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;

public class SettingDevSoundPresenter extends BaseMvpPresenter<SettingDevSoundView> {
    private String TAG = "SettingDevSoundPresenter";
    /**
     * Every request of this presenter goes through this model, which is built once from the
     * activity passed to the constructor.
     */
    private SettingsModel settingsModel;

    public SettingDevSoundPresenter(BaseMvpMvpActivity mActivity) {
        this.settingsModel = new SettingsModel(mActivity);
    }

    //获取警号列表
    public void getAlarmSound(DeviceInfoNewBean.DataBean infoBean) {
        // The view is read once before sending, and the callbacks use this captured reference
        // rather than calling getMvpView again when the reply arrives.
        final SettingDevSoundView view = getMvpView();
        JSONObject jsonObject = new JSONObject();
        // The request is built by hand as
        // {"method":"alarm_soundlist_get","param":{"channelid":0}}; every request in this
        // presenter sends channelid 0.
        jsonObject.put("method", "alarm_soundlist_get");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        jsonObject.put("param", param);
        String args = jsonObject.toString();
        settingsModel.getDeviceMessage(infoBean.devNo, args, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                view.getAlarmSoundsFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.info(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                // Only code 200 is parsed. Any other code, like any onFailure, is logged and
                // reported to the view through getAlarmSoundsFailed.
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    // The reply data is turned into text and parsed by Gson into
                    // AlarmSoundsEntity, so its JSON must match that entity's field names.
                    AlarmSoundsEntity entity = gson.fromJson(response.getData().toString(), AlarmSoundsEntity.class);
                    AlarmSoundsEntity.ErrorBean errorBean = entity.error;
                    // A 200 reply can still carry a device-level error: only errorcode 0 delivers
                    // the whole entity, and any other value sends errorBean.message to the failure
                    // callback.
                    if (errorBean.errorcode == 0) {
                        view.getAlarmSoundsSuccess(entity);
                    } else {
                        view.getAlarmSoundsFailed(errorBean.message);
                    }
                } else {
                    view.getAlarmSoundsFailed(response.getMessage());
                }
            }
        });
    }

    //播放警号
    public void playAlarmSound(DeviceInfoNewBean.DataBean infoBean, AlarmSoundsEntity.ResultBean.AlarmSoundBean soundBean) {
        final SettingDevSoundView view = getMvpView();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "alarm_sound_play");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        // The sound is named by the file_name of a sound bean from AlarmSoundsEntity, which is the
        // type that getAlarmSound delivers to the view.
        param.put("file_name", soundBean.file_name);
        jsonObject.put("param", param);
        String args = jsonObject.toString();
        settingsModel.getDeviceMessage(infoBean.devNo, args, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Here a transport failure is only logged, and the view gets no call, unlike in
                // getAlarmSound.
                LogUtils.error(TAG,"   playAlarmSound onFailure "+ e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.info(TAG, "   playAlarmSound  onResponse " + response.getMessage()+"    "+ response.getCode());
                // A code other than 200 is only logged by the line above. On a 200 reply, success
                // goes to setAlarmSoundSuccess and a device error reuses getAlarmSoundsFailed.
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseEntity entity = gson.fromJson(response.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = entity.error;
                    if (errorBean.errorcode == 0) {
                        view.setAlarmSoundSuccess();
                    } else {
                        view.getAlarmSoundsFailed(errorBean.message);
                    }
                }
            }
        });
    }

    /**
     * Sends entity.result as the new detection parameters, with type choosing the key and the
     * method name, for example "persion" gives key "pd" with "pdetect_set_param". type must not be
     * null, because a switch on a null String throws NullPointerException.
     */
    public void setAlarmSound(DeviceInfoNewBean.DataBean infoBean, String type, SettingAlarmMsgEntity entity) {
        final SettingDevSoundView view = getMvpView();
        // Motion detection is the default for any type other than "persion"
        String key = "md";
        String method = "mdetect_set_param";
        switch (type) {
            case "remove":
                key = "md";
                method = "mdetect_set_param";
                break;
            case "persion":
                key = "pd";
                method = "pdetect_set_param";
                break;
        }
        // Unlike getAlarmSound, the base object comes from SettingUtils.getOctBaseData for the
        // chosen method, and only param is added to it here.
        JSONObject jsonObject = SettingUtils.getOctBaseData(method);
        JSONObject param = new JSONObject();
        // entity.result is serialized by fastjson and parsed back into a JSONObject, so it is
        // nested under the key as a JSON object tree built from the bean's serialized fields.
        param.put(key, JSON.parseObject(JSON.toJSONString(entity.result)));
        param.put("channelid", 0);
        jsonObject.put("param", param);
        String jsonStr = jsonObject.toString();
        settingsModel.getDeviceMessage(infoBean.devNo, jsonStr, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // A transport failure is only logged, and no view callback follows.
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.info(TAG, "   iotRe 1111  " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseEntity entity = gson.fromJson(response.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = entity.error;
                    // Success goes to setParamSuccess, while device errors share
                    // getAlarmSoundsFailed with the other two methods, so the callback alone does
                    // not tell the view which request failed.
                    if (errorBean.errorcode == 0) {
                        view.setParamSuccess();
                    } else {
                        view.getAlarmSoundsFailed(errorBean.message);
                    }
                }
            }
        });
    }
}
