/*
 * Backs the device settings screen with these actions: deleting a device, unbinding it, notifying
 * the server of the unbind, and reading or writing device info, image parameters and light mode.
 * The device commands are fastjson objects from SettingUtils.getOctBaseData with param channelid
 * 0, sent through SettingsModel.getDeviceMessage. A 200 reply is parsed with Gson into an entity,
 * and its error.errorcode decides between a success call and onFailed on the SettingsView.
 * Deletion goes through SettingsModel.getDeleteDevice, unbinding through
 * IPCManager.unbindAccountDev, and the unbind notice through BindAndUseModel.executeDevThirdEvent.
 * Each request method captures the view from getMvpView before sending, and the getDeviceMessage
 * and getDeleteDevice callers recreate settingsModel when it is null.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.BindAndUseModel;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.SettingsView;
import com.fenrotra.android.core.entity.DevInfoEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.HttpBaseResponse;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingImageEntity;
import com.fenrotra.android.core.entity.SettingLightEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;

public class SettingsPresenter extends BaseMvpPresenter<SettingsView> {

    /**
     * Tag used for all log lines written by this presenter.
     */
    public String TAG = "SettingsPresenter";

    public static final String PRODUCT_TYPE = "ColorSEE";
    /**
     * Built in the constructor; the request methods rebuild it from baseActivity if it is found
     * null before sending.
     */
    private SettingsModel settingsModel;
    public static final String UN_BIND = "/uc/unbindAccountAndDev";
    private BaseMvpMvpActivity baseActivity;

    public SettingsPresenter(BaseMvpMvpActivity baseActivity) {
        settingsModel = new SettingsModel(baseActivity);
    }

    /**
     * Sends {devNo} as an org.json object to the delete call; the listener treats code 0 of the
     * returned BaseObtainEntity as success and otherwise shows its msg.
     */
    public void deleteDevice(String devNo) throws JSONException {
        SettingsView view = getMvpView();
        JSONObject paramNew = new JSONObject();
        paramNew.put("devNo", devNo);
        if (settingsModel == null) {
            settingsModel = new SettingsModel(baseActivity);
        }
        settingsModel.getDeleteDevice(paramNew, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int paramInt, Object param) {
                LogUtils.info(TAG, "   paramInt   " + paramInt + "    param   " + param.toString());
                // The listener's payload is cast directly, so any object other than a
                // BaseObtainEntity would throw ClassCastException here.
                BaseObtainEntity baseObtainEntity = (BaseObtainEntity) param;
                if (baseObtainEntity.code == 0) {
                    view.deleteSuccess();
                } else {
                    view.onFailed(baseObtainEntity.msg);
                }
            }

            @Override
            public void onResponseError(Throwable e) {
                // A network error shows the generic request-error string rather than the
                // throwable's message.
                view.onFailed(getString(R.string.str_request_error_tip));
            }
        });

    }

    /**
     * Requests dev_get_detail_info for channel 0 and delivers a DevInfoEntity to getInfoSuccess
     * when errorcode is 0.
     */
    public void getDevInfo(String devNo) throws JSONException {
        SettingsView view = getMvpView();
        com.alibaba.fastjson.JSONObject dataJson = SettingUtils.getOctBaseData("dev_get_detail_info");
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("channelid", 0);
        dataJson.put("param", param);
        String jsonStr = dataJson.toString();
        if (settingsModel == null) {
            settingsModel = new SettingsModel(baseActivity);
        }
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                // A transport failure is logged and reported with a fixed load-failure text.
                view.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<DevInfoEntity>() {
                    }.getType();
                    DevInfoEntity devInfo = gson.fromJson(ioTResponse.getData().toString(), type);
                    if (devInfo.error.errorcode == 0) {
                        view.getInfoSuccess(devInfo);
                    } else {
                        view.onFailed(devInfo.error.message);
                    }
                } else {
                    // On 401 the session is logged, then the account is logged out through
                    // LoginBusiness; onLogOut is called only once that logout succeeds, and a
                    // failed logout shows its message instead. Codes other than 200 and 401 reach
                    // no view callback.
                    if (ioTResponse.getCode() == 401) {
                        Log.d(TAG, "   logind   " + LoginBusiness.getSessionInfo().toString());
                        LoginBusiness.logout(new ILogoutCallback() {
                            @Override
                            public void onLogoutSuccess() {
                                view.onLogOut();
                            }

                            @Override
                            public void onLogoutFailed(int code, String msg) {
                                view.onFailed(msg);
                            }
                        });

                    }
                }
            }
        });
    }


    /**
     * Reads image parameters for channel 0; only a 200 reply reaches the view, as
     * getImageParamSuccess or onFailed, and both other replies and transport failures produce no
     * view call.
     */
    public void getImageParam(DeviceInfoNewBean.DataBean mDataBean) {
        SettingsView view = getMvpView();
        com.alibaba.fastjson.JSONObject dataJson = SettingUtils.getOctBaseData("image_get_param");
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("channelid", 0);
        dataJson.put("param", param);
        String jsonStr = dataJson.toString();
        LogUtils.info(TAG, "   iotRe   " + jsonStr);
        if (settingsModel == null) {
            settingsModel = new SettingsModel(baseActivity);
        }
        settingsModel.getDeviceMessage(mDataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<SettingImageEntity>() {
                    }.getType();
                    SettingImageEntity settingImageEntity = gson.fromJson(ioTResponse.getData().toString(), type);
                    if (settingImageEntity.error.errorcode == 0) {
                        view.getImageParamSuccess(settingImageEntity);
                    } else {
                        view.onFailed(settingImageEntity.error.message);
                    }
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }
        });
    }

    /**
     * Reads the light mode for channel 0. A 401 calls onLogOut directly, without the
     * LoginBusiness.logout step used by getDevInfo, and a transport failure is only logged.
     */
    public void getLightmode(String devNo) {
        SettingsView view = getMvpView();
        com.alibaba.fastjson.JSONObject dataJson = SettingUtils.getOctBaseData("image_get_lightmode");
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("channelid", 0);
        dataJson.put("param", param);
        String jsonStr = dataJson.toString();
        LogUtils.info(TAG, "   iotRe   " + jsonStr);
        if (settingsModel == null) {
            settingsModel = new SettingsModel(baseActivity);
        }
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   getLightmode     " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<SettingLightEntity>() {
                    }.getType();
                    SettingLightEntity settingLightEntity = gson.fromJson(ioTResponse.getData().toString(), type);
                    if (settingLightEntity.error.errorcode == 0) {
                        view.getgetLightmodeSuccess(settingLightEntity);
                    } else {
                        view.onFailed(settingLightEntity.error.message);
                    }
                } else {
                    if (ioTResponse.getCode() == 401) {
                        view.onLogOut();
                    }
                }
            }
        });

    }

    /**
     * param must be the text of a JSON object, which is parsed and given channelid 0; for example
     * "{\"a\":1}" is sent as {"a":1,"channelid":0}, and an existing channelid is overwritten.
     */
    public void setImageParam(String devNo, String param) {
        SettingsView view = getMvpView();
        com.alibaba.fastjson.JSONObject dataJson = SettingUtils.getOctBaseData("image_set_param");
        com.alibaba.fastjson.JSONObject param1 = JSON.parseObject(param);
        param1.put("channelid", 0);
        dataJson.put("param", param1);
        String jsonStr = dataJson.toString();
        LogUtils.info(TAG, "   iotRe   " + jsonStr);
        if (settingsModel == null) {
            settingsModel = new SettingsModel(baseActivity);
        }
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<SettingBaseEntity>() {
                    }.getType();
                    SettingBaseEntity settingBaseEntity = gson.fromJson(ioTResponse.getData().toString(), type);
                    // Any 200 reply goes to setImageParamSuccess without an errorcode check;
                    // non-200 replies reach no view call.
                    view.setImageParamSuccess(settingBaseEntity);
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                view.onFailed(getString(R.string.str_request_error_tip));
            }
        });
    }

    /**
     * Only the lightMode of the given entity is sent, together with channelid 0; any other fields
     * of the entity are ignored.
     */
    public void setLight(String devNo, SettingLightEntity settingLightEntity) {
        SettingsView view = getMvpView();
        com.alibaba.fastjson.JSONObject dataJson = SettingUtils.getOctBaseData("image_set_lightmode");
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("channelid", 0);
        param.put("lightMode", settingLightEntity.result.lightMode);
        dataJson.put("param", param);
        String jsonStr = dataJson.toString();
        LogUtils.info(TAG, "   iotRe   " + jsonStr);
        if (settingsModel == null) {
            settingsModel = new SettingsModel(baseActivity);
        }
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                view.onFailed(getString(R.string.str_request_error_tip));
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<SettingBaseEntity>() {
                    }.getType();
                    SettingBaseEntity settingBaseEntity = gson.fromJson(ioTResponse.getData().toString(), type);
                    // errorcode 0 means the device accepted the mode; non-200 replies reach no
                    // view call.
                    if (settingBaseEntity.error.errorcode == 0) {
                        view.setLightmodeSuccess(settingBaseEntity);
                    } else {
                        view.onFailed(settingBaseEntity.error.message);
                    }
                }
            }
        });
    }

    /**
     * 解绑设备
     *
     * @param devNo 设备序列号
     */
    public void unbindAccountAndDev(String devNo) {
        // The loading indicator is shown before the unbind request, and each callback path
        // dismisses it first, so it never stays up after a reply or a failure.
        showLoadingProgress("");
        SettingsView view = getMvpView();
        IPCManager.getInstance().unbindAccountDev(devNo, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.debug(TAG, "unbindAccountAndDev onFailure: " + e.getLocalizedMessage());
                view.dismissLoading();
                view.onFailed(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.debug(TAG, "unbindAccountAndDev onResponse: " + ioTResponse.getCode());
                view.dismissLoading();
                if (ioTResponse.getCode() == 200) {
                    view.unbindAccountSuccess(devNo);
                } else if (ioTResponse.getCode() == 401) {
                    view.onFailed(ioTResponse.getLocalizedMsg());
                    view.onLogOut();
                } else {
                    view.onFailed(ioTResponse.getLocalizedMsg());
                }
            }
        });
    }

    /**
     * Tells the server about the unbind by sending an "unbind" event for devNo with an empty first
     * argument; every outcome dismisses the loading indicator and ends in either
     * unbindEventNotifyToServerSuccess or unbindEventNotifyToServerFiled.
     */
    public void unbindEventNotifyToServer(String devNo) {
        SettingsView view = getMvpView();
        try {
            showLoadingProgress("加载中");
            new BindAndUseModel().executeDevThirdEvent("", devNo, "unbind", new HttpResponseListener() {
                @Override
                public void onResponseError(Throwable throwable) {
                    LogUtils.error(TAG, "unbindEventNotifyToServer onResponseError " + throwable.getLocalizedMessage());
                    view.dismissLoading();
                    view.unbindEventNotifyToServerFiled(getString(R.string.str_request_error_tip));
                }

                @Override
                public void onResponseSuccess(int i, Object obj) {
                    LogUtils.debug(TAG, "unbindEventNotifyToServer onResponseSuccess " + obj.toString());
                    view.dismissLoading();
                    // The success payload is read as text and parsed into HttpBaseResponse, and
                    // isSuccess decides the outcome; a failed result passes on its msg.
                    HttpBaseResponse response = new Gson().fromJson(obj.toString(), HttpBaseResponse.class);
                    if (response.isSuccess()) {
                        view.unbindEventNotifyToServerSuccess();
                    } else {
                        view.unbindEventNotifyToServerFiled(response.msg);
                    }
                }
            });
        } catch (JSONException e) {
            // A JSONException raised while starting the request is treated like a network error,
            // with the same generic message.
            LogUtils.error(TAG, "unbindEventNotifyToServer JSONException " + e.getLocalizedMessage());
            view.dismissLoading();
            view.unbindEventNotifyToServerFiled(getString(R.string.str_request_error_tip));
        }
    }
}
