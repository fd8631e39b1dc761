/*
 * Requests the PTZ ability set of one device through the IoT API client and caches the first
 * successful answer. getability builds a "ptz_ability_get" command from SettingUtils base data for
 * channel 0 and sends it via SettingsModel.getDeviceMessage. The response callback parses the
 * command with Gson and tells the view. The two cache fields are written only inside that
 * callback, so a second call made before the first answer arrives still sends a request. Only one
 * device's result is held, and a later success for another device replaces it.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.PTZMainView;
import com.fenrotra.android.core.entity.AbilityScanEntity;
import com.fenrotra.android.core.utils.SettingUtils;

public class PTZMainPresenter extends BaseMvpPresenter<PTZMainView> {
    private SettingsModel settingsModel;
    private Context mContext;

    public PTZMainPresenter(Context context) {
        mContext = context;
        settingsModel = new SettingsModel(mContext);
    }
    /**
     * This cached result is set only by a response whose errorcode is 0, for the device named in
     * ablityDevname. After that, getability sends nothing for that device and tells the view
     * nothing.
     */
    private AbilityScanEntity ablityScanBean=null;
    private String ablityDevname=null;

    public void getability(String devname) {
        // Example: with "camA" cached, getability("camA") does nothing at all. getability("camB")
        // sends a new request, because the names differ.
        if(ablityScanBean==null || !TextUtils.equals(devname, ablityDevname)) {
            PTZMainView view = getMvpView();
            JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_ability_get");
            JSONObject params = new JSONObject();
            // Channel 0 is always requested, whatever the device.
            params.put("channelid", 0);
            jsonObject.put("param", params);
            String jsonstr = jsonObject.toString();
            settingsModel.getDeviceMessage(devname, jsonstr, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    // Failures are only logged, and the view is not told.
                    Log.i("YBLLLDATAPTZREQUESTPTZ", "  ptz iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    Log.i("YBLLLDATAPTZREQUESTPTZ", "  ptz iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                    // Responses with any HTTP code other than 200 are dropped without a call to
                    // the view.
                    if (ioTResponse.getCode() == 200) {
                        AbilityScanEntity bean = new Gson().fromJson(ioTResponse.getData().toString(), AbilityScanEntity.class);
                        if (bean.error.errorcode == 0) {
                            ablityScanBean = bean;
                            // devname is the argument captured from the call that sent this
                            // request.
                            ablityDevname = devname;
                            view.getAbilitySuccess(bean);
                        } else {
                            // A non-zero errorcode leaves the cache unchanged, so the next call
                            // for this device asks again.
                            view.scanFailed(bean.error.message);
                        }
                    }
                }
            });
        }
    }
}
