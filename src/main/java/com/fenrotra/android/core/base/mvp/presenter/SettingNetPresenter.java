/*
 * Builds device network commands for reading ethernet settings, saving them, scanning for Wi-Fi
 * access points and joining one, and reports each outcome to the attached SettingNetView. Every
 * method reads the view from getMvpView() when called and builds a command with
 * SettingUtils.getOctBaseData plus a param object. It sends the serialized JSON, with the device
 * number, through the shared SettingsModel. Replies arrive in an IoTCallback: a 200 body is parsed
 * with Gson, and a zero error.errorcode counts as success. Transport failures, other reply codes
 * and nonzero error codes go to that method's failure callback on the view reference captured at
 * call time.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.SettingNetView;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingGetNetEntity;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;

import org.json.JSONException;

public class SettingNetPresenter extends BaseMvpPresenter<SettingNetView> {
    public String TAG = SettingNetPresenter.class.getSimpleName();
    /**
     * Shared by every method here; each request goes through its getDeviceMessage with the device
     * number and a JSON command string.
     */
    private SettingsModel settingsModel;

    public SettingNetPresenter(Context context) {
        settingsModel = new SettingsModel(context);
    }

    /**
     * Requests the current network configuration with ifconfig_get_inet on channel 0; on success
     * the parsed SettingGetNetEntity goes to getNetSuccess, and its ResultBean has the same shape
     * that changeAddress reads its fields from.
     */
    public void getDeviceNetMessage(String devNo) {
        LogUtils.info(TAG, "   getDeviceNetMessage 2222  ");
        // Read once here; both callbacks report to this captured reference rather than calling
        // getMvpView() again when the reply arrives.
        SettingNetView view = getMvpView();
        JSONObject data = SettingUtils.getOctBaseData("ifconfig_get_inet");
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("channelid", 0);
        data.put("param", jsonParam);
        String jsonString = data.toString();
        // Returns before the reply arrives; the result reaches the caller only through the view
        // methods called from this callback.
        settingsModel.getDeviceMessage(devNo, jsonString, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe 2222  " + e.toString());
                view.getNetFaile();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe 2222  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // Three outcomes: 200 parses the body, 401 asks the view to log out, and any other
                // code is a failure with no message.
                if (ioTResponse.getCode() == 200) {
                    String string = ioTResponse.getData().toString();
                    SettingGetNetEntity response = new Gson().fromJson(string, SettingGetNetEntity.class);
                    // A nonzero device error code also goes to getNetFaile without its message, so
                    // the view gets the same call as for a transport failure.
                    if (response.error.errorcode == 0) {
                        view.getNetSuccess(response);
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
    /**
     * Sends every field of name.eth in one command, so the device receives the whole ethernet
     * configuration, not just the fields that changed. Failures and codes other than 200 are
     * reported through changeError.
     */
    public void changeAddress(String devNo, SettingGetNetEntity.ResultBean name) throws JSONException {
        SettingNetView view = getMvpView();
        JSONObject data = SettingUtils.getOctBaseData("ifconfig_eth_set");
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("channelid", 0);
        // clienttype and product are fixed to app; every other key is copied from name.eth under
        // the same name.
        jsonParam.put("clienttype", "app");
        jsonParam.put("product", "app");
        jsonParam.put("name", name.eth.name);
        jsonParam.put("bDHCP", name.eth.bDHCP);
        jsonParam.put("bAutoAdapt", name.eth.bAutoAdapt);
        jsonParam.put("bSmartOnline", name.eth.bSmartOnline);
        jsonParam.put("bEnableOnline", name.eth.bEnableOnline);
        jsonParam.put("bIPLock", name.eth.bIPLock);
        jsonParam.put("addr", name.eth.addr);
        jsonParam.put("mask", name.eth.mask);
        jsonParam.put("gateway", name.eth.gateway);
        jsonParam.put("dns",name.eth.dns);
        data.put("param", jsonParam);
        String jsonString = data.toString();
        LogUtils.info(TAG, "   iotRe  jsonStr   "+jsonString.toString());
        settingsModel.getDeviceMessage(devNo, jsonString, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   "+e.toString());
                // Transport failures show the save-failed string resource, while device-side
                // errors below pass on the device's own error.message.
                view.changeError(getString(R.string.str_save_fail));
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   "+ioTResponse.getData()+"    "+ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    String string = ioTResponse.getData().toString();
                    // The reply is parsed as the generic SettingBaseEntity and handed whole to
                    // changeSuccess.
                    SettingBaseEntity response = new Gson().fromJson(string, SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = response.error;
                    if (error.errorcode == 0) {
                        view.changeSuccess(response);
                    } else {
                        view.changeError(error.message);
                    }
                } else {
                    view.changeError(getString(R.string.str_save_fail));
                }
            }
        });
    }

    /**
     * Sends ifconfig_wifi_list_ap with bResearch set to true and, unlike the other commands here,
     * no channelid.
     */
    public void getDeviceWifiMessage(String devNo) {
        LogUtils.info(TAG, "   getDeviceNetMessage 2222  ");
        SettingNetView view = getMvpView();
        JSONObject data = SettingUtils.getOctBaseData("ifconfig_wifi_list_ap");
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("bResearch",true);
        data.put("param", jsonParam);
        String jsonString = data.toString();
        // Shown before sending; both callbacks dismiss it first, so it is hidden whichever branch
        // runs.
        view.showLoading("");
        settingsModel.getDeviceMessage(devNo, jsonString, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe 2222  " + e.toString());
                view.dismissLoading();
                view.getWifiListFailed("获取列表失败,请重试");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Dismissed before the code check, so it also clears for non-200 replies.
                view.dismissLoading();
                LogUtils.info(TAG, "   iotRe 2222  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    String string = ioTResponse.getData().toString();
                    SettingWifiListApEntity response = new Gson().fromJson(string, SettingWifiListApEntity.class);
                    SettingWifiListApEntity.ErrorBean error = response.error;
                    if (error.errorcode == 0) {
                        view.getWifiListSuccess(response);
                    } else {
                        view.getWifiListFailed(error.message);
                    }
                } else {
                    // Every non-200 code, 401 included, gets the same fixed text as a transport
                    // failure; there is no logout branch here as there is in getDeviceNetMessage.
                    view.getWifiListFailed("获取列表失败,请重试");
                }
            }
        });
    }

    /**
     * Uses the ifconfig_wifi_apconfig command with bDHCP always true. No loading indicator is
     * shown, and a failed request is reported as a failure. The outcome goes to setWifiListSuccess or
     * setWifiListFailed.
     */
    public void connectWifi(String devNo, String name, String passWord) {
        LogUtils.info(TAG, "   getDeviceNetMessage 2222  "+name);
        SettingNetView view = getMvpView();
        // The access point name and passwd are sent exactly as the caller passes them; nothing is
        // checked before sending.
        JSONObject data = SettingUtils.getOctBaseData("ifconfig_wifi_apconfig");
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("channelid", 0);
        jsonParam.put("name", name);
        jsonParam.put("passwd", passWord);
        jsonParam.put("bDHCP", true);
        data.put("param", jsonParam);
        String jsonString = data.toString();
        settingsModel.getDeviceMessage(devNo, jsonString, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe 2222  " + e.toString());
                view.setWifiListFailed("获取列表失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe 2222  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    String string = ioTResponse.getData().toString();
                    SettingBaseEntity response = new Gson().fromJson(string, SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = response.error;
                    if (error.errorcode == 0) {
                        // The view gets no response entity here, and setDeviceWifiMessage reports
                        // success through this same setWifiListSuccess call.
                        view.setWifiListSuccess();
                    } else {
                        view.setWifiListFailed(error.message);
                    }
                } else {
                    view.setWifiListFailed("获取列表失败");
                }
            }
        });
    }

    /**
     * Same parameters as connectWifi but sends ifconfig_wifi_connect, wraps the request in a
     * loading indicator, and reports transport and non-200 failures with the save-failed string
     * resource instead of fixed text.
     */
    public void setDeviceWifiMessage(String devNo, String name, String passWord) {
        SettingNetView view = getMvpView();
        JSONObject data = SettingUtils.getOctBaseData("ifconfig_wifi_connect");
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("channelid", 0);
        jsonParam.put("name", name);
        jsonParam.put("passwd", passWord);
        jsonParam.put("bDHCP", true);
        data.put("param", jsonParam);
        String jsonString = data.toString();
        view.showLoading("");
        settingsModel.getDeviceMessage(devNo, jsonString, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe 2222  " + e.toString());
                view.dismissLoading();
                view.setWifiListFailed(getString(R.string.str_save_fail));
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe 2222  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // Dismissed before routing the result, so the indicator clears for every reply
                // code.
                view.dismissLoading();
                if (ioTResponse.getCode() == 200) {
                    String string = ioTResponse.getData().toString();
                    SettingBaseEntity response = new Gson().fromJson(string, SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = response.error;
                    if (error.errorcode == 0) {
                        view.setWifiListSuccess();
                    } else {
                        view.setWifiListFailed(error.message);
                    }
                } else {
                    view.setWifiListFailed(getString(R.string.str_save_fail));
                }
            }
        });
    }

}
