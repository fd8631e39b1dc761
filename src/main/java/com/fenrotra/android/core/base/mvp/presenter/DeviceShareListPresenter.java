/*
 * Loads the device group list through DevShareModel and passes it to the attached
 * DeviceShareListView. initChannelData shows a loading indicator, and both listener paths close
 * it. A reply is parsed with Gson, and only code 0 reaches the view.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.DevShareModel;
import com.fenrotra.android.core.base.mvp.view.DeviceShareListView;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

public class DeviceShareListPresenter extends BaseMvpPresenter<DeviceShareListView> {

    private DevShareModel devShareModel;

    public DeviceShareListPresenter(Context context) {
        devShareModel = new DevShareModel(context);
    }

    /**
     * Channel展示数据
     */
    public void initChannelData() {

        // The view is read before the request starts, so the callbacks report to that view.
        final DeviceShareListView view = getMvpView();
        showLoadingProgress("加载中");
        devShareModel.getDeviceGroupList(new HttpResponseListener() {

            @Override
            public void onResponseSuccess(int code, Object rspData) {
                closeLoadDialog();
                DeviceGroupListEntity listEntity = new Gson().fromJson(rspData.toString(), DeviceGroupListEntity.class);
                // With a nonzero code the dialog closes, but the view gets no callback and no
                // toast is shown.
                if (listEntity.code == 0) {
                    view.getChannelListSuccess(listEntity);
                }
            }

            @Override
            public void onResponseError(Throwable t) {
                // Transport errors are shown as a toast. The view gets no callback.
                closeLoadDialog();
                showToast(R.string.account_network_anomaly);
                // The throwable is logged after the toast, and the view is not told about the
                // error.
                Log.i("YBLLLDATADEVICEGROUP", "    param  " + t + "    " + t.toString());
            }
        });
    }
}
