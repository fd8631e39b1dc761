/*
 * Reads and writes the audio settings of channel 0 on a device and reports the outcome to
 * SettingBaseView. Both methods build a command with SettingUtils.getOctBaseData and send it
 * through SettingBaseModel.getDeviceMessage, using the devNo field of the given device bean. Code
 * 200 with errorcode 0 gives a success callback, and code 401 gives doLogOut. Every other outcome
 * gives getNetFaile. setAoParam takes SettingAoDataEntity.ResultBean, which is the nested type of
 * the entity that getAoParam hands to the view.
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
import com.fenrotra.android.core.base.mvp.view.SettingBaseView;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingAoDataEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.utils.SettingUtils;

/**
 * 请求，获取数据
 */
public class SettingBasePresenter extends BaseMvpPresenter<SettingBaseView> {

    public String TAG  = SettingBasePresenter.class.getSimpleName();

    /**
     * Created in the constructor and used by both requests.
     */
    private SettingBaseModel settingsModel;

    public SettingBasePresenter(BaseMvpMvpActivity activity) {
        settingsModel = new SettingBaseModel(activity);
    }

    /*
     * getAoParam  获取声音
     */
    public void getAoParam(DeviceInfoNewBean.DataBean devNo) {
        SettingBaseView view = getMvpView();
        JSONObject baseData = SettingUtils.getOctBaseData("ao_get_param");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        baseData.put("param", param);
        String jsonStr = baseData.toString();
        // Only the bean's devNo string is sent. A null bean throws here, before any request is
        // made.
        settingsModel.getDeviceMessage(devNo.devNo, jsonStr, new IoTCallback() {
            // A transport failure is reported to the view through getNetFaile.
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                view.getNetFaile();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Code 200 is the only case where the reply body is parsed. A 401 asks the view to
                // log out without reading the data.
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingAoDataEntity result = gson.fromJson(ioTResponse.getData().toString(), SettingAoDataEntity.class);
                    // A 200 reply with a non-zero errorcode gets the same getNetFaile as a network
                    // error, so the view cannot tell the two apart.
                    if (result.error.errorcode == 0) {
                        view.getAoSuccess(result);
                    } else {
                        view.getNetFaile();
                    }
                } else if (ioTResponse.getCode() == 401) {
                    view.doLogOut();
                } else {
                    view.getNetFaile();
                }
            }
        });
    }

    /*
     * setAoParam  设置声音
     */
    public void setAoParam(DeviceInfoNewBean.DataBean devNo, SettingAoDataEntity.ResultBean result) {
        SettingBaseView view = getMvpView();
        JSONObject baseData = SettingUtils.getOctBaseData("ao_set_param");
        JSONObject param = new JSONObject();
        // The bean is written to a JSON string and parsed back so it can sit as a nested object
        // under audioAttr. Its fields become that object's keys as fastjson names them.
        JSONObject parse = JSON.parseObject(JSON.toJSONString(result));
        param.put("channelid", 0);
        param.put("audioAttr", parse);

        baseData.put("param", param);
        String jsonStr = baseData.toString();
        Log.i(TAG, "   jsonStr  " + jsonStr);
        settingsModel.getDeviceMessage(devNo.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                view.getNetFaile();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    // Only the error block is checked. setAoSuccess carries no reply data.
                    SettingBaseEntity settingBaseEntity = gson.fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    if (settingBaseEntity.error.errorcode == 0) {
                        view.setAoSuccess();
                    } else {
                        view.getNetFaile();
                    }
                } else if (ioTResponse.getCode() == 401) {
                    view.doLogOut();
                } else {
                    view.getNetFaile();
                }
            }
        });
    }
}
