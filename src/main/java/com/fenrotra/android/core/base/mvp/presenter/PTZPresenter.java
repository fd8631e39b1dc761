/*
 * Sends pan, tilt, zoom, focus and detection commands to a device and turns each reply into a call
 * on the attached PTZView. Every method asks SettingUtils.getOctBaseData for a base object named
 * by a command string, attaches a param object with channelid 0 plus any command values,
 * serializes it, and hands it with a device id and an IoTCallback to
 * SettingsModel.getDeviceMessage. Replies are parsed with Gson from the response data, and a 200
 * code with error.errorcode 0 is the only case reported as success. How other outcomes reach the
 * view differs per method. Methods without an id argument use the iotId given to the constructor,
 * and the rest use the id they are passed.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.PTZView;
import com.fenrotra.android.core.entity.PTZMoveSpeedEntity;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.utils.SettingUtils;

import org.json.JSONException;

import java.net.HttpURLConnection;

/**
 * Typed to PTZView, so getMvpView from BaseMvpPresenter supplies the view each command reports to.
 */
public class PTZPresenter extends BaseMvpPresenter<PTZView> {

    private final String TAG = PTZPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Created once from the constructor's context and used by every command through
     * getDeviceMessage.
     */
    private SettingsModel settingsModel;
    /**
     * Device id from the constructor, used by PTZActionControl, ptzAuto, ptzFocusStart,
     * ptzFocusStop and ptzMoveStop. The other four methods take their own iotId argument, which
     * hides this field.
     */
    private String iotId;


    public PTZPresenter(Context context, String id) {
        this.mContext = context;
        this.iotId = id;
        settingsModel = new SettingsModel(context);
    }

    /**
     * Starts movement with ptz_move_start, passing panLeft, tiltUp and zoomIn unchanged with no
     * range check; ptzMoveStop sends the matching ptz_move_stop. Success calls scanSuccess, a
     * nonzero errorcode passes the device's message to scanFailed, a non-200 code passes the raw
     * response data, and a transport failure is only logged.
     */
    public void PTZActionControl(int panLeft, int tiltUp, int zoomIn) throws JSONException {
        // Read once here and captured by the callback, so the reply goes to the view that was
        // attached when the command was built.
        PTZView ptzView = getMvpView();
        JSONObject dataJSonObj = SettingUtils.getOctBaseData("ptz_move_start");
        JSONObject paramObject = new JSONObject();
        paramObject.put("channelid", 0);
        paramObject.put("panLeft", panLeft);
        paramObject.put("tiltUp", tiltUp);
        paramObject.put("zoomIn", zoomIn);
        // Command values sit under "param": for example, arguments (1, 0, 0) give a param of
        // channelid 0, panLeft 1, tiltUp 0, zoomIn 0.
        dataJSonObj.put("param", paramObject);
        String dataJson = dataJSonObj.toString();
        Log.i(TAG, "   dataJson   " + dataJson);

        settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                    // The data is turned back into text and parsed as SettingBaseEntity, whose
                    // error object decides the outcome: errorcode 0 leads to scanSuccess, and any
                    // other code leads to scanFailed with the device's message.
                    SettingBaseEntity base = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = base.error;
                    if (errorBean.errorcode == 0) {
                        ptzView.scanSuccess();
                    } else {
                        ptzView.scanFailed(errorBean.message);
                    }
                } else {
                    ptzView.scanFailed(ioTResponse.getData().toString());
                }
            }
        });
    }

    /**
     * Sends pdetect_get_param with only channelid 0 to the id passed in, not the field. On success
     * it hands the parsed SettingAlarmMsgEntity to getPMdetctParamSuccess, and otherwise it
     * reports through getMdetctParamFailed.
     */
    public void getDetectParam(String iotId) {
        PTZView ptzView = getMvpView();
        JSONObject dataJSonObj = SettingUtils.getOctBaseData("pdetect_get_param");
        JSONObject paramObject = new JSONObject();
        paramObject.put("channelid", 0);
        dataJSonObj.put("param", paramObject);
        String dataJson = dataJSonObj.toString();

        settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe 1111  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                    try {
                        if ("pdetect_get_param".equals("pdetect_get_param")) {
                            // Parsing and the getError reads run inside the try, so a malformed
                            // reply or an absent error object ends in the catch below instead of
                            // escaping the callback.
                            SettingAlarmMsgEntity msgEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingAlarmMsgEntity.class);
                            if (msgEntity.getError().getErrorcode() == 0) {
                                ptzView.getPMdetctParamSuccess(msgEntity);
                            } else {
                                ptzView.getMdetctParamFailed(msgEntity.getError().getMessage());
                            }
                        }

                    } catch (Exception e) {
                        // Any parse or access failure is reported with a fixed message asking the
                        // user to check the device version, not with the exception text.
                        e.printStackTrace();
                        //返回数据有误
                         ptzView.getMdetctParamFailed("请检查设备版本");
                    }
                } else {
                    // Unlike the other handlers in this class, a non-200 reply falls back to the
                    // response message when the data is null.
                    ptzView.getMdetctParamFailed(ioTResponse.getData() != null ? ioTResponse.getData().toString() : ioTResponse.getMessage());
                }
            }
        });
    }

    /**
     * 自动巡航
     */
    public void ptzAuto() {
        // Sends ptz_auto with a fixed speed of 254 to the constructor's device; setptzScanStart
        // builds the same payload for a caller-chosen id.
        PTZView ptzView = getMvpView();
        // An exception thrown while building or sending the request is printed and the view is not
        // told; ptzFocusStart, ptzFocusStop and ptzMoveStop wrap their requests the same way.
        try {
            JSONObject dataJSonObj = SettingUtils.getOctBaseData("ptz_auto");
            JSONObject paramObject = new JSONObject();
            paramObject.put("channelid", 0);
            paramObject.put("speed", 254);
            dataJSonObj.put("param", paramObject);

            String dataJson = dataJSonObj.toString();

            settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    Log.i(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                    if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                        SettingBaseEntity base = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                        SettingBaseEntity.ErrorBean errorBean = base.error;
                        if (errorBean.errorcode == 0) {
                            ptzView.scanSuccess();
                        } else {
                            ptzView.scanFailed(errorBean.message);
                        }
                    } else {
                        ptzView.scanFailed(ioTResponse.getData().toString());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends ptz_fi_start with focusFar and irisOpen passed through unchanged; ptzFocusStop sends
     * ptz_fi_stop on the same channel. Both report through scanSuccess and scanFailed exactly as
     * PTZActionControl does.
     */
    public void ptzFocusStart(int focusFar, int irisOpen) {
        PTZView ptzView = getMvpView();
        try {
            JSONObject dataJSonObj = SettingUtils.getOctBaseData("ptz_fi_start");
            JSONObject paramObject = new JSONObject();
            paramObject.put("channelid", 0);
            paramObject.put("focusFar", focusFar);
            paramObject.put("irisOpen", irisOpen);
            dataJSonObj.put("param", paramObject);

            String dataJson = dataJSonObj.toString();

            settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    Log.i(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                    if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                        SettingBaseEntity base = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                        SettingBaseEntity.ErrorBean errorBean = base.error;
                        if (errorBean.errorcode == 0) {
                            ptzView.scanSuccess();
                        } else {
                            ptzView.scanFailed(errorBean.message);
                        }
                    } else {
                        ptzView.scanFailed(ioTResponse.getData().toString());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ptzFocusStop() {
        PTZView ptzView = getMvpView();
        try {
            JSONObject dataJSonObj = SettingUtils.getOctBaseData("ptz_fi_stop");
            JSONObject paramObject = new JSONObject();
            paramObject.put("channelid", 0);
            dataJSonObj.put("param", paramObject);
            String dataJson = dataJSonObj.toString();

            settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    Log.i(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                    if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                        SettingBaseEntity base = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                        SettingBaseEntity.ErrorBean errorBean = base.error;
                        if (errorBean.errorcode == 0) {
                            ptzView.scanSuccess();
                        } else {
                            ptzView.scanFailed(errorBean.message);
                        }
                    } else {
                        ptzView.scanFailed(ioTResponse.getData().toString());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 实时控制停止
     */
    public void ptzMoveStop() {
        // Counterpart of PTZActionControl's ptz_move_start, carrying only channelid 0 to the
        // constructor's device, with replies handled the same way.
        PTZView ptzView = getMvpView();
        try {
            JSONObject dataJSonObj = SettingUtils.getOctBaseData("ptz_move_stop");
            JSONObject paramObject = new JSONObject();
            paramObject.put("channelid", 0);
            dataJSonObj.put("param", paramObject);
            String dataJson = dataJSonObj.toString();

            settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    Log.i(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                    if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                        SettingBaseEntity base = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                        SettingBaseEntity.ErrorBean errorBean = base.error;
                        if (errorBean.errorcode == 0) {
                            ptzView.scanSuccess();
                        } else {
                            ptzView.scanFailed(errorBean.message);
                        }
                    } else {
                        ptzView.scanFailed(ioTResponse.getData().toString());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取setMoveStat
     *
     * @param iotId
     */
    public void setMoveStat(String iotId) {
        // Sends ptz_move_stat_get to the id passed in. When errorcode is 0 it passes the whole
        // parsed PTZMoveSpeedEntity to setSpeedSuccess; otherwise it sends the device's message to
        // setSpeedFailed.
        PTZView ptzView = getMvpView();
        JSONObject dataJSonObj = SettingUtils.getOctBaseData("ptz_move_stat_get");
        JSONObject paramObject = new JSONObject();
        paramObject.put("channelid", 0);
        dataJSonObj.put("param", paramObject);

        String dataJson = dataJSonObj.toString();

        settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // Only a 200 code is handled. Any other code, and a transport failure, leave the
                // view without a callback.
                if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                    PTZMoveSpeedEntity body = new Gson().fromJson(ioTResponse.getData().toString(), PTZMoveSpeedEntity.class);
                    PTZMoveSpeedEntity.ErrorBean errorBean = body.error;
                    if (errorBean.errorcode == 0) {
                        ptzView.setSpeedSuccess(body);
                    } else {
                        ptzView.setSpeedFailed(errorBean.message);
                    }
                }
            }
        });
    }

    /**
     * Sends pdetect_set_param with the caller's pd settings to the id passed in. Every failure
     * path, including a transport failure that other methods here only log, ends in
     * setParamFailed.
     */
    public void setParam(String iotId, String pdJson) {
        PTZView ptzView = getMvpView();
        JSONObject dataJSonObj = SettingUtils.getOctBaseData("pdetect_set_param");
        JSONObject paramObject = new JSONObject();
        // pdJson is first parsed into a fastjson object, so it is nested as JSON under "pd"
        // instead of being sent as a quoted string.
        paramObject.put("pd", JSON.parseObject(pdJson));
        paramObject.put("channelid", 0);
        dataJSonObj.put("param", paramObject);
        String data = dataJSonObj.toString();
        settingsModel.getDeviceMessage(iotId, data, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                ptzView.setParamFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                    SettingBaseEntity msgEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    // setParamFailed carries no message.
                    if (msgEntity.error.errorcode == 0) {
                        ptzView.setParamSuccess();
                    } else {
                        ptzView.setParamFailed();
                    }
                } else {
                    ptzView.setParamFailed();
                }

            }
        });
    }

    /**
     * 设置扫描
     * @param iotId
     */
    public void setptzScanStart(String iotId) {
        // Builds the same ptz_auto payload as ptzAuto, but for the id passed in, without a try
        // block, and logging under its own tag. A non-200 code reaches neither scanSuccess nor
        // scanFailed.
        PTZView ptzView = getMvpView();
        JSONObject dataJSonObj = SettingUtils.getOctBaseData("ptz_auto");
        JSONObject paramObject = new JSONObject();
        paramObject.put("channelid", 0);
        paramObject.put("speed", 254);
        dataJSonObj.put("param", paramObject);

        String dataJson = dataJSonObj.toString();
        Log.i("YBLLLDATASCAN", "   jsonStr  " + dataJson);

        settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i("YBLLLDATASCAN", "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i("YBLLLDATASCAN", "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == HttpURLConnection.HTTP_OK) {
                    SettingBaseEntity base = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = base.error;
                    if (errorBean.errorcode == 0) {
                        ptzView.scanSuccess();
                    } else {
                        ptzView.scanFailed(errorBean.message);
                    }
                }
            }
        });
    }
}
