/*
 * Sends detection-parameter commands for channel 0 of a device and turns the replies into view
 * callbacks. Each public method gets a base command object from SettingUtils.getOctBaseData, adds
 * a param object, and serialises it with fastjson. It then passes the string and the device number
 * to SettingsModel.getDeviceMessage. In the IoTCallback, the response code and the Gson-decoded
 * error block decide which view method runs. The view is read once from getMvpView before sending,
 * and the callbacks use that same reference.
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
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.SettingAlarmTimeView;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.utils.SettingUtils;

/**
 * 请求，获取数据
 */
public class SettingAlarmTimePresenter extends BaseMvpPresenter<SettingAlarmTimeView> {

    private final String TAG = SettingAlarmTimePresenter.class.getSimpleName();

    /**
     * Created once in the constructor and shared by both requests.
     */
    private SettingsModel settingsModel;

    public SettingAlarmTimePresenter(BaseMvpMvpActivity activity) {
        // The activity is passed only to the model, and the presenter keeps no field for it.
        settingsModel = new SettingsModel(activity);
    }

    /**
     * getDetectParam  获取检测参数
     */
    public void getDetectParam(String devNo) {
        // Taken before the request is sent, so the callbacks use this reference instead of reading
        // the view again.
        SettingAlarmTimeView view = getMvpView();
        JSONObject baseData = SettingUtils.getOctBaseData("pdetect_get_param");
        JSONObject param = new JSONObject();
        // Channel 0 is fixed for both requests, and the caller cannot choose another channel.
        param.put("channelid", 0);
        baseData.put("param",param);
        String jsonStr = baseData.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure is only logged here, and the view receives no callback.
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe 1111  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // The reply is parsed only for code 200. For any other code, the raw response data,
                // or the response message when there is no data, becomes the failure text.
                if (ioTResponse.getCode() == 200) {
                    try {
                        if ("pdetect_get_param".equals("pdetect_get_param")) {
                            Gson gson = new Gson();
                            // The reply data is turned into a string and decoded with Gson.
                            // Malformed data or a missing error block throws, and the catch below
                            // handles it.
                            SettingAlarmMsgEntity result = gson.fromJson(ioTResponse.getData().toString(), SettingAlarmMsgEntity.class);
                            // An errorcode of 0 is success. Any other value sends the device's own
                            // message text to getMdetctParamFailed.
                            if (result.getError().getErrorcode() == 0) {
                                view.getPMdetctParamSuccess(result);
                            }else {
                                view.getMdetctParamFailed(result.getError().getMessage());
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        // Any exception while decoding or reading the reply is reported with this
                        // fixed text in place of the reply.
                        view.getMdetctParamFailed("请检查设备版本");
                    }
                }else {
                    view.getMdetctParamFailed(ioTResponse.getData() != null ? ioTResponse.getData().toString() : ioTResponse.getMessage());
                }
            }
        });
    }

    /**
     * setParam  设置检测参数
     */
    public void setParam(String devNo, String pmDetParam) {
        SettingAlarmTimeView view = getMvpView();
        JSONObject baseData = SettingUtils.getOctBaseData("pdetect_set_param");
        JSONObject param = new JSONObject();
        // pmDetParam must be a JSON object string, because fastjson parses it into a nested object
        // under pd. For example, "{\"a\":1}" becomes pd:{a:1} inside param. An invalid string
        // throws here, before any request is sent.
        param.put("pd",JSON.parseObject(pmDetParam));
        param.put("channelid", 0);
        baseData.put("param",param);
        String jsonStr = baseData.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                view.setParamFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // A non-200 code gives the view no callback. onFailure reports setParamFailed.
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    // The reply is read as a SettingBaseEntity, and only its error.errorcode is
                    // checked. Success carries no data to the view.
                    SettingBaseEntity settingBaseEntity = gson.fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    if (settingBaseEntity.error.errorcode == 0){
                        view.setParamSuccess();
                    }else {
                        view.setParamFailed();
                    }
                }
            }
        });
    }
}
