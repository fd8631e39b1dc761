/*
 * Drives the home tab screen by asking HomeTabNewModel and the IPCManager device SDK for data,
 * parsing JSON replies with Gson into entity beans, and passing the results to the attached
 * HomeTabNewView. Each request method reads the view from getMvpView() before sending, and its
 * callbacks use that reference. initChannelData chains two requests: the channel data request is
 * sent only after the device group list comes back with code 0, and both results reach the view
 * together. Permission methods subscribe to RxPermissions streams through addSubscription. Code
 * 1012 from the group and cloud-state replies, and 401 from the channel data and event replies,
 * route to doLogOut.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.HomeTabNewModel;
import com.fenrotra.android.core.base.mvp.view.HomeTabNewView;
import com.fenrotra.android.core.entity.DevCloudStateEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.entity.UpdateVersionEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.NetworkUtil;
import com.fenrotra.android.core.utils.SystemUtil;
import com.fenrotra.android.core.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeTabNewPresenter extends BaseMvpPresenter<HomeTabNewView> {
    /**
     * Message text for the refused-permission dialog. It is set only when the reported permission
     * is the camera one, and as a field it keeps its last value between callbacks.
     */
    private String promess;



    private String TAG = "HomeTabNewPresenter";
    private int mRegisterCount = 0;
    private int mVirtualCount = 0;
    private Bundle mBundle;
    private HomeTabNewModel homeTabNewModel;
    /**
     * The model is built once from the given context, and every request method below goes through
     * this one instance.
     */
    public HomeTabNewPresenter(Context context){
        mBundle = new Bundle();
        homeTabNewModel = new HomeTabNewModel(context);
    }
    /**
     * Builds an IoT API request for API version 1.0.0 over HTTPS with iotAuth authentication,
     * passing the caller's path and parameter map to the builder as given.
     */
    public IoTRequest buildRequest(Map params, String path) {
        IoTRequestBuilder builder = new IoTRequestBuilder();
        builder.setApiVersion("1.0.0")
                .setScheme(Scheme.HTTPS)
                .setPath(path)
                .setParams(params)
                .setAuthType("iotAuth");
        return builder.build();
    }

    public String displayingMessage=null;


    private String url="/living/virtual/qrcode/bind";
    /**
     * Binds the push token to the device found by mBean.devNo through IPCManager. Both callbacks
     * are empty, so the outcome is never passed to the view.
     */
    public void bundPush(String pushToken, DeviceInfoNewBean.DataBean mBean){
        //设备绑定推送
        IPCManager.getInstance().getDevice(mBean.devNo).bindPush(pushToken, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {

            }
        });
    }

    /** 检查更新应用 */
    public void checkUpdateVersion(String param) throws JSONException {

        // The view is read once, before the request, and the callback uses this reference; it is
        // checked for null only after the reply has been parsed.
        final HomeTabNewView mvpView = getMvpView();

        homeTabNewModel.checkVersion(param,new HttpResponseListener() {

            @Override
            public void onResponseSuccess(int code, Object paramObject) {
                LogUtils.info(TAG, "checkUpdateVersion onResponseSuccess paramObject: " + paramObject);

                // The reply object is turned into its string form and parsed into
                // UpdateVersionEntity.
                UpdateVersionEntity mUpdateVersionEntity = new Gson().fromJson(paramObject.toString(), UpdateVersionEntity.class);

                if (mvpView == null) {
                    LogUtils.error(TAG, "checkUpdateVersion attachView is null");
                    return;
                }

                // Success needs both code 0 and a non-null data. For example, {code:0,data:null}
                // and any non-zero code both end in checkVersionFailed.
                if (mUpdateVersionEntity.code == 0) {
                    if (mUpdateVersionEntity.data != null) {
                        mvpView.checkVersionSuccess(mUpdateVersionEntity);
                    } else {
                        mvpView.checkVersionFailed();
                    }
                } else {
                    mvpView.checkVersionFailed();
                }
            }

            @Override
            public void onResponseError(Throwable throwable) {

            }
        });
    }


    /**
     * Requests the camera permission. A grant is reported to the view, and a refusal shows a
     * dialog that can send the user to system settings.
     */
    public void doOnRequestPermission() {
        HomeTabNewView mvpView = getMvpView();
        RxPermissions mPermission = new RxPermissions(getActivity());

        addSubscription(mPermission.requestEach("android.permission.CAMERA")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {

                        // The hash switch followed by equals makes isResult true only when the
                        // name's hash matches the case constant and the name equals the camera
                        // permission string. Any other name gives false.
                        int mCode = permission.name.hashCode();

                        boolean isResult;
                        switch (mCode) {
                            case 463403621:
                                isResult = permission.name.equals("android.permission.CAMERA");
                                break;
                            default:
                                isResult = false;
                                break;
                        }
                        // A true isResult maps to case 0, which loads the camera message into
                        // promess and falls through. A false one maps to -1, goes straight to the
                        // grant check, and leaves promess as it was.
                        switch (!isResult ? -1 : 0) {
                            case 0:
                                promess = getActivity().getString(R.string.permission_need_camera);
                                // falls through to the grant check
                            default:
                                // Permission granted
                                if (permission.granted) {

                                    mvpView.doRequestPermissionsSuccess();
                                } else {
                                    // The cancel button only dismisses the dialog. The next-step
                                    // button opens the app's settings through
                                    // SystemUtil.goToSetting and then dismisses.
                                    showTipDialogCancelAndPositivePText(getActivity(), promess, getActivity().getString(R.string.next_step),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dismissDialog();
                                                }
                                            }, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    SystemUtil.goToSetting(getActivity());
                                                    dismissDialog();
                                                }
                                            });
                                }
                                break;
                        }
                    }
                }));
    }

    /**
     * Makes no permission request: it reports checkPermissionSuccess at once with the event passed
     * in.
     */
    public void doOnRequestPermissionDownLoad(String event){
        final HomeTabNewView mvpView = getMvpView();
        mvpView.checkPermissionSuccess(event);
    }

    /**
     * Uses the activity passed in instead of getActivity(). Each emitted Permission calls
     * checkPermissionWriteSuccess when granted and checkPermissionFailed otherwise.
     */
    public void doOnRequestPermissionWrite(FragmentActivity activity) {
        final HomeTabNewView mvpView = getMvpView();
        RxPermissions mPermission = new RxPermissions(activity);
        addSubscription(mPermission.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Permission granted
                        if (permission.granted) {
                            mvpView.checkPermissionWriteSuccess();
                        } else {
                            mvpView.checkPermissionFailed();
                        }
                    }
                }));
    }

    /**
     * Sends the devNo of every device in one JSON body and hands the same devices list back to the
     * view with the reply. For example, devices "A" and "B" give {"devList":["A","B"]}, and an
     * empty list sends an empty array.
     */
    public void getCloudStates(final List<DeviceInfoNewBean.DataBean> devices) throws JSONException {

        final HomeTabNewView mvpView = getMvpView();

        JSONObject mObject = new JSONObject();
        JSONArray mList = new JSONArray();

        for (int i = 0; i < devices.size(); i++) {
            mList.put(devices.get(i).devNo);
        }

        mObject.put("devList", mList);

        homeTabNewModel.getCloudStates(mObject, new HttpResponseListener() {
            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.error(TAG, "getCloudStates onResponseError " + throwable.getLocalizedMessage());
            }

            @Override
            public void onResponseSuccess(int code, Object paramObject) {
                LogUtils.info(TAG, "getCloudStates param: " + paramObject.toString());

                DevCloudStateEntity mCloudStateEntity = new Gson().fromJson(paramObject.toString(), DevCloudStateEntity.class);

                // Code 1012 logs out and code 0 passes the parsed states. Any other code passes a
                // fresh empty DevCloudStateEntity, so the view still receives its devices.
                switch (mCloudStateEntity.code) {
                    case 1012:
                        mvpView.doLogOut();
                        break;
                    case 0:
                        mvpView.updateCloudState(devices, mCloudStateEntity);
                        break;
                    default:
                        mvpView.updateCloudState(devices, new DevCloudStateEntity());
                        break;
                }
            }
        });
    }

    /** 获取设备分组 */
    public void getDeviceGroup(){
        // Fetches the group list and only logs the reply; nothing reaches the view, and errors are
        // not handled.
        homeTabNewModel.getGroupListData(new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object paramObject) {
                LogUtils.info(TAG, "param: " + code + ", " + paramObject.toString());
            }

            @Override
            public void onResponseError(Throwable throwable) {
            }
        });
    }


    /** 初始化通道数据 */
    public void initChannelData() throws JSONException {
        LogUtils.info(TAG, "initChannelData.");
        final HomeTabNewView mvpView = getMvpView();

        // The network is checked before any request. When offline, the network-error view is shown
        // and nothing is sent; if no view is attached, it only logs.
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            if (mvpView == null) {
                LogUtils.error(TAG, "initChannelData attachView is null.");
                return;
            }

            LogUtils.error(TAG, "initChannelData network disconnected.");
            mvpView.showNetWorkFaileView(getString(R.string.str_network_error));
            return;
        }
        // The parsed group list is held in a final local so that the inner channel callback can
        // pass it to showViewNew together with the device data.
        homeTabNewModel.getDeviceGroupList(new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object paramObject) {
                final DeviceGroupListEntity mGroupListEntity = new Gson().fromJson(paramObject.toString(), DeviceGroupListEntity.class);
                LogUtils.info(TAG, "getDeviceGroupList onResponseSuccess. " + mGroupListEntity.code);
                switch (mGroupListEntity.code) {
                    case 0:
                        // initChannelNewData can throw JSONException. It is caught and logged
                        // here, so a failure to build the second request ends the flow without
                        // updating the view.
                        try {
                            homeTabNewModel.initChannelNewData(new HttpResponseListener() {
                                @Override
                                public void onResponseSuccess(int code, Object paramObject) {
                                    LogUtils.info(TAG, "initChannelNewData onResponseSuccess. " + code + " param: " + paramObject.toString());

                                    DeviceInfoNewBean mInfoEntity = new Gson().fromJson(paramObject.toString(), DeviceInfoNewBean.class);
                                    // Channel data code 0 shows the view, 401 logs out, and any
                                    // other code shows the server's msg.
                                    switch (mInfoEntity.code) {
                                        case 0:

                                            mvpView.showViewNew(mInfoEntity, mGroupListEntity);
                                            break;
                                        case 401:
                                            mvpView.doLogOut();
                                            break;
                                        default:
                                            mvpView.showFaileView(mInfoEntity.msg);
                                            break;
                                    }
                                }

                                @Override
                                public void onResponseError(Throwable throwable) {
                                    LogUtils.info(TAG, "initChannelNewData onResponseError: " + throwable);
                                    mvpView.showFaileView(getString(R.string.str_network_error));
                                }
                            });
                        } catch (JSONException throwable) {
                            LogUtils.error(TAG, "JSONException " + throwable.getLocalizedMessage());
                        }
                        break;
                    // For the group list, only 1012 means logout; any other non-zero code shows
                    // the reply's msg.
                    case 1012:
                        mvpView.doLogOut();
                        break;
                    default:
                        mvpView.showFaileView(mGroupListEntity.msg);
                        break;
                }
            }

            // A transport error on the group-list request shows the same network-error text as a
            // failed channel request.
            @Override
            public void onResponseError(Throwable throwable) {
                LogUtils.info(TAG, "param: " + throwable + ", " + throwable.toString());
                mvpView.showFaileView(getString(R.string.str_network_error));
            }
        });
    }

    /**
     * Asks the device with iotId for events from TimeUtils.getManyDaysAgo(3) up to
     * TimeUtils.getToDay(), with 0, 0, 4 as the remaining SDK arguments. The index is passed back
     * unchanged with the result.
     */
    public void queryEvent(final String iotId, final int index){
        final HomeTabNewView mvpView = getMvpView();
        long endTime = TimeUtils.getToDay();
        long startTime = TimeUtils.getManyDaysAgo(3);

        LogUtils.info(TAG,"queryEvent iotId: "+iotId+" time: "+startTime+"    "+endTime);

        IPCManager.getInstance().getDevice(iotId).queryEventLst(startTime, endTime, 0, 0, 4, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                //响应处理逻辑
                if (ioTResponse.getCode() == 200){
                    QueryEventBean mBean = new Gson().fromJson(ioTResponse.getData().toString(), QueryEventBean.class);
                    mvpView.queryEventSuccess(mBean, index);
                }else if (ioTResponse.getCode() == 401){
                    mvpView.doLogOut();
                }
            }
        });
    }
}
