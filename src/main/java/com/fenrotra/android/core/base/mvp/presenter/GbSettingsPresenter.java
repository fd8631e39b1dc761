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
import com.fenrotra.android.core.base.mvp.view.GbSettingsView;
import com.fenrotra.android.core.entity.SipConfigEntity;
import com.fenrotra.android.core.utils.JVOctConst;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;

/**
 * Presenter for the GB/T 28181 settings screen. It reads and writes the camera's SIP config with
 * the camera's JSON methods, sent through SettingsModel.getDeviceMessage (IPCDevice
 * BaseActionControl). The get method answers the config as its result; the set method takes the
 * config's fields as its param, beside the channel id. On the wire the config uses the entity's
 * field names (sipport, sipuserID, videochannel, ...), so it is read and written with Gson, which
 * maps fields, not accessors.
 */
public class GbSettingsPresenter extends BaseMvpPresenter<GbSettingsView> {
    private static final String TAG = "GbSettingsPresenter";

    private static final String METHOD_GET = "gb28181_get_param";
    private static final String METHOD_SET = "gb28181_set_param";

    private final SettingsModel settingsModel;

    public GbSettingsPresenter(BaseMvpMvpActivity mActivity) {
        this.settingsModel = new SettingsModel(mActivity);
    }

    /** Asks the camera devNo for its SIP config; the answer goes to onConfigLoaded. */
    public void loadData(String devNo) {
        final GbSettingsView view = getMvpView();
        String args = SettingUtils.getOctBaseData(METHOD_GET).toString();
        settingsModel.getDeviceMessage(devNo, args, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.error(TAG, "loadData onFailure " + e);
                view.onOnError(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.info(TAG, "loadData " + response.getData() + "    " + response.getCode());
                if (response.getCode() != 200) {
                    view.onOnError(response.getMessage());
                    return;
                }
                JSONObject answer = JSON.parseObject(response.getData().toString());
                JSONObject error = answer.getJSONObject("error");
                if (error != null && error.getIntValue("errorcode") != 0) {
                    view.onOnError(error.getString("message"));
                    return;
                }
                JSONObject result = answer.getJSONObject("result");
                view.onConfigLoaded(result != null
                        ? new Gson().fromJson(result.toString(), SipConfigEntity.class)
                        : new SipConfigEntity());
            }
        });
    }

    /**
     * Sends json (a SipConfigEntity as fastjson writes it) to the camera devNo as the new SIP
     * config; the result goes to onSaveSuccess with the config sent, or to onSaveFailed.
     */
    public void saveSipConfig(String devNo, String json) {
        final GbSettingsView view = getMvpView();
        // fastjson writes both the accessor and the field spelling of each value (and a $ref for
        // the repeated channel list); the camera gets the field spelling only.
        SipConfigEntity config = JSON.parseObject(json, SipConfigEntity.class);
        JSONObject data = SettingUtils.getOctBaseData(METHOD_SET);
        JSONObject param = JSON.parseObject(new Gson().toJson(config));
        param.put(JVOctConst.STR_CHANNEL_ID, 0);
        data.put(JVOctConst.STR_PARAM, param);
        settingsModel.getDeviceMessage(devNo, data.toString(), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.error(TAG, "saveSipConfig onFailure " + e);
                view.onSaveFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.info(TAG, "saveSipConfig " + response.getData() + "    " + response.getCode());
                if (response.getCode() != 200) {
                    view.onSaveFailed(response.getMessage());
                    return;
                }
                JSONObject error = JSON.parseObject(response.getData().toString()).getJSONObject("error");
                if (error != null && error.getIntValue("errorcode") != 0) {
                    view.onSaveFailed(error.getString("message"));
                    return;
                }
                view.onSaveSuccess(config);
            }
        });
    }
}
