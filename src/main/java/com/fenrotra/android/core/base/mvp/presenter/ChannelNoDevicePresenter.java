/*
 * Passes a device entity to ChannelNoDeviceModel.addDevice and logs the response code and body, or
 * the error, with Android's Log; nothing is passed on to the view.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.ChannelNoDeviceModel;
import com.fenrotra.android.core.base.mvp.view.ChannelNoDeviceView;
import com.fenrotra.android.core.entity.ItemDeviceEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;

public class ChannelNoDevicePresenter extends BaseMvpPresenter<ChannelNoDeviceView> {
    public static final String PRODUCT_TYPE = "ChannelNoDevicePresenter";
    private ChannelNoDeviceModel channelNoDeviceModel;

    /**
     * The model is created from the context and kept for this presenter's lifetime.
     */
    public ChannelNoDevicePresenter(Context mContext) {
        channelNoDeviceModel = new ChannelNoDeviceModel(mContext);
    }

    /**
     * Asynchronous: it returns before the request finishes, and the listener only logs the
     * outcome.
     */
    public void addDevice(ItemDeviceEntity dao) throws JSONException {
        ChannelNoDeviceView mvpView = getMvpView();
        channelNoDeviceModel.addDevice(dao, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object responseObj) {
                Log.i("YBLLLDATAADD", "    param  " + code + "    " + responseObj.toString());
            }

            @Override
            public void onResponseError(Throwable error) {
                Log.i("YBLLLDATAADD", "    param  " + error + "    " + error.toString());
            }
        });
    }
}
