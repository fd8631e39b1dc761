/*
 * Presenter that fetches data for an alarm message screen and passes the results to its attached
 * view. Each public method reads the view once, then starts an asynchronous request. Cloud state
 * and the device list go through the model, and the event list goes through the IPCManager device
 * for the given iotId. Each callback parses the JSON reply with Gson into an entity and calls
 * either a success or a failure method on that captured view.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.util.Log;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.AlarmMessageNotifiModel;
import com.fenrotra.android.core.base.mvp.view.AlarmMessageNotifiView;
import com.fenrotra.android.core.entity.DevCloudStateEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlarmMessageNotifiPresenter extends BaseMvpPresenter<AlarmMessageNotifiView> {

    public String TAG = AlarmMessageNotifiPresenter.class.getSimpleName();

    /**
     * Built once in the constructor from the activity; every call except queryEvent goes through
     * it.
     */
    AlarmMessageNotifiModel model;

    public AlarmMessageNotifiPresenter(BaseMvpMvpActivity context) {
        model = new AlarmMessageNotifiModel(context);
    }

    /**
     * Wraps the single iotId in a one-element devList array, so "abc" becomes {"devList":["abc"]}.
     * JSONException can only come from building that body.
     */
    public void getCloudStates(String iotId) throws JSONException {
        // Read before the request starts, so the callbacks report to this reference even if the
        // presenter's view changes later.
        final AlarmMessageNotifiView view = getMvpView();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArr = new JSONArray();
        jsonArr.put(iotId);
        jsonObject.put("devList", jsonArr);
        model.getCloudStates(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object result) {
                Log.i(TAG, "    param    " + result.toString());
                // The result text must be JSON that fits DevCloudStateEntity; unlike queryEvent, a
                // Gson parse error here is not caught.
                DevCloudStateEntity devCloudStateEntity = new Gson().fromJson(result.toString(), DevCloudStateEntity.class);
                // A reply that arrives but carries a nonzero code is handled the same way as a
                // transport error.
                if (devCloudStateEntity.code == 0) {
                    view.updateCloudState(devCloudStateEntity);
                } else {
                    view.updateFailed();
                }
            }

            @Override
            public void onResponseError(Throwable error) {
                view.updateFailed();
            }
        });
    }

    /**
     * Sends no parameters from here. Code 0 shows the device list, while any other code or error
     * reports through queryEventFailed rather than a separate device-list failure.
     */
    public void initChannelData() throws JSONException {
        final AlarmMessageNotifiView view = getMvpView();
        model.listBynewAccount(new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object result) {
                Log.i(TAG, code + "  2222   " + result.toString());
                DeviceInfoNewBean deviceInfoBean = new Gson().fromJson(result.toString(), DeviceInfoNewBean.class);
                if (deviceInfoBean.code == 0) {
                    view.showViewNew(deviceInfoBean);
                } else {
                    view.queryEventFailed();
                }
            }

            @Override
            public void onResponseError(Throwable error) {
                view.queryEventFailed();
            }
        });

    }

    /**
     * Pages through the device's events between beginTime and endTime, using offset as the start
     * position and pageSize as the count.
     */
    public void queryEvent(long beginTime, long endTime, String iotId, int offset, int pageSize) {
        final AlarmMessageNotifiView view = getMvpView();

        Log.i(TAG, iotId + "    time 3333333  " + offset + "  pageSize  " + pageSize);
        //获取事件列表
        int containsMedia = 0;
        IPCManager.getInstance().getDevice(iotId).queryEventLst(beginTime, endTime, containsMedia, offset, pageSize, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, e.toString()+"    time eeeee  "+ ioTRequest.toString());
                view.queryEventFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                // On code 200, a null eventList and malformed JSON both end in queryEventFailed.
                // Code 401 logs the user out. Any other code only reaches the logs below, so the
                // view gets no callback at all.
                if (response.getCode() == 200) {
                    try {
                        QueryEventBean queryEventBean = new Gson().fromJson(response.getData().toString(), QueryEventBean.class);
                        if (queryEventBean.eventList != null) {
                            view.queryEventSuccess(queryEventBean);
                        } else {
                            view.queryEventFailed();
                        }
                    } catch (JsonSyntaxException e) {
                        view.queryEventFailed();
                        e.printStackTrace();
                    }
                } else if (response.getCode() == 401) {
                    view.doLogOut();
                }
                // Runs after every response, whichever branch was taken.
                Log.i(TAG, "   iot code 222   " + response.getCode()+"");
                Log.i(TAG, "   iot 2222 " + response.getData());
            }
        });
    }


}
