/*
 * Backs the device information settings with two transports. The IoT channel of SettingsModel
 * handles detail info, OTA query, log upload and the nickname action. An HTTP call through
 * setDeviceNikeName handles the server-side rename. IoT replies are accepted only with code 200.
 * getDevInfo also requires errorcode 0, while queryOTAEvent and updateLog hand the parsed entity
 * over without checking it. Each method captures the view before sending, and the methods share no
 * state beyond the model.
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
import com.fenrotra.android.core.base.mvp.view.SettingInformationView;
import com.fenrotra.android.core.common.dialog.ErrorTip;
import com.fenrotra.android.core.entity.DevInfoEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.OTAConfirmEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;

import org.json.JSONException;

public class SettingInformationPresenter extends BaseMvpPresenter<SettingInformationView> {
    public static final String PRODUCT_TYPE = "ColorSEE";
    /**
     * The log tag is taken from the class's simple name.
     */
    private final String TAG = SettingInformationPresenter.class.getSimpleName();
    private SettingsModel settingsModel;

    public SettingInformationPresenter(BaseMvpMvpActivity mActivity) {
        this.settingsModel = new SettingsModel(mActivity);
    }

    /**
     * On success the view gets the caller's obtainEntity, not data from the IoT response.
     * onFailure passes the exception text to onUpdateNickNameFailed.
     */
    public void changeNickNameForAL(String devno, String name, BaseObtainEntity obtainEntity) {
        SettingInformationView view = getMvpView();
        // name is passed as the second argument of BaseActionControl, and no request JSON is built
        // here, unlike the other IoT calls.
        settingsModel.BaseActionControl(devno, name, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                view.onUpdateNickNameFailed(e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
                LogUtils.info("YBLLLDATANICKNAME", ioTResponse.getCode() + "    ioTResponse    " + ioTResponse.getData());
                if (ioTResponse.getCode() == 200) {
                    view.addDeviceUpdateUserNameSuccess(obtainEntity);
                } else {
                    view.onUpdateNickNameFailed(ioTResponse.getMessage());
                }
            }
        });
    }

    /**
     * Builds a "dev_get_detail_info" request on the base object from SettingUtils.getOctBaseData,
     * adds param with channelid 0, and sends it through getDeviceMessage.
     */
    public void getDevInfo(String devNo) throws JSONException {
        final SettingInformationView view = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("dev_get_detail_info");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        jsonObject.put("param", param);
        String jsonStr = jsonObject.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                view.getInfoFaile(e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.info(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                // Non-200 codes and onFailure are passed to getInfoFaile.
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    DevInfoEntity entity = gson.fromJson(response.getData().toString(), DevInfoEntity.class);
                    DevInfoEntity.ErrorBean errorBean = entity.error;
                    // A 200 reply can still carry a device error: only errorcode 0 passes the
                    // whole DevInfoEntity to getInfoSuccess, and any other value sends
                    // errorBean.message instead.
                    if (errorBean.errorcode == 0) {
                        view.getInfoSuccess(entity);
                    } else {
                        view.getInfoFaile(errorBean.message);
                    }

                } else {
                    view.getInfoFaile(response.getMessage());
                }
            }
        });
    }

    public void queryOTAEvent(DeviceInfoNewBean.DataBean infoBean) {
        final SettingInformationView view = getMvpView();
        // BaseOTAActionControl takes only the devNo, so no method JSON is built for this query.
        settingsModel.BaseOTAActionControl(infoBean.devNo, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // A transport failure is only logged, and the view is not told.
                LogUtils.info(TAG, "   onFailure   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.info(TAG, "   queryOTAEvent   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    OTAConfirmEntity entity = gson.fromJson(response.getData().toString(), OTAConfirmEntity.class);
                    // The OTAConfirmEntity goes to the view with no errorcode check, unlike
                    // getDevInfo.
                    view.getFirmwareVerSuccess(entity);
                } else {
                    // A reply with a code other than 200 is shown through ErrorTip.showError
                    // instead of a view callback.
                    ErrorTip.showError(response);
                }
            }
        });
    }


    /**
     * Renames over HTTP rather than the IoT channel, sending a body with devNo, nickName, and user
     * and pwd fields set to empty strings.
     */
    public void updateDeviceNikeName(DeviceInfoNewBean.DataBean infoBean, String nickName) throws JSONException {
        SettingInformationView view = getMvpView();
        // The fully qualified org.json.JSONObject is needed because the simple name refers to the
        // imported fastjson class. Its put method throws the checked JSONException, which is why
        // this method declares it.
        org.json.JSONObject object = new org.json.JSONObject();
        object.put("devNo", infoBean.devNo);
        object.put("nickName", nickName);
        object.put("user", "");
        object.put("pwd", "");
        settingsModel.setDeviceNikeName(object, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object jsonObject) {
                LogUtils.debug(TAG, "   iotRe   " + jsonObject.toString());
                BaseObtainEntity obtainEntity = (BaseObtainEntity) jsonObject;
                // The result must already be a BaseObtainEntity for this cast to work. Code 0
                // means the rename succeeded, and any other code sends msg to setDeviceNameFailed.
                if (obtainEntity.code == 0) {
                    view.setDeviceNameSuccess(obtainEntity);
                } else {
                    view.setDeviceNameFailed(obtainEntity.msg);
                }
            }

            @Override
            public void onResponseError(Throwable ex) {
                // Transport errors use the same failure callback, carrying the exception's text.
                view.setDeviceNameFailed(ex.toString());
            }
        });
    }

    public void updateLog(String devNo) {
        final SettingInformationView view = getMvpView();
        // Builds a "log_upload" request on the base object from SettingUtils.getOctBaseData with
        // channelid 0, and logs the request text before sending.
        JSONObject jsonObject = SettingUtils.getOctBaseData("log_upload");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        jsonObject.put("param", param);
        String jsonStr = jsonObject.toString();
        LogUtils.info(TAG, "   iotRe   " + jsonStr);
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    // Only a 200 reply is parsed, and the entity goes to upLogSuccess without an
                    // errorcode check, so the view must read entity.error itself. Transport
                    // failures and other codes produce no view call.
                    SettingBaseEntity entity = gson.fromJson(response.getData().toString(), SettingBaseEntity.class);
                    view.upLogSuccess(entity);
                }
            }
        });
    }

}
