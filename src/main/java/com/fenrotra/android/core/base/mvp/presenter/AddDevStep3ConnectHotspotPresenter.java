/*
 * Asks a device for its Wi-Fi network list in one of two ways. The HTTP device-config call has its
 * parsed reply reported to the ConnectHotspotView. The BLE write sends a JSON command whose
 * returned bytes are only logged. Both send the ifconfig_wifi_list_ap method with bResearch set to
 * true.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import com.aliyun.alink.business.devicecenter.utils.HexUtils;
import com.google.gson.Gson;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.view.ConnectHotspotView;
import com.fenrotra.android.core.ble.BleManager;
import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDevStep3ConnectHotspotPresenter extends BaseMvpPresenter<ConnectHotspotView> {

    private static final String TAG = "AddDevStep3ConnectHotspotPresenter";

    /**
     * 请求热点列表
     */
    public void getWifiListForAp() {
        final ConnectHotspotView mvpView = getMvpView();
        try {
            final JSONObject query = SettingUtils.getOctBaseData2("ifconfig_wifi_list_ap");
            JSONObject param = new JSONObject();
            param.put("bResearch", true);
            query.put("param", param);
            HttpReqManager.getInstance().getDevConfig(query, new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int code, Object entry) {
                    LogUtils.debug(TAG, "  sendWifiInfo  onResponseSuccess " + entry.toString());
                    // If Gson yields null, or the reply has no error block, neither
                    // getWifiListSuccess nor getWifiListFailed is called, so the view hears
                    // nothing.
                    SettingWifiListApEntity settingWifiListApEntity = new Gson().fromJson(entry.toString(), SettingWifiListApEntity.class);
                    if (settingWifiListApEntity != null && settingWifiListApEntity.error != null) {
                        // An errorcode of 0 means the list is usable; any other value shows the
                        // device's error message.
                        if (settingWifiListApEntity.error.errorcode == 0) {
                            mvpView.getWifiListSuccess(settingWifiListApEntity);
                        } else {
                            mvpView.getWifiListFailed(settingWifiListApEntity.error.message);
                        }
                    }
                }

                @Override
                public void onResponseError(Throwable error) {
                    LogUtils.error(TAG, "  getWifiListForAp  onResponseError   " + error.toString());
                    // Transport errors and JSON-building errors both pass their localized message
                    // to the same failure callback.
                    mvpView.getWifiListFailed(error.getLocalizedMessage());
                }
            });
        } catch (JSONException e) {
            LogUtils.error(TAG, "  getWifiListForAp  JSONException   " + e.getLocalizedMessage());
            mvpView.getWifiListFailed(e.getLocalizedMessage());
        }
    }

    /**
     * 通过蓝牙请求热点列表
     */
    public void getWifiListForBle() {
        // LinkedHashMap keeps insertion order, so param is written before method in the JSON text.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject(new LinkedHashMap());

        // param
        com.alibaba.fastjson.JSONObject paramObject = new com.alibaba.fastjson.JSONObject(new LinkedHashMap());
        paramObject.put("bResearch", true);
        jsonObject.put("param", paramObject);

        // method
        jsonObject.put("method", "ifconfig_wifi_list_ap");

        // The returned bytes are logged twice, as a decimal array and as hex; no view method is
        // called.
        BleManager.getInstance().getBleReqApi().subWrite(jsonObject.toString(), new Callback<byte[]>() {
            @Override
            public void result(byte[] bytes) {
                LogUtils.debug(TAG, "subWrite result. " + Arrays.toString(bytes));
                LogUtils.debug(TAG, "subWrite result. " + HexUtils.bytesToHexString(bytes));
            }
        });
    }
}
