/*
 * Sends pan-tilt-zoom and detection commands to one camera and reports each outcome to a
 * PtzMenuView. Each public method follows the same path: it builds a JSON envelope with
 * SettingUtils.getOctBaseData and a command name, adds a "param" object that always carries
 * channelid 0, and passes the serialized string plus a device id to
 * SettingsModel.getDeviceMessage. The callback treats HTTP code 200 as transport success. It then
 * parses the body with Gson and reads error.errorcode, where 0 means the device accepted the
 * command. The view is fetched before each request is sent, and the callbacks use that captured
 * reference.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.PtzMenuView;
import com.fenrotra.android.core.common.dialog.ErrorTip;
import com.fenrotra.android.core.entity.AbilityScanEntity;
import com.fenrotra.android.core.entity.PTZMoveSpeedEntity;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;

import org.json.JSONException;

public class PtzMenuPresenter extends BaseMvpPresenter<PtzMenuView> {
    /**
     * Device id given at construction; ptzAuto, ptzFocusStart, ptzFocusStop, ptzMoveStop and
     * PTZActionControl send to it, while the remaining methods take their own id argument.
     */
    private String iotId;
    private final String TAG = "PtzMenuPresenter";
    /**
     * Single model instance that carries every device request made by this presenter.
     */
    private SettingsModel settingsModel;

    /**
     * The context only builds the SettingsModel; nothing else here keeps it.
     */
    public PtzMenuPresenter(Context context, String iotId) {
        this.iotId = iotId;
        settingsModel = new SettingsModel(context);
    }

    /**
     * Starts the automatic sweep using the iotId argument, which shadows the field, so the command
     * may target a different device than the one given to the constructor.
     */
    public void setptzScanStart(String iotId) {
        PtzMenuView uiInterface = getMvpView();
        // The command name selects the device operation, and "param" holds its arguments; the same
        // name "ptz_auto" is sent by ptzAuto.
        JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_auto");
        JSONObject params = new JSONObject();
        params.put("channelid", 0);
        // The speed is a fixed value and is not taken from the caller.
        params.put("speed", 254);
        jsonObject.put("param", params);
        String jsonStr = jsonObject.toString();
        LogUtils.info(TAG, "   jsonStr  " + jsonStr);
        settingsModel.getDeviceMessage(iotId, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.info(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                // Only a 200 response reaches the view here; any other code is just logged by the
                // line above and the screen gets no callback.
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    // Gson maps the body onto SettingBaseEntity, so the body must contain an
                    // "error" object; otherwise errorBean is null and the errorcode check below
                    // throws.
                    SettingBaseEntity baseEntity = gson.fromJson(response.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = baseEntity.error;
                    if (errorBean.errorcode == 0) {
                        uiInterface.scanSuccess();
                    } else {
                        uiInterface.scanFailed(errorBean.message);
                    }
                }
            }
        });
    }

    /*
     *开始巡航
     */
    public void ptzAuto() {
        // Sends the same ptz_auto payload as setptzScanStart, but to the constructor's iotId, and
        // it also reports non-200 responses.
        PtzMenuView uiInterface = getMvpView();
        try {
            JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_auto");
            JSONObject params = new JSONObject();
            params.put("channelid", 0);
            params.put("speed", 254);
            jsonObject.put("param", params);
            String jsonStr = jsonObject.toString();
            settingsModel.getDeviceMessage(iotId, jsonStr, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest request, Exception e) {
                    LogUtils.info(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest request, IoTResponse response) {
                    LogUtils.info(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                    if (response.getCode() == 200) {
                        Gson gson = new Gson();
                        SettingBaseEntity baseEntity = gson.fromJson(response.getData().toString(), SettingBaseEntity.class);
                        SettingBaseEntity.ErrorBean errorBean = baseEntity.error;
                        if (errorBean.errorcode == 0) {
                            uiInterface.scanSuccess();
                        } else {
                            uiInterface.scanFailed(errorBean.message);
                        }
                    } else {
                        // On a non-200 code the raw response data, not a localized message, is
                        // shown as the failure text.
                        uiInterface.scanFailed(response.getData().toString());
                    }
                }
            });

        } catch (Exception e) {
            // Catches exceptions raised while the payload is built or the request is handed to the
            // model; they are printed and no view callback fires for them.
            e.printStackTrace();
        }

    }

    /*
     *开始光圈和焦距
     */
    public void ptzFocusStart(int focusFar, int irisOpen) {
        // focusFar and irisOpen are sent unchanged under those keys; the device keeps adjusting
        // until ptzFocusStop sends ptz_fi_stop. Results reuse the scan callbacks.
        PtzMenuView uiInterface = getMvpView();
        try {
            JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_fi_start");
            JSONObject params = new JSONObject();
            params.put("channelid", 0);
            params.put("focusFar", focusFar);
            params.put("irisOpen", irisOpen);
            jsonObject.put("param", params);
            String jsonStr = jsonObject.toString();
            settingsModel.getDeviceMessage(iotId, jsonStr, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest request, Exception e) {
                    LogUtils.info(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest request, IoTResponse response) {
                    LogUtils.info(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                    if (response.getCode() == 200) {
                        Gson gson = new Gson();
                        SettingBaseEntity baseEntity = gson.fromJson(response.getData().toString(), SettingBaseEntity.class);
                        SettingBaseEntity.ErrorBean errorBean = baseEntity.error;
                        if (errorBean.errorcode == 0) {
                            uiInterface.scanSuccess();
                        } else {
                            uiInterface.scanFailed(errorBean.message);
                        }
                    } else {
                        uiInterface.scanFailed(response.getData().toString());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     *停止光圈和焦距
     */
    public void ptzFocusStop() {
        // Ends a focus/iris adjustment started by ptzFocusStart; its payload carries only the
        // channel id.
        PtzMenuView uiInterface = getMvpView();
        try {
            JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_fi_stop");
            JSONObject params = new JSONObject();
            params.put("channelid", 0);
            jsonObject.put("param", params);
            String jsonStr = jsonObject.toString();
            settingsModel.getDeviceMessage(iotId, jsonStr, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest request, Exception e) {
                    LogUtils.info(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest request, IoTResponse response) {
                    LogUtils.info(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                    if (response.getCode() == 200) {
                        Gson gson = new Gson();
                        SettingBaseEntity baseEntity = gson.fromJson(response.getData().toString(), SettingBaseEntity.class);
                        SettingBaseEntity.ErrorBean errorBean = baseEntity.error;
                        if (errorBean.errorcode == 0) {
                            uiInterface.scanSuccess();
                        } else {
                            uiInterface.scanFailed(errorBean.message);
                        }
                    } else {
                        uiInterface.scanFailed(response.getData().toString());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     *停止云台
     */
    public void ptzMoveStop() {
        // Ends a movement started by PTZActionControl; like the other stop command, it sends only
        // channelid 0.
        PtzMenuView uiInterface = getMvpView();
        try {
            JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_move_stop");
            JSONObject params = new JSONObject();
            params.put("channelid", 0);
            jsonObject.put("param", params);
            String jsonStr = jsonObject.toString();
            settingsModel.getDeviceMessage(iotId, jsonStr, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest request, Exception e) {
                    LogUtils.info(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest request, IoTResponse response) {
                    LogUtils.info(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                    if (response.getCode() == 200) {
                        Gson gson = new Gson();
                        SettingBaseEntity baseEntity = gson.fromJson(response.getData().toString(), SettingBaseEntity.class);
                        SettingBaseEntity.ErrorBean errorBean = baseEntity.error;
                        if (errorBean.errorcode == 0) {
                            uiInterface.scanSuccess();
                        } else {
                            uiInterface.scanFailed(errorBean.message);
                        }
                    } else {
                        uiInterface.scanFailed(response.getData().toString());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     *开始云台移动（水平、垂直、变倍）
     */
    public void PTZActionControl(int panLeft, int tiltUp, int zoomIn) throws JSONException {
        // Sends the three axis values unchanged as panLeft, tiltUp and zoomIn. This method has no
        // try/catch, so an exception from building or sending the payload reaches the caller.
        PtzMenuView uiInterface = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_move_start");
        JSONObject params = new JSONObject();
        params.put("channelid", 0);
        params.put("panLeft", panLeft);
        params.put("tiltUp", tiltUp);
        params.put("zoomIn", zoomIn);
        jsonObject.put("param", params);
        String dataJson = jsonObject.toString();
        LogUtils.info(TAG, "   dataJson   " + dataJson);
        settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.info(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseEntity baseEntity = gson.fromJson(response.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = baseEntity.error;
                    if (errorBean.errorcode == 0) {
                        uiInterface.scanSuccess();
                    } else {
                        uiInterface.scanFailed(errorBean.message);
                    }
                } else {
                    uiInterface.scanFailed(response.getData().toString());
                }
            }
        });
    }

    /**
     * 获取设备支持的能力
     */
    public void getDevAbility(String deviceId) {
        // Asks the device identified by deviceId which PTZ features it supports. On errorcode 0
        // the whole parsed AbilityScanEntity is passed to the view, not just a flag.
        PtzMenuView uiInterface = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_ability_get");
        JSONObject params = new JSONObject();
        params.put("channelid", 0);
        jsonObject.put("param", params);
        String dataJson = jsonObject.toString();
        settingsModel.getDeviceMessage(deviceId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Logs under a fixed tag of its own rather than TAG, so these entries are filtered
                // separately.
                LogUtils.info("YBLLLDATAPTZREQUEST" + "PTZ", "  ptz iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.info("YBLLLDATAPTZREQUEST" + "PTZ", "  ptz iotRe   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    AbilityScanEntity baseEntity = gson.fromJson(response.getData().toString(), AbilityScanEntity.class);
                    AbilityScanEntity.ErrorBean errorBean = baseEntity.error;
                    if (errorBean.errorcode == 0) {
                        uiInterface.getDevAbilitySuccess(baseEntity);
                    } else {
                        uiInterface.scanFailed(errorBean.message);
                    }
                } else {
                    // Unlike the movement commands, the failure text here is the response's
                    // localized message rather than its raw data.
                    uiInterface.scanFailed(response.getLocalizedMsg());
                }
            }
        });
    }


    public void getHumanShapeDetectParam(String iotId) {
        // Reads the human-shape detection settings into a SettingAlarmMsgEntity and reports
        // through the getHumanShapePara callbacks, not the scan ones.
        PtzMenuView uiInterface = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("pdetect_get_param");
        JSONObject params = new JSONObject();
        params.put("channelid", 0);
        jsonObject.put("param", params);
        String jsonStr = jsonObject.toString();
        settingsModel.getDeviceMessage(iotId, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.error(TAG, "   getHumanShapeDetectParam   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest code, IoTResponse response) {
                LogUtils.info(TAG, "getHumanShapeDetectParam   onResponse  " + response.getData() +
                        "    " + response.getCode());
                if (response.getCode() == 200) {
                    // Parsing is guarded so that a body Gson cannot map, or one lacking an error
                    // object, reports a fixed message string instead of throwing inside the
                    // callback.
                    try {
                        Gson gson = new Gson();
                        SettingAlarmMsgEntity data = gson.fromJson(response.getData().toString(), SettingAlarmMsgEntity.class);
                        if (data.getError().getErrorcode() == 0) {
                            uiInterface.getHumanShapeParamSuccess(data);
                        } else {
                            uiInterface.getHumanShapeParaFailed(data.getError().getMessage());
                        }
                    } catch (Exception e) {
                        LogUtils.error(TAG, "getDetectParam Exception. " + e.getLocalizedMessage());
                        uiInterface.getHumanShapeParaFailed("请检查设备版本");
                    }
                } else {
                    // Any non-200 code is shown as the generic network-error string resource,
                    // whatever the response data says.
                    uiInterface.getHumanShapeParaFailed(getString(R.string.str_network_error));
                }
            }
        });
    }

    /**
     * 设置人形检测参数
     */
    public void setParam(String iotId, String param) {
        // param must be JSON object text; it is parsed and nested as "pd". For example, param
        // {"a":1} produces a param object with "pd":{"a":1} and "channelid":0.
        PtzMenuView uiInterface = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("pdetect_set_param");
        JSONObject params = new JSONObject();
        // JSON.parseObject runs before the request is sent, so text it cannot parse throws here
        // and no request goes out.
        params.put("pd", JSON.parseObject(param));
        params.put("channelid", 0);
        jsonObject.put("param", params);
        String dataJson = jsonObject.toString();
        settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest code, IoTResponse response) {
                LogUtils.info(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseEntity baseEntity = gson.fromJson(response.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = baseEntity.error;
                    if (errorBean.errorcode == 0) {
                        uiInterface.setParamSuccess();
                    } else {
                        // Both failure paths call setParamFailed with no message, so the view
                        // cannot tell a device rejection from a transport failure.
                        uiInterface.setParamFailed();
                    }
                } else {
                    uiInterface.setParamFailed();
                }
            }
        });
    }


    /**
     * 获取移动速度
     */
    public void getMoveSpeed(String iotId) {
        // Despite the view method names, this reads the current movement state; the parsed
        // PTZMoveSpeedEntity goes to setSpeedSuccess and a device error message goes to
        // setSpeedFailed.
        PtzMenuView uiInterface = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_move_stat_get");
        JSONObject params = new JSONObject();
        params.put("channelid", 0);
        jsonObject.put("param", params);
        String jsonStr = jsonObject.toString();
        settingsModel.getDeviceMessage(iotId, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest code, IoTResponse response) {
                LogUtils.info(TAG, "   iotRe   " + response.getData() +
                        "    " + response.getCode());
                // A non-200 response is only logged, so the view gets neither speed callback.
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    PTZMoveSpeedEntity baseEntity = gson.fromJson(response.getData().toString(),
                            PTZMoveSpeedEntity.class);
                    PTZMoveSpeedEntity.ErrorBean errorBean = baseEntity.error;
                    if (errorBean.errorcode == 0) {
                        uiInterface.setSpeedSuccess(baseEntity);
                    } else {
                        uiInterface.setSpeedFailed(errorBean.message);
                    }
                }
            }
        });
    }


    public void startPTZPreset(String deviceId, int no) {
        // Moves the camera to preset number no at the same fixed movespeed used by the sweep
        // commands. Only the device-side result uses view callbacks; transport failures go to
        // ErrorTip instead.
        PtzMenuView uiInterface = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_preset_locate");
        JSONObject params = new JSONObject();
        params.put("channelid", 0);
        params.put("presetno", no);
        params.put("movespeed", 254);
        jsonObject.put("param", params);
        String dataJson = jsonObject.toString();
        settingsModel.getDeviceMessage(deviceId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                // The request object, not the exception, is handed to ErrorTip, so the shown error
                // comes from whatever ErrorTip reads from the request.
                ErrorTip.showError(request);
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.info(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseEntity baseEntity = gson.fromJson(response.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = baseEntity.error;
                    if (errorBean.errorcode == 0) {
                        uiInterface.startPTZPresetSuccess();
                    } else {
                        uiInterface.startPTZPresetFailed(errorBean.message);
                    }
                } else {
                    // Non-200 responses are passed whole to ErrorTip rather than to
                    // startPTZPresetFailed.
                    ErrorTip.showError(response);
                }
            }
        });
    }
}
