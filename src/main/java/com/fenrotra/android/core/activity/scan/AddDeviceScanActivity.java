/*
 * Runs the camera QR scan screen used to add a device. Once camera permission is granted in
 * initView, it creates a ScanManager, whose scanResult callback routes each decoded text by its
 * content. Share codes go to the presenter for binding by share, and an h5_scan caller gets the
 * raw text back through a sticky event. Device codes carrying &u= and &s= parameters start a chain
 * of presenter calls that returns through the view callbacks below. Those callbacks open the
 * network setup step, open the rename screen with the new id, or post a sticky error or refresh
 * event and close. scanManager, qrCodeRules and surfaceHolder are shared between the lifecycle
 * methods, the click handler and these callbacks.
 */
package com.fenrotra.android.core.activity.scan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.adddevice.AddDevActivity;
import com.fenrotra.android.core.activity.adddevice.AddDevStep1Activity;
import com.fenrotra.android.core.activity.adddevice.UpdateDevNameActivity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AddDeviceScanPresenter;
import com.fenrotra.android.core.base.mvp.view.AddDeviceScanView;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.core.entity.AddDevEntity;
import com.fenrotra.android.core.entity.IotBindUserByShareQREntity;
import com.fenrotra.android.core.entity.ItemDeviceEntity;
import com.fenrotra.android.core.entity.NetModeConfigEntity;
import com.fenrotra.android.core.entity.QrCodeRulesEntity;
import com.fenrotra.android.core.event.H5CallbackResultEvent;
import com.fenrotra.android.core.event.MsgEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.GlideEngine;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.NetworkUtil;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.utils.opt.Optional;
import com.fenrotra.android.core.utils.player.PermissionVerifyUtils;
import com.library.zxing.ScanListener;
import com.library.zxing.ScanManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.immersive.ImmersiveManager;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Acts both as the presenter's view and as the scanner's ScanListener, so decoded codes and server
 * replies all arrive through the overridden methods of this class.
 */
public class AddDeviceScanActivity extends BaseMvpMvpActivity<AddDeviceScanPresenter, AddDeviceScanView> implements AddDeviceScanView, ScanListener {
    @BindView(R.id.capture_preview)
    SurfaceView capture_preview;
    @BindView(R.id.capture_container)
    ConstraintLayout capture_container;
    @BindView(R.id.capture_crop_view)
    RelativeLayout capture_crop_view;
    @BindView(R.id.capture_scan_line)
    ImageView capture_scan_line;
    @BindView(R.id.tv_scan_no_qr)
    TextView tv_scan_no_qr;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.tv_light)
    TextView tvLight;
    @BindView(R.id.top_permission_tips)
    TopPermissionTips topPermissionTips;
    /**
     * Stays null until camera permission is granted, so onPause, onResume, onDestroy and the light
     * and album handlers return early while it is missing.
     */
    ScanManager scanManager;
    private final String TAG = "AddDeviceScanActivity";
    /**
     * Set only by the surface callback in initSurfaceHolder, and handed to scanManager.onResume.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * Read from the "act_source" extra; the value "h5_scan" makes a scan return its raw text
     * instead of adding a device.
     */
    private String actSource;
    /**
     * Filled from the parsed device code before getNetModeConfig is called; the net-mode callbacks
     * read the uuid and secret key back from it and skip their work while it is null.
     */
    private QrCodeRulesEntity qrCodeRules;
    private NetModeConfigEntity netModeConfigEntity;
    private AddDevEntity addDevEntity;
    private ItemDeviceEntity itemDeviceEntity;

    @Override
    public AddDeviceScanPresenter getPresenter() {
        // Returns the existing presenter when there is one, otherwise a fresh
        // AddDeviceScanPresenter.
        return presenter != null ? presenter : new AddDeviceScanPresenter();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        int color = ContextCompat.getColor(this, R.color.white);
        ImmersiveManager.immersiveAboveAPI23(this, color, color, true);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_scan;
    }

    @Override
    public void initView(View view) {
        setWhiteSystemBar();
        setSteepStatusBar(false);
        setTooBarTitle(getString(R.string.str_sweep_up));
        // Runs before the permission request, so the surface callback is in place before the
        // preview surface is created.
        initSurfaceHolder();
        actSource = getIntent().getStringExtra("act_source");
        topPermissionTips.setPermissionInfo(getString(R.string.str_camera_authority_use_tip), getString(R.string.str_camera_authority_des));
        // The callback reports -2 when the user must be sent to system settings (the banner is
        // shown), -1 when permission is denied (the screen closes), and 0 when it is granted (the
        // scanner is built).
        presenter.doPermissionRequest(getString(R.string.str_camera_permission_tip, getString(R.string.str_sweep_up)), integer -> {
            if (integer == -2) {
                // 需要引导用户跳转系统去授权
                topPermissionTips.setVisibility(View.VISIBLE);
            }
            if (integer == -1) {
                topPermissionTips.setVisibility(View.GONE);
                finish();
            }
            if (integer == 0) {
                topPermissionTips.setVisibility(View.GONE);
                LogUtils.info(TAG, "create scanManager.");
                // Passing this activity as the listener routes every decoded result into
                // scanResult and every decode error into scanError.
                scanManager = new ScanManager(AddDeviceScanActivity.this, capture_preview, capture_container, capture_crop_view, capture_scan_line, 512, AddDeviceScanActivity.this);
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    public void doResume() {
    }

    @Override
    public void initBusiness(Context context) {
    }

    /**
     * 初始化SurfaceHolder
     */
    private void initSurfaceHolder() {
        //启动SurfaceHolder
        if (!PermissionVerifyUtils.hasPermission(this, Manifest.permission.CAMERA)) {
            // The callback is added only when camera permission is not yet held at this point.
            SurfaceHolder surfaceHolder = capture_preview.getHolder();
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder holder) {
                    LogUtils.info(TAG, "surfaceCreated.");
                    // Keeps the created surface so that onResume can give it to the scanner.
                    AddDeviceScanActivity.this.surfaceHolder = holder;
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder holder) {

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without a scanner, for example after camera permission was refused, there is nothing to
        // release.
        if (scanManager == null) return;
        scanManager.onDestroy();
    }

    @Override
    public void onLogOut() {
        ActivityUtils.logoutStartActivity(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (scanManager == null) return;
        scanManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (scanManager == null) return;
        // Hands the preview surface back to the scanner, then reScan restarts decoding after the
        // screen returns to the foreground.
        scanManager.onResume(surfaceHolder);
        scanManager.reScan();
    }

    /**
     * Handles one decoded code in a fixed order: group id, offline check, share marker, h5 caller,
     * then device code parsing. Each branch either rescans, passes work to the presenter, or
     * finishes the screen.
     */
    @Override

    public void scanResult(Result result, Bundle bundle) {
        LogUtils.debug(TAG, "  rawRes   " + result.toString());
        String rawRes = result.toString();
        itemDeviceEntity = new ItemDeviceEntity();
        // getIntExtra gives -1 when the extra is absent, and the filter drops that value. An extra
        // of 7 sets groupId to 7, while a missing extra leaves groupId unset.
        Optional<Integer> groupIdOpt = Optional.ofNullable(getIntent().getIntExtra("dev_group_id", -1)).filter(groupId -> groupId != -1);
        if (groupIdOpt.isPresent()) {
            LogUtils.info(TAG, "groupIdOpt: " + groupIdOpt.get());

            itemDeviceEntity.groupId = groupIdOpt.get();
        }

        // An offline result is dropped with a toast; the screen stays open and scans again.
        if (!NetworkUtil.isNetworkConnected(this)) {
            ToastUtil.show(this, R.string.account_network_anomaly);
            scanManager.reScan();
            return;
        }

        if (rawRes != null) {
            // The share check comes before the h5 check, so a share code is bound even when the
            // screen was opened as h5_scan.
            if (rawRes.contains("THING_SHARE")) {
                presenter.bindUserByShareQRCode(rawRes);
                return;
            } else if ("h5_scan".equals(actSource)) {
                H5CallbackResultEvent h5CallbackResultEvent = new H5CallbackResultEvent();
                h5CallbackResultEvent.setMsgTag(H5CallbackResultEvent.MSG_EVENT_SCAN_RESULT);
                h5CallbackResultEvent.setContext(rawRes);
                // The event is posted sticky, so a subscriber that registers after this screen has
                // finished still receives the scan text.
                EventBus.getDefault().postSticky(h5CallbackResultEvent);
                finish();
                return;
            }
            try {
                // lastIndexOf picks the last occurrence of each parameter. If "&u=" starts at
                // index 20, secondIndex is 23 and devUuid is characters 23 to 32. secretKey is the
                // 8 characters after the last "&s=". A value shorter than 10 or 8 characters
                // throws StringIndexOutOfBoundsException, which the catch turns into an error
                // toast and finish.
                if (rawRes.contains("&u=") && rawRes.contains("&s=")) {
                    int secondIndex = rawRes.lastIndexOf("&u=") + 3;
                    int thirdIndex = rawRes.lastIndexOf("&s=") + 3;
                    String devUuid = rawRes.substring(secondIndex, secondIndex + 10);
                    String secretKey = rawRes.substring(thirdIndex, thirdIndex + 8);
                    LogUtils.debug(TAG, "QR_CODE_RULES " + devUuid);
                    qrCodeRules = new QrCodeRulesEntity(devUuid, secretKey);
                    // 先调用走网络配置的接口，获取配网方式
                    presenter.getNetModeConfig(qrCodeRules.getDevUuid());
                } else {
                    // A code that lacks either parameter closes the screen instead of scanning
                    // again.
                    showToast(getString(R.string.sty_qr_code_format_error));
                    finish();
                }
            } catch (Exception exception) {
                ToastUtil.show(this, getString(R.string.sty_qr_error));
                finish();
            }
        } else {
            // A null text restarts scanning with no message.
            scanManager.reScan();
        }
    }

    @Override
    public void again(String msg) {
        LogUtils.info(TAG, "   patch   " + msg);
        // Hands the given text to the scanner for another decode pass through scanningImage.
        scanManager.scanningImage(msg);
    }

    @OnClick({R.id.tv_album, R.id.tv_light, R.id.tv_scan_no_qr})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.tv_scan_no_qr:
                // The manual path opens the add-device screen and closes the scanner.
                startActivity(new Intent(this, AddDevActivity.class));
                finish();
                break;
            case R.id.tv_album:
                // Swaps the banner text to the storage wording before asking for album access, so
                // the banner shown on -2 explains the right permission.
                topPermissionTips.setPermissionInfo(getString(R.string.str_store_authority_use_tip), getString(R.string.str_store_authority_des));
                presenter.doPermissionRequest(getString(R.string.str_storage_permission_tip, getString(R.string.str_photo_album)), integer -> {
                    if (integer == -2) {
                        // 需要引导用户跳转系统去授权
                        topPermissionTips.setVisibility(View.VISIBLE);
                    }
                    // Unlike the camera request, a refusal here only hides the banner and the
                    // scanner stays open.
                    if (integer == -1) {
                        topPermissionTips.setVisibility(View.GONE);
                    }
                    if (integer == 0) {
                        topPermissionTips.setVisibility(View.GONE);
                        // Opens an image-only gallery in the fr_container view, with no camera
                        // tile and at most one selection.
                        PictureSelector.create(AddDeviceScanActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setRequestedOrientation(1)
                                .isDisplayCamera(false)
                                .setMaxSelectNum(1)
                                .buildLaunch(R.id.fr_container, new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        setToolbarColor();
                                        LogUtils.info(TAG, "   result  " + result.toString());
                                        // Without a scanner (camera permission missing), a picked
                                        // image is not decoded.
                                        if (scanManager == null) return;
                                        // Each picked path is decoded by the scanner, and a
                                        // successful decode arrives in scanResult like a live
                                        // scan.
                                        for (int i = 0; i < result.size(); i++) {
                                            String realPath = result.get(i).getRealPath();
                                            LogUtils.info(TAG, "   result  " + result.get(i).getRealPath());
                                            scanManager.scanningImage(realPath);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        setToolbarColor();
                                        LogUtils.info(TAG, "PictureSelector Cancel");
                                    }
                                });
                    }
                }, AppUtils.getAccessAlbumPermission());
                break;
            case R.id.tv_light:
                if (scanManager == null) return;
                // The tag records the icon state. It starts null, so the first tap takes the else
                // branch, sets "pause" and shows the light-on icon. The next tap sees "pause",
                // shows the off icon and sets "resume". switchLight runs on every tap.
                if ("pause".equals(tvLight.getTag())) {
                    tvLight.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_scan_light_off), null, null);
                    tvLight.setTag("resume");
                } else {
                    tvLight.setTag("pause");
                    tvLight.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_scan_light_on), null, null);
                }
                scanManager.switchLight();
                break;
            default:
        }
    }

    @Override
    public void scanError(Exception e) {
        // A decode error is only logged; scanning is not restarted here.
        LogUtils.error(TAG, "scanError");
    }

    @Override
    public void bindUserByShareQRCodeSuccess(IotBindUserByShareQREntity shareQREntity) {
        // A null reply or an empty id list shows the "device existing" tip and closes the screen.
        if (shareQREntity == null || CollectionUtils.isNullOrEmpty(shareQREntity.getIotIdList())) {
            LogUtils.error(TAG, "bindUserByShareQRCodeSuccess shareQREntity is null");
            showErrorTip(getString(R.string.str_dev_existing));
            return;
        }
        // Only the first id of the list is reported to the server.
        presenter.bindEventNotifyToServer(shareQREntity.getIotIdList().get(0));

    }

    @Override
    public void bindEventNotifyToServerFiled(String error) {
        showErrorTip(error);
    }

    @Override
    public void bindEventNotifyToServerSuccess(String iotId) {
        // The rename screen receives the iot id. finish runs right after posting, without waiting
        // for the posted start.
        AppExecutors.mainThread().execute(() -> ActivityUtils.startActivity(iotId, AddDeviceScanActivity.this, UpdateDevNameActivity.class));
        finish();
    }

    private void showErrorTip(String content) {
        // Empty or null content returns without posting, so the screen stays open.
        if (StringUtil.isNullOrEmpty(content)) return;
        // The sticky error tip is posted and the screen closed on the main thread, because the
        // failure callbacks that call this helper may arrive on other threads.
        AppExecutors.mainThread().execute(() -> {
            MsgEvent msgEvent = new MsgEvent();
            msgEvent.setMsgTag(MsgEvent.MSG_EVENT_SHOW_ERROR_TIP);
            msgEvent.setAttachment(content);
            EventBus.getDefault().postSticky(msgEvent);
            AddDeviceScanActivity.this.finish();
        });
    }

    @Override
    public void ownBind(NetModeConfigEntity configEntity) {
        netModeConfigEntity = configEntity;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!configEntity.data.needNetConfig) {
                    if(qrCodeRules!=null){
                        presenter.getDevThirdConfigInfo(qrCodeRules.getDevUuid(), qrCodeRules.getDevSecretKey());
                    }
                } else {
                    //设备已被自己绑定，询问是否重新配网
                    showTipDialogCancelAndPositive(getString(R.string.str_dev_already_exists), getString(R.string.str_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }, v -> {
                        if (qrCodeRules != null) {
                            Intent intent = new Intent(AddDeviceScanActivity.this, AddDevStep1Activity.class);
                            Bundle bundle = new Bundle();
                            // "AP" and "QR" open the setup step with that mode and close this
                            // screen. "SMART" and any other value leave the dialog's confirm doing
                            // nothing.
                            switch (configEntity.data.defaultNetConfig) {
                                case "AP":
                                    bundle.putString("act_source", "ap");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                    break;
                                case "QR":
                                    bundle.putString("act_source", "qr");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                    break;
                                case "SMART":
                                default:
                                    break;
                            }
                        }
                    });
                }
            }
        });

    }

    @Override
    public void otherBind(String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(getString(R.string.str_device_bound_tip, error));
                MsgEvent msgEvent = new MsgEvent();
                msgEvent.setMsgTag(MsgEvent.MSG_EVENT_REFRESH_LIST);
                EventBus.getDefault().postSticky(msgEvent);
                finish();
            }
        });
    }

    @Override
    public void getDevThirdConfigFailed(String error) {
        showErrorTip(error);
    }

    @Override
    public void bindUserByTimeWindowFailed(String error) {
        showErrorTip(error);
    }

    @Override
    public void bindUserByTimeWindowSuccess(String desc, String iotId) {
        // A time-window bind reuses the same server notification as share binding, so both paths
        // end in bindEventNotifyToServerSuccess.
        presenter.bindEventNotifyToServer(iotId);
    }

    @Override
    public void getNetModeSuccess(NetModeConfigEntity configEntity) {
        netModeConfigEntity = configEntity;
        if (!configEntity.data.needNetConfig) {
            if(qrCodeRules!=null){
                presenter.getDevThirdConfigInfo(qrCodeRules.getDevUuid(), qrCodeRules.getDevSecretKey());
            }
        } else {
            if (qrCodeRules != null) {
                Intent intent = new Intent(AddDeviceScanActivity.this, AddDevStep1Activity.class);
                Bundle bundle = new Bundle();
                switch (configEntity.data.defaultNetConfig) {
                    case "AP":
                        bundle.putString("act_source", "ap");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                        break;
                    case "QR":
                        bundle.putString("act_source", "qr");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                        break;
                    case "SMART":
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void getNetModeFailed(String error) {
        // Any failure to fetch the net mode shows the error and closes the screen.
        showToast(error);
        finish();
    }

    @Override
    public void addDeviceNewSuccess(AddDevEntity addDevEntity) {
        this.addDevEntity = addDevEntity;
        //上传服务端
        presenter.addDeviceByAl(addDevEntity.data.devNo, addDevEntity.data.nickName);
    }

    @Override
    public void addDeviceNewFiled(String error) {
        // The loading indicator is dismissed before showErrorTip, which may close the screen or,
        // for empty text, leave it open.
        dismissLoading();
        showErrorTip(error);
    }

    @Override
    public void addDeviceUpdateUserNameSuccess(String devId) {
        dismissLoading();
        //绑定成功 跳转UpdateName
        AppExecutors.mainThread().execute(() -> ActivityUtils.startActivity(devId, AddDeviceScanActivity.this, UpdateDevNameActivity.class));
        finish();
    }
}
