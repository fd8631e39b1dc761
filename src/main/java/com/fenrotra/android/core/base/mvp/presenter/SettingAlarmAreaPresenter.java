/*
 * Writes detection settings to a device. setParam picks the set method and the wrapper key from
 * the alarm type. It wraps the caller's parameters, with channel 0, into the base request from
 * SettingUtils and sends it through SettingBaseModel. The IoT callback reports the result to
 * SettingAlarmAreaView as setParamSuccess or setParamFailed.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingBaseModel;
import com.fenrotra.android.core.base.mvp.view.SettingAlarmAreaView;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.utils.SettingUtils;

import org.json.JSONObject;

public class SettingAlarmAreaPresenter extends BaseMvpPresenter<SettingAlarmAreaView> {
    public String TAG = SettingAlarmAreaPresenter.class.getSimpleName();
    private SettingBaseModel settingsModel;

    public SettingAlarmAreaPresenter(BaseMvpMvpActivity context) {
        settingsModel = new SettingBaseModel(context);
    }
    public void setParam(String type,String dev_no, org.json.JSONObject jsonObject){
        Log.i("YBLLLDATAALARMA","   result   "+jsonObject.toString());
        // Captured once so that the asynchronous callback reports to the view that was attached
        // when the call was made.
        final SettingAlarmAreaView view = getMvpView();


        String method = "mdetect_set_param";
        String name = "md";

        // type must not be null, because switching on a null String throws NullPointerException.
        // "persion" selects pdetect_set_param with key "pd"; "remove" and every other value keep
        // the mdetect_set_param and "md" defaults.
        switch (type) {
            case "remove" :
                break;
            case "persion" :
                method = "pdetect_set_param";
                name = "pd";
                break;
        }


        com.alibaba.fastjson.JSONObject jobject = SettingUtils.getOctBaseData(method);
        com.alibaba.fastjson.JSONObject jsonObject1 = new com.alibaba.fastjson.JSONObject();
        // The org.json object is converted to a fastjson object by round-tripping through its
        // string form. Example: type "persion" with {"a":1} gives param
        // {"pd":{"a":1},"channelid":0}.
        com.alibaba.fastjson.JSONObject param = JSON.parseObject(String.valueOf(jsonObject));
        jsonObject1.put(name,param);
        jsonObject1.put("channelid",0);
        jobject.put("param",jsonObject1);
        String jsonStr = jobject.toString();
        settingsModel.getDeviceMessage(dev_no, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Transport failures reach the view as setParamFailed.
                view.setParamFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Only code 200 reaches the view from here. Other codes produce no callback.
                if(ioTResponse.getCode() == 200) {
                    // For a 200 reply, error.errorcode decides the outcome: 0 is reported as
                    // success and any other value as failed.
                    SettingBaseEntity settingBaseEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    if (settingBaseEntity.error.errorcode == 0) {
                        view.setParamSuccess();
                    } else {
                        view.setParamFailed();
                    }
                }
            }
        });
    }

}
