/*
 * Fetches one page of recorded device events through IPCManager and delivers the outcome to the
 * attached PlayBackListView. queryEvent reads the view once, asks the device named by threeCode
 * for events between time_start and time_end, and parses the response data with Gson into
 * QueryEventBean. A bean with a non-null eventList reaches queryEventSuccess along with
 * isShowLoading, and every other outcome calls queryEventFailed.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.view.PlayBackListView;
import com.fenrotra.android.core.entity.QueryEventBean;

public class PlayBackListPresenter extends BaseMvpPresenter<PlayBackListView> {
    private Context mContext;

    public PlayBackListPresenter(Context mContext) {
        this.mContext = mContext;

    }

    public static final String PRODUCT_TYPE = "PlayCardMainPresenter";


    public void queryEvent(long time_start, long time_end, String threeCode, int page, int pageSize, final boolean isShowLoading) {

        // Read before the request, so the asynchronous callbacks report to the view that was
        // attached when queryEvent was called.
        final PlayBackListView view = getMvpView();
        IPCManager.getInstance().getDevice(threeCode).queryEventLst(time_start, time_end, 0, page, pageSize, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                view.queryEventFailed("");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Any code other than 200 is reported as a failure.
                if (ioTResponse.getCode() == 200) {
                    try {
                        Gson gson = new Gson();
                        QueryEventBean timeListBean = gson.fromJson(ioTResponse.getData().toString(), QueryEventBean.class);
                        Log.i("YBLLLDATAUSEREVENT", "    time eeeee  " + timeListBean.toString());
                        if (timeListBean.eventList != null) {
                            view.queryEventSuccess(timeListBean, isShowLoading);
                        } else {
                            // The data parsed but has no eventList, so the raw response text
                            // becomes the failure message; the other failure paths pass an empty
                            // string.
                            view.queryEventFailed(ioTResponse.getData().toString());
                        }
                    } catch (JsonSyntaxException e) {
                        // Malformed JSON is reported as a failure with an empty message.
                        view.queryEventFailed("");
                        e.printStackTrace();
                    }
                } else {
                    view.queryEventFailed("");
                }
            }
        });
    }


}
