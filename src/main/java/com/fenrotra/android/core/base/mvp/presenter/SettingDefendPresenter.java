/*
 * Drives the firmware update steps, reboot and factory reset of a device, and forwards each result
 * to SettingDefendView. The OTA steps go through dedicated SettingsModel methods, while reboot and
 * reset build a command with SettingUtils.getOctBaseData and send it through getDeviceMessage.
 * Each callback logs the reply with LogUtils, sends a transport failure to onFailed with a fixed
 * text, and calls a success method on code 200. Non-200 replies are shown by ErrorTip for
 * queryOTAEvent and otaConfime and become onFailed for BaseUpdatecancle; the other methods give no
 * callback. queryOTAEvent decodes an OTAConfirmEntity, the type that otaConfime and
 * baseOTAGetProgress take. baseOTAGetProgress decodes an OTAConfirmProgressEntity, the type taken
 * by UpdateProgress, BaseUpdatecancle and reportUpdateVersion. The presenter holds no OTA state
 * between these calls.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.SettingDefendView;
import com.fenrotra.android.core.common.dialog.ErrorTip;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.OTAConfirmEntity;
import com.fenrotra.android.core.entity.OTAConfirmProgressEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;

import org.json.JSONException;

/**
 * 请求，获取数据
 */
public class SettingDefendPresenter extends BaseMvpPresenter<SettingDefendView> {

    private final String TAG = SettingDefendPresenter.class.getSimpleName();

    /**
     * Created once in the constructor and shared by every request in this presenter.
     */
    private SettingsModel settingsModel;

    public SettingDefendPresenter(BaseMvpMvpActivity activity) {
        settingsModel = new SettingsModel(activity);
    }


    /**
     * 升级取消
     */
    public void BaseUpdatecancle(DeviceInfoNewBean.DataBean devNo, OTAConfirmProgressEntity result) {
        SettingDefendView view = getMvpView();
        // The progress entity is handed to the model as given, together with the device number
        // string.
        settingsModel.BaseUpdatecancle(devNo.devNo, result, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                view.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   BaseUpdateVersion   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    // Success is judged by code 200 alone, and the reply data is only logged.
                    view.otaConfimeCannelSuccess();
                } else {
                    view.onFailed("内容加载失败");
                }
            }
        });
    }
    /**
     * 升级时，返回的进度
     */
    public void UpdateProgress(DeviceInfoNewBean.DataBean devNo, OTAConfirmProgressEntity result) {
        SettingDefendView view = getMvpView();
        // On code 200 the view gets otaConfimeUpdateTimeSuccess, the same callback that
        // reportUpdateVersion uses. The view therefore cannot tell these two replies apart by
        // callback.
        settingsModel.BaseUpdateProgress(devNo.devNo, result, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                view.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   UpdateProgress   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    view.otaConfimeUpdateTimeSuccess();

                }
            }
        });
    }

    /*
     * 请求升级时，返回的进度
     */
    public void baseOTAGetProgress(DeviceInfoNewBean.DataBean devNo, OTAConfirmEntity mOTAConfirmEntity) {
        SettingDefendView view = getMvpView();
        // Module name, current version and firmware version are read from the entity and passed as
        // separate arguments. A null entity throws here, before sending.
        settingsModel.BaseOTAGetProgress(devNo.devNo, mOTAConfirmEntity.moduleName, mOTAConfirmEntity.currentVersion, mOTAConfirmEntity.firmwareVersion, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   onFailure   " + e.toString());
                view.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   baseOTAGetProgress  222 " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    // The body is decoded and passed to the view without checking any error code
                    // inside it. A 200 reply with no data throws on toString.
                    OTAConfirmProgressEntity otaProgress = gson.fromJson(ioTResponse.getData().toString(), OTAConfirmProgressEntity.class);
                    view.getOtaProgressSuccess(otaProgress);
                }
            }
        });
    }


    /**
     * otaConfime  是否确认升级
     */
    public void otaConfime(DeviceInfoNewBean.DataBean devNo, OTAConfirmEntity mOTAConfirmEntity) throws JSONException {
        SettingDefendView view = getMvpView();
        // Only the device number is sent. mOTAConfirmEntity is not part of the request and goes
        // back to the view unchanged through otaConfimeUpdateSuccess.
        settingsModel.BaseOtaConfime(devNo.devNo, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                view.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   otaConfime   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    view.otaConfimeUpdateSuccess(mOTAConfirmEntity);
                } else {
                    // ErrorTip.showError receives the whole response, and the view itself gets no
                    // failure callback in this branch.
                    ErrorTip.showError(ioTResponse);
                }
            }
        });
    }

    /**
     * queryOTAEvent  查询OTA事件
     */
    public void queryOTAEvent(DeviceInfoNewBean.DataBean devNo) {
        SettingDefendView view = getMvpView();
        // The OTA event is queried through BaseOTAActionControl with only the device number.
        settingsModel.BaseOTAActionControl(devNo.devNo, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   onFailure   " + e.toString());
                view.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   queryOTAEvent   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    // The decoded entity is passed straight to the view. Its moduleName,
                    // currentVersion and firmwareVersion fields are what baseOTAGetProgress reads.
                    OTAConfirmEntity mOTAConfirmEntity = gson.fromJson(ioTResponse.getData().toString(), OTAConfirmEntity.class);
                    view.getOTAConfirmSuccess(mOTAConfirmEntity);
                } else {
                    ErrorTip.showError(ioTResponse);
                }
            }
        });
    }

    /**
     * 重启设备
     */
    public void rebootDevice(DeviceInfoNewBean.DataBean devNo) throws JSONException {
        SettingDefendView view = getMvpView();
        JSONObject baseData = SettingUtils.getOctBaseData("dev_reboot");
        JSONObject param = new JSONObject();
        // Channel 0 and a delaymSec of 0 are fixed, and the caller cannot set either.
        param.put("channelid", 0);
        param.put("delaymSec", 0);
        baseData.put("param", param);
        String jsonStr = baseData.toString();
        settingsModel.getDeviceMessage(devNo.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                view.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   rebootDevice   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseEntity settingBaseEntity = gson.fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    if (settingBaseEntity.error.errorcode == 0) {
                        // An errorcode of 0 passes the whole decoded entity to rebootSuccess. Any
                        // other value sends the device's error message to onFailed.
                        view.rebootSuccess(settingBaseEntity);
                    } else {
                        view.onFailed(settingBaseEntity.error.message);
                    }
                }
            }
        });
    }

    /**
     * 恢复默认值
     */
    public void recoveryDevice(DeviceInfoNewBean.DataBean devNo) throws JSONException {
        SettingDefendView view = getMvpView();
        // Same request shape as rebootDevice, only with the dev_factory_default command.
        JSONObject baseData = SettingUtils.getOctBaseData("dev_factory_default");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("delaymSec", 0);
        baseData.put("param", param);
        String jsonStr = baseData.toString();
        settingsModel.getDeviceMessage(devNo.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                view.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   recoveryDevice   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseEntity settingBaseEntity = gson.fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    // Same outcome rule as rebootDevice, reported through recoverySuccess instead.
                    if (settingBaseEntity.error.errorcode == 0) {
                        view.recoverySuccess(settingBaseEntity);
                    } else {
                        view.onFailed(settingBaseEntity.error.message);
                    }
                }
            }
        });
    }


    /*  上报当前的版本号
     */
    public void reportUpdateVersion(DeviceInfoNewBean.DataBean devNo, OTAConfirmProgressEntity mOTAConfirmProgressEntity) {
        SettingDefendView view = getMvpView();
        // The progress entity is sent as the version report. Only code 200 reaches the view, and
        // other codes are logged only.
        settingsModel.reportUpdateVersion(devNo.devNo, mOTAConfirmProgressEntity, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   onFailure   " + e.toString());
                view.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   reportUpdateVersion onResponse  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    view.otaConfimeUpdateTimeSuccess();
                }
            }
        });
    }
}
