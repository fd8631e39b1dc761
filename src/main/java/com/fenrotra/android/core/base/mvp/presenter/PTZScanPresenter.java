/*
 * Starts and stops scan patterns on a device chosen by id, reporting each outcome to the attached
 * PTZScanView through scanSuccess or scanFailed. Each of the six methods builds a base object from
 * SettingUtils.getOctBaseData with its own command name and adds a param of channelid 0 and
 * groupid 1. Every command except the stop command also carries a speed of 64. The request then
 * goes through SettingsModel.getDeviceMessage. All six handle replies the same way as the frame
 * scan, and none keeps state between calls or holds a device id of its own.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.PTZScanView;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.utils.SettingUtils;

import java.net.HttpURLConnection;

/**
 * Unlike PTZPresenter, the constructor takes no device id, so every method needs the id of the
 * device it commands, and the same presenter can drive different devices call by call.
 */
public class PTZScanPresenter extends BaseMvpPresenter<PTZScanView> {

    private final String TAG = PTZScanPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Created once from the constructor's context and shared by all six scan commands.
     */
    private SettingsModel settingsModel;


    public PTZScanPresenter(Context context) {
        this.mContext = context;
        settingsModel = new SettingsModel(context);
    }

    /**
     * 设置扫描
     * @param iotId
     */
    public void setptzScanFrame(String iotId) {
        // Captured before the request is built, so the callbacks report to this view without
        // calling getMvpView again.
        PTZScanView ptzScanView = getMvpView();
        // Frame scan start. Only a 200 reply with errorcode 0 calls scanSuccess, and a nonzero
        // errorcode or a transport failure passes its message to scanFailed. A non-200 code is
        // only logged, and the view gets nothing.
        JSONObject dataJSonObj = SettingUtils.getOctBaseData("ptz_frame_scan_start");
        JSONObject paramObject = new JSONObject();
        paramObject.put("channelid", 0);
        // groupid 1 and speed 64 are fixed here and repeated unchanged in the pattern, random,
        // start and vertical scans, so changing them means editing each method.
        paramObject.put("groupid", 1);
        paramObject.put("speed", 64);
        dataJSonObj.put("param", paramObject);

        String dataJson = dataJSonObj.toString();

        settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                // e.getMessage() is null for an exception created without a message, and
                // scanFailed then receives null.
                ptzScanView.scanFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // The log records both the raw data and the code; for a non-200 reply this is the
                // only trace left.
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                    // Gson leaves base.error null when the reply has no error object, and the
                    // errorcode read below assumes it is present.
                    SettingBaseEntity base = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = base.error;
                    if (errorBean.errorcode == 0) {
                        ptzScanView.scanSuccess();
                    } else {
                        ptzScanView.scanFailed(errorBean.message);
                    }
                }
            }
        });
    }

    /**
     * 设置扫描
     * @param iotId
     */
    public void setptzScanPattern(String iotId) {
        // Same request and reply handling as setptzScanFrame; only the command name
        // ptz_wave_scan_start differs.
        PTZScanView ptzScanView = getMvpView();
        JSONObject dataJSonObj = SettingUtils.getOctBaseData("ptz_wave_scan_start");
        JSONObject paramObject = new JSONObject();
        paramObject.put("channelid", 0);
        paramObject.put("groupid", 1);
        paramObject.put("speed", 64);
        dataJSonObj.put("param", paramObject);

        String dataJson = dataJSonObj.toString();

        settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                ptzScanView.scanFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                    SettingBaseEntity base = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = base.error;
                    if (errorBean.errorcode == 0) {
                        ptzScanView.scanSuccess();
                    } else {
                        ptzScanView.scanFailed(errorBean.message);
                    }
                }
            }
        });
    }

    /**
     * 设置扫描
     * @param iotId
     */
    public void setptzScanRandom(String iotId) {
        // Sends ptz_random_scan_start with the shared group and speed values, and handles the
        // reply as the frame scan does.
        PTZScanView ptzScanView = getMvpView();
        JSONObject dataJSonObj = SettingUtils.getOctBaseData("ptz_random_scan_start");
        JSONObject paramObject = new JSONObject();
        paramObject.put("channelid", 0);
        paramObject.put("groupid", 1);
        paramObject.put("speed", 64);
        dataJSonObj.put("param", paramObject);

        String dataJson = dataJSonObj.toString();

        settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                ptzScanView.scanFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                    SettingBaseEntity base = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = base.error;
                    if (errorBean.errorcode == 0) {
                        ptzScanView.scanSuccess();
                    } else {
                        ptzScanView.scanFailed(errorBean.message);
                    }
                }
            }
        });
    }

    /**
     * 设置扫描
     * @param iotId
     */
    public void setptzScanStart(String iotId) {
        // Sends ptz_scan_start; setptzScanStop sends ptz_scan_stop for the same groupid 1 on
        // channel 0.
        PTZScanView ptzScanView = getMvpView();
        JSONObject dataJSonObj = SettingUtils.getOctBaseData("ptz_scan_start");
        JSONObject paramObject = new JSONObject();
        paramObject.put("channelid", 0);
        paramObject.put("groupid", 1);
        paramObject.put("speed", 64);
        dataJSonObj.put("param", paramObject);

        String dataJson = dataJSonObj.toString();

        settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                ptzScanView.scanFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                    SettingBaseEntity base = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = base.error;
                    if (errorBean.errorcode == 0) {
                        ptzScanView.scanSuccess();
                    } else {
                        ptzScanView.scanFailed(errorBean.message);
                    }
                }
            }
        });
    }

    /**
     * 设置扫描
     * @param iotId
     */
    public void setptzScanStop(String iotId) {
        // Sends ptz_scan_stop with channelid and groupid but no speed, the only command here
        // without one. It reports through the same scanSuccess and scanFailed calls as the starts.
        PTZScanView ptzScanView = getMvpView();
        JSONObject dataJSonObj = SettingUtils.getOctBaseData("ptz_scan_stop");
        JSONObject paramObject = new JSONObject();
        paramObject.put("channelid", 0);
        paramObject.put("groupid", 1);
        dataJSonObj.put("param", paramObject);

        String dataJson = dataJSonObj.toString();

        settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                ptzScanView.scanFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                    SettingBaseEntity base = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = base.error;
                    if (errorBean.errorcode == 0) {
                        ptzScanView.scanSuccess();
                    } else {
                        ptzScanView.scanFailed(errorBean.message);
                    }
                }
            }
        });
    }

    /**
     * 设置扫描
     *
     * @param iotId
     */
    public void setptzScanVertical(String iotId) {
        // Sends ptz_ver_scan_start with the shared group and speed values. As in the other
        // methods, a non-200 code is logged but not reported to the view.
        PTZScanView ptzScanView = getMvpView();
        JSONObject dataJSonObj = SettingUtils.getOctBaseData("ptz_ver_scan_start");
        JSONObject paramObject = new JSONObject();
        paramObject.put("channelid", 0);
        paramObject.put("groupid", 1);
        paramObject.put("speed", 64);
        dataJSonObj.put("param", paramObject);

        String dataJson = dataJSonObj.toString();

        settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                ptzScanView.scanFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                    SettingBaseEntity base = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = base.error;
                    if (errorBean.errorcode == 0) {
                        ptzScanView.scanSuccess();
                    } else {
                        ptzScanView.scanFailed(errorBean.message);
                    }
                }
            }
        });
    }
}
