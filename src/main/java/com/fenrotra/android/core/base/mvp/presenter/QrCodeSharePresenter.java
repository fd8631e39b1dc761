/*
 * Produces a share QR code for a device and requests storage-write permission, then reports both
 * results to a QrCodeShareView. createNewQR shows a loading indicator, builds an id list from the
 * device number plus any channel numbers, and asks IPCManager to generate the code. Both callbacks
 * dismiss the loading indicator before they report. doOnRequestPermission registers its
 * RxPermissions stream through addSubscription on the base presenter.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.Manifest;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.fenrotra.android.core.activity.device.QrCodeShareActivity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.ShaeTypeModel;
import com.fenrotra.android.core.base.mvp.view.QrCodeShareView;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.IotShareQREntity;
import com.fenrotra.android.core.utils.LogUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class QrCodeSharePresenter extends BaseMvpPresenter<QrCodeShareView> {
    private final ShaeTypeModel shareTypeModel;
    private final String TAG = QrCodeSharePresenter.class.getSimpleName();

    public QrCodeSharePresenter(BaseMvpMvpActivity baseMvpMvpActivity) {
        // The activity is used only to build the share model; no method shown here reads
        // shareTypeModel.
        shareTypeModel = new ShaeTypeModel(baseMvpMvpActivity);
    }

    /**
     * 生成设备分享二维码
     */
    public void createNewQR(DeviceInfoNewBean.DataBean qrcShareInfo) throws JSONException {

        // The loading indicator is shown before any work, and each generation callback dismisses
        // it first, so it closes on both success and failure.
        showLoadingProgress("");
        QrCodeShareView view = getMvpView();
        List<String> listInfo = new ArrayList<>();
        // The device number always comes first. For a multi-channel device with two channels, the
        // list becomes devNo, chn1, chn2, giving three ids in one request.
        listInfo.add(qrcShareInfo.devNo);
        if (qrcShareInfo.isMultiChannel()) {
            for (DeviceGroupListEntity.DataBean.DevDetailListEntity.ChnsBean channelInfo : qrcShareInfo.chns) {
                listInfo.add(channelInfo.chnNo);
            }
        }
        IPCManager.getInstance().generateShareQRCode(listInfo, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.debug(TAG, "createNewQR onFailure: " + e.getLocalizedMessage());

                view.dismissLoading();
                view.showQrCodeFailed(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.debug(TAG, "createNewQR onResponse: " + ioTResponse.getCode());

                view.dismissLoading();

                if (ioTResponse.getCode() == 200) {
                    // The body is parsed with fastjson into IotShareQREntity, and that object is
                    // what the view renders.
                    IotShareQREntity iotShareQREntity = JSON.parseObject(ioTResponse.getData().toString(),
                            IotShareQREntity.class);
                    view.showQrCodeView(iotShareQREntity);
                } else if (ioTResponse.getCode() == 401) {
                    view.showQrCodeFailed(ioTResponse.getLocalizedMsg());
                    view.onLogOut();
                } else {
                    view.showQrCodeFailed(ioTResponse.getLocalizedMsg());
                }
            }
        });
    }

    /**
     * 检测缓存卡的读写权限
     */

    public void doOnRequestPermission(QrCodeShareActivity activity) {
        QrCodeShareView view = getMvpView();
        // requestEach emits one Permission per requested name; only storage write is requested, so
        // each request yields a single granted-or-not result to the view.
        addSubscription(new RxPermissions(activity)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            view.checkPermissionSuccess();
                        } else {
                            view.checkPermissionFailed();
                        }
                    }
                }));
    }
}
