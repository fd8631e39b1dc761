/*
 * Reads and writes a device's clock settings by wrapping each request in a command object from
 * SettingUtils.getOctBaseData and sending it to the device's devNo through
 * SettingsModel.getDeviceMessage. dev_gtime sends a dev_gtime read, while setDevFormat, setDevTime
 * and setTimeData send a dev_stime write whose param is built from a SettingTimeEntity result. A
 * write therefore normally follows a read that supplied that result. Every 200 reply is parsed
 * with Gson into SettingTimeEntity, and all but setTimeData check error.errorcode before calling
 * the SettingTimeView. Non-200 replies and transport failures end in a view failure callback or in
 * closeLoadDialog.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.SettingTimeView;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingTimeEntity;
import com.fenrotra.android.core.utils.SettingUtils;

import org.json.JSONException;

import java.lang.reflect.Type;

public class SettingTimePresenter extends BaseMvpPresenter<SettingTimeView> {

    /**
     * Created once in the constructor and shared by all four requests; it is the only path to the
     * device.
     */
    private SettingsModel settingsModel;

    public SettingTimePresenter(BaseMvpMvpActivity baseActivity) {
        settingsModel = new SettingsModel(baseActivity);
    }

    /**
     * The param sent is only {channelid: 0}, so the device reports its whole time configuration
     * for channel 0, and the parsed entity reaches getTimeSuccess.
     */
    public void dev_gtime(DeviceInfoNewBean.DataBean mDataBean) throws JSONException {
        // Taken once before the asynchronous call; the callbacks report to this captured view, not
        // to whatever getMvpView returns when the reply arrives.
        SettingTimeView view = getMvpView();
        JSONObject dataJson = SettingUtils.getOctBaseData("dev_gtime");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        dataJson.put("param", param);
        String jsonStr = dataJson.toString();
        settingsModel.getDeviceMessage(mDataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure is logged and then reported the same way as a rejected
                // reply.
                Log.i("YBLLLDATAREQUEST", "   iotRe   " + e.toString());
                view.getTimeFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Only code 200 is parsed, and 401 calls doLogOut. Any other code, and onFailure,
                // call getTimeFailed.
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<SettingTimeEntity>() {
                    }.getType();
                    // The reply data is turned into text and parsed again by Gson, so the typed
                    // entity is built from the raw data object.
                    SettingTimeEntity settingTimeEntity = gson.fromJson(ioTResponse.getData().toString(), type);
                    if (settingTimeEntity.error.errorcode == 0) {
                        view.getTimeSuccess(settingTimeEntity);
                    } else {
                        view.getTimeFailed();
                    }
                } else {
                    if (ioTResponse.getCode() == 401) {
                        view.doLogOut();
                    } else {
                        view.getTimeFailed();
                    }
                }
            }
        });
    }

    /**
     * Sends the previously read result back with only timeFormat replaced; for example, a result
     * whose timeFormat is "a", called with format "b", is sent with every other field unchanged
     * and timeFormat "b".
     */
    public void setDevFormat(DeviceInfoNewBean.DataBean mDataBean, SettingTimeEntity.ResultBean result, String format) {
        SettingTimeView view = getMvpView();
        JSONObject dataJson = SettingUtils.getOctBaseData("dev_stime");
        // The round trip through JSON text gives a new mutable JSON object, so putting timeFormat
        // does not touch the caller's result bean.
        JSONObject param = JSON.parseObject(JSON.toJSONString(result));
        param.put("timeFormat", format);
        dataJson.put("param", param);
        String jsonStr = dataJson.toString();
        settingsModel.getDeviceMessage(mDataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure only closes the loading dialog; the view gets no failure
                // callback.
                closeLoadDialog();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Like setDevTime, a 200 reply goes to setDevTimeSuccess only when errorcode is 0.
                // Failure and other codes only close the loading dialog.
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<SettingTimeEntity>() {
                    }.getType();
                    SettingTimeEntity settingTimeEntity = gson.fromJson(ioTResponse.getData().toString(), type);
                    if (settingTimeEntity.error.errorcode == 0) {
                        view.setDevTimeSuccess(settingTimeEntity);
                    } else {
                        // The device's own error message is passed through for display.
                        view.setDevTimeFailed(settingTimeEntity.error.message);
                    }
                } else {
                    closeLoadDialog();
                }

            }
        });
    }

    /**
     * Sends the previously read result with tminfo removed and tz set to the given time string;
     * every other field goes back as it was read.
     */
    public void setDevTime(DeviceInfoNewBean.DataBean mDataBean, SettingTimeEntity.ResultBean result, String time) {
        SettingTimeView view = getMvpView();
        JSONObject dataJson = SettingUtils.getOctBaseData("dev_stime");
        JSONObject param = JSON.parseObject(JSON.toJSONString(result));
        // tminfo is dropped so the write carries only the remaining fields plus the new tz value.
        param.remove("tminfo");
        param.put("tz", time);
        dataJson.put("param", param);
        String jsonStr = dataJson.toString();
        settingsModel.getDeviceMessage(mDataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                closeLoadDialog();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<SettingTimeEntity>() {
                    }.getType();
                    SettingTimeEntity settingTimeEntity = gson.fromJson(ioTResponse.getData().toString(), type);
                    if (settingTimeEntity.error.errorcode == 0) {
                        view.setDevTimeSuccess(settingTimeEntity);
                    } else {
                        view.setDevTimeFailed(settingTimeEntity.error.message);
                    }
                } else {
                    closeLoadDialog();
                }

            }
        });
    }

    /**
     * Sends liveCentEntity.result unchanged as the dev_stime param, so the caller edits the entity
     * first and this method only serialises and sends it.
     */
    public void setTimeData(DeviceInfoNewBean.DataBean mDataBean, SettingTimeEntity liveCentEntity) {
        SettingTimeView view = getMvpView();
        JSONObject dataJson = SettingUtils.getOctBaseData("dev_stime");
        JSONObject json = JSON.parseObject(JSON.toJSONString(liveCentEntity.result));
        dataJson.put("param", json);
        String jsonStr = dataJson.toString();
        // Logs the full outgoing command text.
        Log.i("YBLLLDATAMODEL", "    dataJaon   " + jsonStr);
        settingsModel.getDeviceMessage(mDataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                closeLoadDialog();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<SettingTimeEntity>() {
                    }.getType();
                    SettingTimeEntity settingTimeEntity = gson.fromJson(ioTResponse.getData().toString(), type);
                    // Unlike setDevTime and setDevFormat, any 200 reply goes to setDevTimeSuccess
                    // without looking at error.errorcode.
                    view.setDevTimeSuccess(settingTimeEntity);
                } else {
                    closeLoadDialog();
                }

            }
        });
    }
}
