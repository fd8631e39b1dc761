/*
 * Drives the device-adding screens. Each public method builds a request and sends it through
 * BindAndUseModel, HttpReqManager, IPCManager or the BLE request API. It then turns the reply into
 * a success or failure call on the AddDevView taken from getMvpView when the method starts. Most
 * methods show a loading indicator before the request and hide it again from the callbacks.
 * getDevThirdConfigInfo chains into bindUserByTimeWindow, whose success hands the view a uuid and
 * iotId, the same pair bindEventNotifyToServer takes. Wi-Fi credentials go either as an HTTP
 * device-config call whose reply is posted to a BleDataCallbackViewModel, or as JSON text written
 * over BLE.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.BindAndUseModel;
import com.fenrotra.android.core.base.mvp.view.AddDevView;
import com.fenrotra.android.core.ble.BleManager;
import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.common.play.DownloadVideoHelper;
import com.fenrotra.android.core.entity.AddDevEntity;
import com.fenrotra.android.core.entity.DevIdentifyEntity;
import com.fenrotra.android.core.entity.DevThirdConfigInfoEntity;
import com.fenrotra.android.core.entity.DeviceOnlineStateEntity;
import com.fenrotra.android.core.entity.HttpBaseResponse;
import com.fenrotra.android.core.entity.IotBaseResponse;
import com.fenrotra.android.core.entity.IotBindTimeWindowRespEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;
import com.fenrotra.android.core.viewmodel.BleDataCallbackViewModel;
import com.fenrotra.android.core.viewmodel.DevIdentityInfoViewModel;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDevPresenter extends BaseMvpPresenter<AddDevView> {

    private String TAG = "AddDevPresenter";

    /**
     * Created once in the constructor and shared by every request this presenter sends through the
     * model layer.
     */
    private BindAndUseModel bindAndUseModel;

    private DownloadVideoHelper downloadVideoHelper;

    public AddDevPresenter() {
        bindAndUseModel = new BindAndUseModel();
    }

    /**
     * Registers a camera through the model with number, alias and key, then parses the reply into
     * AddDevEntity. Code 0 goes to addCameraSuccess, code 1012 to onLogOut, and any other code to
     * addCameraFailed with the server message.
     */
    public void addCamera(String devNo, String alias, String key) {
        // The view is captured once, so every callback reports to the view that was attached when
        // the request started.
        final AddDevView mvpView = getMvpView();
        try {
            // Shown before the model call, so the JSONException branch below also has a dialog to
            // close.
            showLoadingProgress("");
            bindAndUseModel.addCamera(devNo, alias, key, new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int code, Object entry) {
                    LogUtils.debug(TAG, "addDevice onResponseSuccess. " + entry.toString());
                    AddDevEntity addDevEntity = new Gson().fromJson(entry.toString(), AddDevEntity.class);
                    // With no view attached, no branch runs, and that includes the dialog-closing
                    // calls.
                    if (mvpView != null) {
                        // Only this branch leaves closeLoadDialog uncalled; the logout and failure
                        // branches both close it first.
                        if (addDevEntity.code == 0) {
                            mvpView.addCameraSuccess(addDevEntity);
                        } else if (addDevEntity.code == 1012) {
                            closeLoadDialog();
                            mvpView.onLogOut();
                        } else {
                            closeLoadDialog();
                            mvpView.addCameraFailed(addDevEntity.msg);
                        }
                    }
                }

                @Override
                public void onResponseError(Throwable error) {
                    LogUtils.error(TAG, "addDevice onResponseError. ", error);
                    closeLoadDialog();
                    mvpView.addCameraFailed("");
                }
            });
        } catch (JSONException e) {
            LogUtils.error(TAG, "addCamera JSONException. ");
            closeLoadDialog();
            mvpView.addCameraFailed("");
        }
    }

    /**
     * Posts an Ali-protocol add request directly through HttpReqManager. The devNo argument is
     * sent as nickName and alias as productKey, while the devNo field itself is sent empty. The
     * reply is handled exactly as in addCamera: 0 succeeds, 1012 logs out, and anything else fails
     * with the server message.
     */
    public void addDevice(String devNo, String alias) {
        final AddDevView mvpView = getMvpView();
        try {
            showLoadingProgress("");
            // The stored group id falls back to 0 when the preference is absent. Only -1 drops
            // groupId from the request, so a missing preference still sends "groupId": 0.
            Integer groupId = (Integer) SharedPreferenceUtils.getInstance().getParam("dev_group_id", 0);
            JSONObject paramObject = new JSONObject();
            paramObject.put("devNo", "");
            paramObject.put("nickName", devNo);
            paramObject.put("chsum", 1);
            paramObject.put("user", "");
            paramObject.put("pwd", "");
            paramObject.put("productKey", alias);
            if (groupId != -1) {
                paramObject.put("groupId", groupId);
            }
            paramObject.put("accessProtocol", "Ali");
            HttpReqManager.getInstance().addCamera(paramObject, new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int code, Object entry) {
                    LogUtils.debug(TAG, "addDevice onResponseSuccess. " + entry.toString());
                    AddDevEntity addDevEntity = new Gson().fromJson(entry.toString(), AddDevEntity.class);
                    if (mvpView != null) {
                        if (addDevEntity.code == 0) {
                            mvpView.addCameraSuccess(addDevEntity);
                        } else if (addDevEntity.code == 1012) {
                            closeLoadDialog();
                            mvpView.onLogOut();
                        } else {
                            closeLoadDialog();
                            mvpView.addCameraFailed(addDevEntity.msg);
                        }
                    }
                }

                @Override
                public void onResponseError(Throwable error) {
                    LogUtils.error(TAG, "addDevice onResponseError. ", error);
                    closeLoadDialog();
                    mvpView.addCameraFailed("");
                }
            });
        } catch (JSONException e) {
            LogUtils.error(TAG, "addDevice JSONException. ");
            closeLoadDialog();
            mvpView.addCameraFailed("");
        }
    }

    /**
     * 获取设备在线状态
     */
    public void getDevOnlineState(String devUuid) {
        // Asks the server for a device's online state by uuid. No loading indicator is shown on
        // this path.
        final AddDevView mvpView = getMvpView();
        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("devUuid", devUuid);
            HttpReqManager.getInstance().getDeviceOnlineState(paramObject, new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int code, Object entry) {
                    LogUtils.info(TAG, "getDeviceOnline  paramObject  onResponseSuccess " + entry.toString());
                    DeviceOnlineStateEntity deviceOnlineStateEntity = new Gson().fromJson(entry.toString(), DeviceOnlineStateEntity.class);
                    // Gson yields null for an empty reply, and this check turns that into a
                    // failure instead of a NullPointerException. A nonzero code gets the same
                    // fixed message as a null entity.
                    if (deviceOnlineStateEntity != null && deviceOnlineStateEntity.code == 0) {
                        mvpView.getDevOnlineStateSuccess(deviceOnlineStateEntity);
                    } else {
                        mvpView.getDevOnlineStateFailed("deviceOnlineStateEntity is null.");
                    }
                }

                @Override
                public void onResponseError(Throwable error) {
                    LogUtils.info(TAG, "  getDeviceOnline  onResponseError   " + error.toString());
                    mvpView.getDevOnlineStateFailed(error.getLocalizedMessage());
                }
            });
        } catch (JSONException e) {
            // A failure while putting devUuid into the JSON is reported through the same failure
            // callback, with the exception's message.
            mvpView.getDevOnlineStateFailed(e.getLocalizedMessage());
        }
    }

    /**
     * First step of the third-party binding. It fetches product information for devNo and eventId,
     * and on success passes devNo with the returned device name and product key on to
     * bindUserByTimeWindow.
     */
    public void getDevThirdConfigInfo(String devNo, String eventId) {
        final AddDevView mvpView = getMvpView();
        try {
            showLoadingProgress("");
            bindAndUseModel.getDevThirdConfigInfo(devNo, eventId, new HttpResponseListener() {
                @Override
                public void onResponseError(Throwable error) {
                    LogUtils.error(TAG, "getDevThirdConfigInfo onResponseError " + error.getLocalizedMessage());
                    closeLoadDialog();
                    // Network errors map to the generic localized error tip rather than the
                    // throwable's message.
                    mvpView.getDevThirdConfigFailed(getString(R.string.str_request_error_tip));
                }

                @Override
                public void onResponseSuccess(int code, Object entry) {
                    LogUtils.debug(TAG, "getDevThirdConfigInfo onResponseSuccess " + entry.toString());
                    // Closed before parsing, so the dialog is already gone when
                    // bindUserByTimeWindow shows its own for the next request.
                    closeLoadDialog();
                    DevThirdConfigInfoEntity devThirdConfigInfoEntity = new Gson().fromJson(entry.toString(), DevThirdConfigInfoEntity.class);
                    if (devThirdConfigInfoEntity.isSuccess()) {
                        // 需要先根据返回的产品信息，绑定时间窗口期
                        bindUserByTimeWindow(devNo, devThirdConfigInfoEntity.data.getDevName(), devThirdConfigInfoEntity.data.getProductKey());
                        return;
                    }
                    // Reached only when isSuccess is false; the server's msg is handed to the view
                    // unchanged.
                    mvpView.getDevThirdConfigFailed(devThirdConfigInfoEntity.msg);
                }
            });
        } catch (JSONException e) {
            LogUtils.error(TAG, "getDevThirdConfigInfo JSONException " + e.getLocalizedMessage());
            closeLoadDialog();
            mvpView.getDevThirdConfigFailed(getString(R.string.str_request_error_tip));
        }
    }

    /**
     * 绑定第三方设备事件推送和通知邮箱
     */
    public void bindEventNotifyToServer(String uuid, String iotId) {
        // Sends the "bind" action for the device's event notifications, iotId as its devNo.
        // This path hides loading through the view's dismissLoading rather than closeLoadDialog.
        // On success the same iotId string is returned to the view.
        final AddDevView mvpView = getMvpView();
        try {
            showLoadingProgress("加载中");
            bindAndUseModel.executeDevThirdEvent(uuid, iotId, "bind", new HttpResponseListener() {
                @Override
                public void onResponseError(Throwable error) {
                    LogUtils.error(TAG, "bindToUser onResponseError " + error.getLocalizedMessage());
                    mvpView.dismissLoading();
                    mvpView.bindEventNotifyToServerFiled(getString(R.string.str_request_error_tip));
                }

                @Override
                public void onResponseSuccess(int code, Object entry) {
                    LogUtils.debug(TAG, "bindToUser onResponseSuccess " + entry.toString());
                    mvpView.dismissLoading();
                    // Only the success flag and msg of the reply are read; no payload is taken
                    // from it.
                    HttpBaseResponse httpBaseResponse = new Gson().fromJson(entry.toString(), HttpBaseResponse.class);
                    if (httpBaseResponse.isSuccess()) {
                        mvpView.bindEventNotifyToServerSuccess(iotId);
                        return;
                    }
                    mvpView.bindEventNotifyToServerFiled(httpBaseResponse.msg);
                }
            });
        } catch (JSONException e) {
            LogUtils.error(TAG, "bindToUser JSONException " + e.getLocalizedMessage());
            mvpView.dismissLoading();
            mvpView.bindEventNotifyToServerFiled(getString(R.string.str_request_error_tip));
        }

    }

    /**
     * Sends the new alias along two paths at once. One is an IoT call through BaseActionControl
     * whose outcome is only logged. The other is a nickname request to the HTTP backend, and that
     * one alone closes the dialog and decides what the view is told.
     */
    public void updateDevNikeName(String devNo, String devAlias) {
        final AddDevView mvpView = getMvpView();
        showLoadingProgress("");
        try {
            // Both callbacks here only log, so neither an IoT failure nor an IoT success reaches
            // the view.
            bindAndUseModel.BaseActionControl(devNo, devAlias, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    LogUtils.error(TAG, "updateDevNikeName onFailure " + e.getLocalizedMessage());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    LogUtils.debug(TAG, "updateDevNikeName  onResponse. " + ioTResponse.getCode() + ", " + ioTResponse.getData());
                }
            });

            JSONObject query = new JSONObject();
            query.put("devNo", devNo);
            query.put("nickName", devAlias);
            query.put("user", "");
            query.put("pwd", "");
            bindAndUseModel.setDeviceNikeName(query, new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int i, Object entry) {
                    LogUtils.debug(TAG, "   updateDevNikeName  onResponseSuccess. " + entry.toString());
                    closeLoadDialog();
                    // The listener may hand over an already-parsed BaseObtainEntity; anything else
                    // counts as a failure with the generic nickname error.
                    if (entry instanceof BaseObtainEntity) {
                        BaseObtainEntity baseBleEntity = (BaseObtainEntity) entry;
                        if (baseBleEntity.code == 0) {
                            mvpView.updateDevNikeNameSuccess();
                        } else {
                            mvpView.updateDevNikeNameFailed(baseBleEntity.msg);
                        }
                    } else {
                        mvpView.updateDevNikeNameFailed(getString(R.string.str_update_dev_nick_failed));
                    }
                }

                @Override
                public void onResponseError(Throwable throwable) {
                    // Transport errors use the same generic nickname-failure text as an
                    // unrecognised reply.
                    closeLoadDialog();
                    mvpView.updateDevNikeNameFailed(getString(R.string.str_update_dev_nick_failed));
                }
            });
        } catch (JSONException e) {
            closeLoadDialog();
            mvpView.updateDevNikeNameFailed(getString(R.string.str_update_dev_nick_failed));
        }
    }

    /**
     * Renames a device through the IoT API alone. Code 200 reports success with devNo, 401 routes
     * to onLogOut, and any other code passes the SDK's localized message to the view.
     */
    public void setDevNickName(String devNo, String nikeName) {
        final AddDevView mvpView = getMvpView();
        showLoadingProgress("");
        bindAndUseModel.BaseActionControl(devNo, nikeName, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.error(TAG, "setDevNickName onFailure. ", e);
                closeLoadDialog();
                mvpView.setDevNickNameFailed(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.debug(TAG, "setDevNickName onResponse. " + ioTResponse.getCode() + "，" + JSON.toJSONString(ioTResponse.getData()));
                closeLoadDialog();
                // Both callbacks close the dialog before reporting, so every outcome of this
                // request hides it.
                if (ioTResponse.getCode() == 200) {
                    mvpView.setDevNickNameSuccess(devNo);
                } else if (ioTResponse.getCode() == 401) {
                    mvpView.onLogOut();
                } else {
                    mvpView.setDevNickNameFailed(ioTResponse.getLocalizedMsg());
                }
            }
        });
    }

    /**
     * 获取设备标识
     */
    public void getDevIdentify(String devUuid, DevIdentityInfoViewModel identityInfoViewModel) {
        // Reads the device's identification through the device-config endpoint for devUuid and
        // posts the parsed result to the given view model. Errors, empty replies and unsuccessful
        // responses are only logged, so the view model receives nothing in those cases.
        try {
            showLoadingProgress("");
            JSONObject query = SettingUtils.getOctBaseData2("dev_get_identification");
            // An empty object is still attached under "param", the key the other device-config
            // calls fill with their arguments.
            JSONObject param = new JSONObject();
            query.put("param", param);
            HttpReqManager.getInstance().getDevConfig(devUuid, query, new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int code, Object entry) {
                    LogUtils.debug(TAG, "  sendWifiInfo  onResponseSuccess " + entry.toString());
                    closeLoadDialog();
                    // An empty reply stops here after the dialog is closed, without touching the
                    // view model.
                    if (StringUtil.isNullOrEmpty(entry.toString())) {
                        return;
                    }
                    // The TypeReference keeps the generic argument, so result is built as a
                    // DevIdentifyEntity rather than a plain map.
                    IotBaseResponse<DevIdentifyEntity> iotBaseResponse = JSON.parseObject(entry.toString(), new TypeReference<IotBaseResponse<DevIdentifyEntity>>() {
                    });
                    if (iotBaseResponse != null && iotBaseResponse.isSuccess()) {
                        identityInfoViewModel.postDevIdentifyInfo(iotBaseResponse.result);
                    }

                }

                @Override
                public void onResponseError(Throwable error) {
                    closeLoadDialog();
                    LogUtils.error(TAG, "  sendWifiInfo  onResponseError   " + error.toString());
                }
            });
        } catch (JSONException e) {
            closeLoadDialog();
            LogUtils.error(TAG, "  sendWifiInfo  JSONException   " + e.getLocalizedMessage());
        }
    }

    /**
     * The view receives the uuid passed in, together with the iotId read from the response data.
     */
    public void bindUserByTimeWindow(String uuid, String deviceName, String productKey) {
        final AddDevView mvpView = getMvpView();
        showLoadingProgress("");
        // Binds by device name and product key through IPCManager; uuid is not part of the
        // request.
        IPCManager.getInstance().bindUserByTimeWindow(deviceName, productKey, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Failures close the dialog and show the generic error tip; the exception's own
                // message goes only to the log.
                closeLoadDialog();
                mvpView.bindUserByTimeWindowFailed(getString(R.string.str_request_error_tip));
                LogUtils.error(TAG, "bindUserByTimeWindow onFailure " + e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.debug(TAG, "bindUserByTimeWindow onResponse code = " + ioTResponse.getCode() + ", msg = " + ioTResponse.getLocalizedMsg());
                closeLoadDialog();
                if (ioTResponse.getCode() == 200) {
                    // The response data is rendered to a string and parsed into
                    // IotBindTimeWindowRespEntity only to read its iotId.
                    IotBindTimeWindowRespEntity iotBindTimeWindowRespEntity = new Gson().fromJson(ioTResponse.getData().toString(), IotBindTimeWindowRespEntity.class);
                    mvpView.bindUserByTimeWindowSuccess(uuid, iotBindTimeWindowRespEntity.getIotId());
                } else if (ioTResponse.getCode() == 401) { // token过期需要重新登录
                    mvpView.onLogOut();
                } else if (ioTResponse.getCode() == 6618) { // 已经超过了配置时间窗口
                    mvpView.bindUserByTimeWindowFailed(getString(R.string.str_over_time_window_tip));
                } else {
                    mvpView.bindUserByTimeWindowFailed(ioTResponse.getLocalizedMsg());
                }
            }
        });
    }

    /**
     * 热点方式
     * 发送给Ap设备，配置wifi信息
     */
    public void sendWifiInfoForAp(String routeName, String password, BleDataCallbackViewModel bleDataCallbackViewModel) {
        // Sends routeName and password as name and passwd through the device-config call without a
        // device uuid. The raw reply string goes to bleDataCallbackViewModel, and errors are only
        // logged.
        try {
            final JSONObject query = SettingUtils.getOctBaseData2("ifconfig_wifi_apconfig");
            JSONObject param = new JSONObject();
            param.put("name", routeName);
            param.put("passwd", password);
            query.put("param", param);
            HttpReqManager.getInstance().getDevConfig(query, new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int code, Object entry) {
                    LogUtils.debug(TAG, "  sendWifiInfo  onResponseSuccess " + entry.toString());
                    // An empty reply is dropped without notifying the view model.
                    if (StringUtil.isNullOrEmpty(entry.toString())) {
                        return;
                    }
                    bleDataCallbackViewModel.postResultCallback(entry.toString());
                }

                @Override
                public void onResponseError(Throwable error) {
                    LogUtils.error(TAG, "  sendWifiInfo  onResponseError   " + error.toString());
                }
            });
        } catch (JSONException e) {
            LogUtils.error(TAG, "  sendWifiInfo  JSONException   " + e.getLocalizedMessage());
        }
    }

    /**
     * 通过蓝牙发送给设备，配置wifi信息
     */
    public void sendWifiInfoForBle(String routeName, String password) {
        // Builds the same name/passwd payload as the AP path but writes the method name into the
        // JSON itself and sends the text over BLE. LinkedHashMap keeps insertion order, so the
        // text has param before method.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject(new LinkedHashMap());
        // param
        com.alibaba.fastjson.JSONObject paramObject = new com.alibaba.fastjson.JSONObject(new LinkedHashMap());
        paramObject.put("name", routeName);
        paramObject.put("passwd", password);
        jsonObject.put("param", paramObject);

        // method
        jsonObject.put("method", "ifconfig_wifi_apconfig");

        // The callback only logs the returned bytes; nothing is reported to a view or view model
        // here.
        BleManager.getInstance().getBleReqApi().subWrite(jsonObject.toString(), new Callback<byte[]>() {
            @Override
            public void result(byte[] bytes) {
                LogUtils.debug(TAG, "subWrite result. " + Arrays.toString(bytes));
            }
        });
    }

}
