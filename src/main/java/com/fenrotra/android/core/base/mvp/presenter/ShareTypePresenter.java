/*
 * Presenter for the device sharing screen: it creates a share QR code, lists the accounts a device
 * is shared with, removes a sharer, asks for storage permission and unbinds a device on the
 * manager's behalf. Each public method takes the attached view once and then hands a listener to
 * the model or to the IPCManager SDK, and the callbacks report back through that captured view.
 * Server JSON replies are parsed with Gson and routed by code: 0 is success, 1012 triggers
 * onLogOut, and any other code is shown as a failure with the server's msg. A view must be
 * attached before any of these methods is called.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.Manifest;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.device.DevShareMainActivity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.ShaeTypeModel;
import com.fenrotra.android.core.base.mvp.view.ShareTypeView;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.ShareListEntity;
import com.fenrotra.android.core.entity.ShareQREntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.NetworkUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.json.JSONException;

public class ShareTypePresenter extends BaseMvpPresenter<ShareTypeView> {

    private String initPram;
    private final String TAG = ShareTypePresenter.class.getSimpleName();
    /**
     * Built from the activity in the constructor; every HTTP request in this presenter goes
     * through this model.
     */
    private final ShaeTypeModel shareTypeModel;

    public ShareTypePresenter(BaseMvpMvpActivity baseMvpMvpActivity) {
        super();
        shareTypeModel = new ShaeTypeModel(baseMvpMvpActivity);
    }

    public void createNewQR(DeviceInfoNewBean.DataBean data) throws JSONException {
        // The progress indicator is dismissed here only in onResponseError.
        showLoadingProgress("加载中");
        ShareTypeView view = getMvpView();
        shareTypeModel.createQR(data.devNo, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object data) {
                // The response object's toString() is expected to hold the JSON body; a malformed
                // body makes Gson throw inside the callback.
                ShareQREntity result = new Gson().fromJson(data.toString(), ShareQREntity.class);
                if (result.code == 0) {
                    view.showSQView(result);
                } else if (result.code == 1012) {
                    view.onLogOut();
                } else {
                    view.showFailed(result.msg);
                }
            }

            @Override
            public void onResponseError(Throwable throwable) {
                // Transport errors skip the code routing and show the generic network-anomaly
                // string from the view's activity.
                view.dismissLoading();
                view.showFailed(view.getSelfActivity().getString(R.string.account_network_anomaly));
            }
        });
    }

    /**
     * Both bundCode and the selected list entry are forwarded unchanged to the model's deleteForZw
     * request.
     */
    public void deleteSharer(String bundCode, ShareListEntity.DataBean bean) throws JSONException {
        ShareTypeView view = getMvpView();
        // Success is reported without reading the response body; errors are logged and toasted.
        shareTypeModel.deleteForZw(bundCode, bean, new HttpResponseListener() {
            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.debug(TAG, "deleteSharer  onResponseError    " + throwable.toString());
                view.toastShow(R.string.account_network_anomaly);
            }

            @Override
            public void onResponseSuccess(int i, Object data) {
                LogUtils.debug(TAG, "deleteSharer  onResponseSuccess    " + data.toString());
                view.onDeleteSharerSuccess();
            }
        });
    }

    public void doOnAdminQueryPartners(DeviceInfoNewBean.DataBean data) throws JSONException {
        // Connectivity is checked first; when offline, a toast is shown and no request is sent.
        boolean networkConnected = NetworkUtil.isNetworkConnected(getActivity());
        if (!networkConnected) {
            showToast(R.string.account_network_anomaly);
            return;
        }
        ShareTypeView view = getMvpView();
        shareTypeModel.getListBindingByShare(data.devNo, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object data) {
                LogUtils.debug(TAG, "getListBindingByShare onResponseSuccess " + data.toString());
                // Same code routing as createNewQR, but the list goes to onAccountSuccess and
                // failures go to onFailed instead of showFailed.
                ShareListEntity result = new Gson().fromJson(data.toString(), ShareListEntity.class);
                if (result.code == 0) {
                    view.onAccountSuccess(result);
                } else if (result.code == 1012) {
                    view.onLogOut();
                } else {
                    view.onFailed(result.msg);
                }
            }

            @Override
            public void onResponseError(Throwable throwable) {
                view.onFailed(view.getSelfActivity().getString(R.string.account_network_anomaly));
            }
        });

    }

    /**
     * flag is not interpreted here; it is passed straight to checkPermissionSuccess so the view
     * can tell which action asked for the permission.
     */
    public void doOnRequestPermission(DevShareMainActivity devShareMainActivity, boolean flag) {
        ShareTypeView view = getMvpView();
        // requestEach emits one Permission per requested permission, so with the single
        // WRITE_EXTERNAL_STORAGE entry accept runs once per call.
        Disposable disposable = new RxPermissions(devShareMainActivity).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            view.checkPermissionSuccess(flag);
                        } else {
                            view.checkPermissionFailed();
                        }
                    }

                });
        // The subscription is registered with the base presenter's disposables.
        addSubscription(disposable);
    }

    /**
     * 由管理员解除绑定
     */
    public void unbindByManager(String iotId, String managerId) {
        ShareTypeView view = getMvpView();
        // Unlike doOnAdminQueryPartners, the connectivity check and the toast go through the
        // view's activity.
        boolean networkConnected = NetworkUtil.isNetworkConnected(view.getSelfActivity());
        if (!networkConnected) {
            view.toastShow(R.string.account_network_anomaly);
            return;
        }
        showLoadingProgress("加载中");

        IPCManager.getInstance().unbindByManager(iotId, managerId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtils.debug(TAG, "unbindByManager onFailure: " + e.getLocalizedMessage());
                view.dismissLoading();
                // SDK failures pass a null message, so the view must handle a missing error text.
                view.unbindByManagerFiled(null);
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtils.debug(TAG, "unbindByManager onResponse " + response.getCode() + ", " + response.getData());
                view.dismissLoading();
                // These are IoT gateway status codes: 200 succeeds, 401 reports the failure and
                // then logs the user out, and any other code reports the localized message.
                if (response.getCode() == 200) {
                    view.unbindByManagerSuccess();
                } else if (response.getCode() == 401) {
                    view.unbindByManagerFiled(response.getLocalizedMsg());
                    view.onLogOut();
                } else {
                    view.unbindByManagerFiled(response.getLocalizedMsg());
                }
            }
        });

    }
}
