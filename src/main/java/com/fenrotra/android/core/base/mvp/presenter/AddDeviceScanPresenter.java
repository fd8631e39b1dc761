/*
 * Presenter for the scan-to-add-device screen: each public method sends one request, either
 * through BindAndUseModel with an HttpResponseListener or through the IPCManager singleton with an
 * IoTCallback, and hands the outcome to AddDeviceScanView. Every method reads the view once with
 * getMvpView() before sending, and its callbacks reuse that captured reference rather than
 * fetching it again. Replies are parsed with Gson into entity classes and split into a success
 * callback or a failure callback carrying a message; the two IPCManager bind calls also route code
 * 401 to onLogOut. getDevThirdConfigInfo chains into bindUserByTimeWindow on success, so one user
 * action can run two requests in a row, each with its own loading dialog.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.BindAndUseModel;
import com.fenrotra.android.core.base.mvp.view.AddDeviceScanView;
import com.fenrotra.android.core.common.dialog.ErrorTip;
import com.fenrotra.android.core.entity.AddDevEntity;
import com.fenrotra.android.core.entity.DevThirdConfigInfoEntity;
import com.fenrotra.android.core.entity.HttpBaseResponse;
import com.fenrotra.android.core.entity.IotBindTimeWindowRespEntity;
import com.fenrotra.android.core.entity.IotBindUserByShareQREntity;
import com.fenrotra.android.core.entity.NetModeConfigEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDeviceScanPresenter extends BaseMvpPresenter<AddDeviceScanView> {
    private static final String TAG = "AddDeviceScanPresenter";
    /**
     * Single model instance created with the presenter and shared by every request method below.
     */
    private BindAndUseModel bindAndUseModel = new BindAndUseModel();

    /**
     * Reports a bind of iotId to the server through executeDevThirdEvent with event type "bind"
     * and an empty first argument. Success needs both a delivered reply and
     * HttpBaseResponse.isSuccess(); otherwise the server's msg, or the generic request-error
     * string for transport errors, goes to bindEventNotifyToServerFiled.
     */
    public void bindEventNotifyToServer(String iotId) {//通知服务器绑定事件
        AddDeviceScanView view = getMvpView();
        try {
            showLoadingProgress("加载中");
            bindAndUseModel.executeDevThirdEvent("", iotId, "bind", new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int code, Object result) {
                    LogUtils.debug(TAG, "bindToUser onResponseSuccess " + result.toString());
                    // The dialog is dismissed before parsing, so even a reply Gson cannot parse
                    // leaves it closed.
                    view.dismissLoading();
                    HttpBaseResponse response = new Gson().fromJson(result.toString(), HttpBaseResponse.class);
                    if (response.isSuccess()) {
                        view.bindEventNotifyToServerSuccess(iotId);
                    } else {
                        view.bindEventNotifyToServerFiled(response.msg);
                    }
                }

                @Override
                public void onResponseError(Throwable error) {
                    LogUtils.error(TAG, "bindToUser onResponseError " + error.getLocalizedMessage());
                    view.dismissLoading();
                    view.bindEventNotifyToServerFiled(getString(R.string.str_request_error_tip));
                }
            });
        } catch (JSONException e) {
            // Reached only when executeDevThirdEvent throws while building the request; no
            // listener callback will run, so this branch must dismiss the dialog and report
            // failure itself.
            LogUtils.error(TAG, "bindToUser JSONException " + e.getLocalizedMessage());
            view.dismissLoading();
            view.bindEventNotifyToServerFiled(getString(R.string.str_request_error_tip));
        }
    }

    /**
     * Binds the current user to a device shared by QR code. A failed request reports
     * addDeviceNewFiled with a null message, while a non-200, non-401 reply passes the server's
     * localized message instead.
     */
    public void bindUserByShareQRCode(String qrCode) {//扫码分享二维码绑定接口
        AddDeviceScanView view = getMvpView();
        showLoadingProgress("加载中");
        IPCManager.getInstance().bindUserByShareQRCode(qrCode, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.debug(TAG, "bindUserByShareQRCode onFailure: " + e.getLocalizedMessage());
                view.dismissLoading();
                view.addDeviceNewFiled(null);
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.debug(TAG, "bindUserByShareQRCode onResponse " + response.getCode() + ", " + response.getData());
                view.dismissLoading();
                // Only code 200 counts as success and its data is parsed into
                // IotBindUserByShareQREntity; 401 goes to onLogOut instead of an error message.
                if (response.getCode() == 200) {
                    IotBindUserByShareQREntity bindUserByShareQREntity = new Gson().fromJson(response.getData().toString(), IotBindUserByShareQREntity.class);
                    view.bindUserByShareQRCodeSuccess(bindUserByShareQREntity);
                } else if (response.getCode() == 401) {
                    view.onLogOut();
                } else {
                    view.addDeviceNewFiled(response.getLocalizedMsg());
                }
            }
        });
    }

    /**
     * Binds by device name and product key inside the device's bind time window. iotId is not sent
     * with the request; it is only handed back to bindUserByTimeWindowSuccess together with the
     * iotId read from the reply.
     */
    public void bindUserByTimeWindow(String iotId, String devName, String productKey) {//扫码分享二维码绑定接口时间窗口
        AddDeviceScanView view = getMvpView();
        showLoadingProgress("");
        IPCManager.getInstance().bindUserByTimeWindow(devName, productKey, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // This method uses the presenter's showLoadingProgress/closeLoadDialog pair rather
                // than view.dismissLoading, and closes the dialog on every path before reporting.
                closeLoadDialog();
                view.bindUserByTimeWindowFailed(getString(R.string.str_request_error_tip));
                LogUtils.error(TAG, "bindUserByTimeWindow onFailure " + e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.debug(TAG, "bindUserByTimeWindow onResponse code = " + response.getCode() + ", msg = " + response.getLocalizedMsg());
                closeLoadDialog();
                if (response.getCode() == 200) {
                    IotBindTimeWindowRespEntity bindTimeWindowRespEntity = new Gson().fromJson(response.getData().toString(), IotBindTimeWindowRespEntity.class);
                    view.bindUserByTimeWindowSuccess(iotId, bindTimeWindowRespEntity.getIotId());
                } else if (response.getCode() == 401) {
                    view.onLogOut();
                } else if (response.getCode() == 6618) {
                    view.bindUserByTimeWindowFailed(getString(R.string.str_over_time_window_tip));
                } else {
                    view.bindUserByTimeWindowFailed(response.getLocalizedMsg());
                }
            }
        });
    }

    /**
     * Looks up the device's configuration by product key and device name; when entity.isSuccess()
     * it starts bindUserByTimeWindow straight away with the devName and productKey taken from
     * entity.data, and otherwise reports getDevThirdConfigFailed with the server msg.
     */
    public void getDevThirdConfigInfo(String productKey, String devName) { //平台获取设备三元组信息
        AddDeviceScanView view = getMvpView();
        try {
            showLoadingProgress("");
            bindAndUseModel.getDevThirdConfigInfo(productKey, devName, new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int code, Object result) {
                    LogUtils.debug(TAG, "getDevThirdConfigInfo onResponseSuccess " + result.toString());
                    // Closed before chaining because bindUserByTimeWindow opens its own dialog
                    // with showLoadingProgress.
                    closeLoadDialog();
                    DevThirdConfigInfoEntity entity = new Gson().fromJson(result.toString(), DevThirdConfigInfoEntity.class);
                    if (entity.isSuccess()) {
                        bindUserByTimeWindow(productKey, entity.data.getDevName(), entity.data.getProductKey());
                    } else {
                        view.getDevThirdConfigFailed(entity.msg);
                    }
                }

                @Override
                public void onResponseError(Throwable e) {
                    LogUtils.error(TAG, "getDevThirdConfigInfo onResponseError " + e.getLocalizedMessage());
                    closeLoadDialog();
                    view.getDevThirdConfigFailed(getString(R.string.str_request_error_tip));
                }
            });
        } catch (JSONException e) {
            LogUtils.error(TAG, "getDevThirdConfigInfo JSONException " + e.getLocalizedMessage());
            closeLoadDialog();
            view.getDevThirdConfigFailed(getString(R.string.str_request_error_tip));
        }
    }

    /**
     * Queries the network-configuration mode by devName and productKey with accessProtocol fixed
     * to "Ali". Unlike the devUuid overload it shows no loading dialog, and a JSONException from
     * building the parameters propagates to the caller.
     */
    public void getNetModeConfig(String productKey, String devName) throws JSONException {//获取设备配网模式
        AddDeviceScanView addDeviceScanView = getMvpView();
        JSONObject paramObject = new JSONObject();
        paramObject.put("devName", devName);
        paramObject.put("productKey", productKey);
        paramObject.put("accessProtocol", "Ali");
        bindAndUseModel.getNetModeConfig(paramObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object result) {
                LogUtils.info(TAG, " getNetModeConfig  paramObject   " + result.toString());
                NetModeConfigEntity netModeConfigEntity = new Gson().fromJson(result.toString(), NetModeConfigEntity.class);
                // Code 0 is success and bindStatus then picks the view callback: 0 calls
                // getNetModeSuccess, 1 ownBind, 2 otherBind with the owner from the reply. Any
                // other bindStatus calls no view method; a non-zero code passes msg to
                // getNetModeFailed.
                if (netModeConfigEntity.code == 0) {
                    NetModeConfigEntity.DataBean data = netModeConfigEntity.data;
                    int bindStatus = data.bindStatus;
                    if (bindStatus == 0) {
                        addDeviceScanView.getNetModeSuccess(netModeConfigEntity);
                    } else if (bindStatus == 1) {
                        addDeviceScanView.ownBind(netModeConfigEntity);
                    } else if (bindStatus == 2) {
                        addDeviceScanView.otherBind(data.owner);
                    }
                } else {
                    addDeviceScanView.getNetModeFailed(netModeConfigEntity.msg);
                }
            }

            @Override
            public void onResponseError(Throwable error) {
                LogUtils.error(TAG, "getNetModeConfig onResponseError " + error.getLocalizedMessage());
                addDeviceScanView.getNetModeFailed(getString(R.string.str_request_error_tip));
            }
        });
    }

    //获取设备的配网模式
    public void getNetModeConfig(String deviceGuid) {
        // Same lookup keyed only by devUuid. This overload shows loading through the view and
        // dismisses it on every path; transport errors and JSONException show
        // ErrorTip.showError(null), while a non-zero code still goes to getNetModeFailed.
        AddDeviceScanView view = getMvpView();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("devUuid", deviceGuid);
            view.showLoading("");
            bindAndUseModel.getNetModeConfig(jsonObject, new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int code, Object result) {
                    LogUtils.info(TAG, "getNetModeConfig   paramObject   " + result.toString());
                    view.dismissLoading();
                    NetModeConfigEntity netModeConfigEntity = new Gson().fromJson(result.toString(), NetModeConfigEntity.class);
                    // Same code and bindStatus dispatch as the productKey/devName overload.
                    if (netModeConfigEntity.code == 0) {
                        NetModeConfigEntity.DataBean data = netModeConfigEntity.data;
                        int bindStatus = data.bindStatus;
                        if (bindStatus == 0) {
                            view.getNetModeSuccess(netModeConfigEntity);
                        } else if (bindStatus == 1) {//该设备已被自己绑定
                            view.ownBind(netModeConfigEntity);
                        } else if (bindStatus == 2) {//该设备已被其他人绑定，请解绑再试
                            view.otherBind(data.owner);
                        }
                    } else {
                        view.getNetModeFailed(netModeConfigEntity.msg);
                    }
                }

                @Override
                public void onResponseError(Throwable error) {
                    view.dismissLoading();
                    ErrorTip.showError(null);
                }
            });
        } catch (JSONException e) {
            LogUtils.error(TAG, "getNetModeConfig JSONException.");
            view.dismissLoading();
            ErrorTip.showError(null);
        }
    }


    /**
     * 绑定设备
     *
     * @param productKey 产品key
     * @param devName    设备名称
     * @param devUuid    设备唯一号
     */
    public void addCamera(String productKey, String devName, String devUuid) {
        // The dialog is opened before the view is fetched. Transport errors and a JSONException
        // from building the request both end in addDeviceNewFiled with a null message.
        showLoadingProgress("加载中");
        AddDeviceScanView view = getMvpView();
        try {
            bindAndUseModel.addCamera(productKey, devName, devUuid, new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int code, Object result) {
                    LogUtils.info(TAG, "  addDeviceNew  param " + code + "    " + result.toString());
                    view.dismissLoading();
                    AddDevEntity addDevEntity = new Gson().fromJson(result.toString(), AddDevEntity.class);
                    // Any non-zero code is a failure carrying the server msg; only code 0 yields
                    // addDeviceNewSuccess with the parsed AddDevEntity.
                    if (addDevEntity.code != 0) {
                        view.addDeviceNewFiled(addDevEntity.msg);
                    } else {
                        view.addDeviceNewSuccess(addDevEntity);
                    }
                }

                @Override
                public void onResponseError(Throwable error) {
                    view.dismissLoading();
                    view.addDeviceNewFiled(null);
                }
            });
        } catch (JSONException e) {
            view.dismissLoading();
            view.addDeviceNewFiled(null);
        }
    }

    /**
     * 阿里绑定时修改设备名称
     *
     * @param iotId  设备iotId
     * @param params 请求参数
     */
    public void addDeviceByAl(final String iotId, String params) {
        // Sends params as a device action for iotId through BaseActionControl. Only a 200 reply
        // reaches the view; other codes and failed requests call no view method and log nothing.
        AddDeviceScanView addDeviceScanView = getMvpView();
        bindAndUseModel.BaseActionControl(iotId, params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "addDeviceByAl " + ioTResponse.getCode() + "    ioTResponse    " + ioTResponse.getData());
                if (ioTResponse.getCode() == 200) {
                    addDeviceScanView.addDeviceUpdateUserNameSuccess(iotId);
                }
            }
        });
    }
}
