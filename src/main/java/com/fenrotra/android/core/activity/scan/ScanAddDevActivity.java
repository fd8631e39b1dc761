/*
 * Runs a camera scan screen that turns one scanned code into a device-add or share-bind flow.
 * onCreate asks for camera permission through the presenter, and only when that succeeds does
 * initScanView build the scan view; every lifecycle override then forwards to it. The first result
 * after each resume reaches handleScanResult, which sends share codes, H5-origin scans and codes
 * with u= and s= parameters to the presenter or to EventBus. The presenter answers through the
 * ScanAddDevView callbacks. These make further presenter calls, open AddDevStep1Activity with a
 * configuration mode, or post a MessageEvent and close through postScanResult.
 */
package com.fenrotra.android.core.activity.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.adddevice.AddDevActivity;
import com.fenrotra.android.core.activity.adddevice.AddDevStep1Activity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.core.entity.IotBindUserByShareQREntity;
import com.fenrotra.android.core.entity.ItemDeviceEntity;
import com.fenrotra.android.core.entity.NetModeConfigEntity;
import com.fenrotra.android.core.entity.QrCodeRulesEntity;
import com.fenrotra.android.core.entity.ThirdEventRespEntity;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import app.lib.android.core.event.MessageEvent;
import app.lib.android.core.event.ScanResultEvent;
import app.lib.android.core.helper.text.StringUtils;
import app.lib.android.core.mvp.module.presenter.ScanAddDevPresenter;
import app.lib.android.core.mvp.module.view.ScanAddDevView;
import app.lib.android.core.ui.callback.AlbumResultListener;
import app.lib.android.core.util.AppUtils;
import app.lib.android.core.util.CollectionUtils;
import app.lib.android.core.util.ImageEngineFactory;
import app.lib.android.core.util.LoadingUtils;
import app.lib.android.core.util.NetworkUtils;
import app.lib.android.core.util.ResourceUtils;
import app.lib.android.core.util.ToastUtils;
import app.lib.android.core.util.log.Logger;
import app.lib.android.core.util.optional.OptionalValue;
import app.lib.android.core.util.thread.ThreadUtils;

/**
 * 扫码添加设备
 */
public class ScanAddDevActivity extends BaseMvpMvpActivity<ScanAddDevPresenter, ScanAddDevView> implements ScanAddDevView {
    @BindView(R.id.capture_crop_view)
    public FrameLayout flScanView;
    @BindView(R.id.capture_scan_line)
    public ImageView capture_scan_line;
    @BindView(R.id.tv_light)
    public TextView tvLight;
    @BindView(R.id.top_permission_tips)
    public TopPermissionTips topPermissionTips;
    /**
     * Stays null until camera permission is granted, so each lifecycle forward and the light
     * toggle return early before that.
     */
    public RemoteView scanView;
    public int screenWidth;
    public int screenHeight;
    /**
     * Filled from the u= and s= parts in handleScanResult; onNetModeConfig and onDeviceExists do
     * nothing with their config mode while it is null.
     */
    public QrCodeRulesEntity qrCodeRules;
    /**
     * Read once from the launching intent; "h5_scan" makes handleScanResult post the raw text, and
     * "scan_add" selects MessageEvent type 5 in postScanResult.
     */
    public String actSource;
    /**
     * Armed in onResume and cleared on the first result callback, so each resume handles one
     * scan at most, unless a scan dropped while offline arms it again.
     */
    public boolean scanning;
    /**
     * Recreated on each handled scan, with groupId set only when the dev_group_id extra is present
     * and not -1.
     */
    public ItemDeviceEntity itemDevice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_kit;
    }

    @Override
    public void initParams(Bundle b) {
        // Holds the white colour resource, which is passed for both colour arguments below.
        int colorPrimary = ContextCompat.getColor(this, R.color.white);
        l.o.a.a.n.a_2.a(this, colorPrimary, colorPrimary, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        setStatusBarImmersive(false);
        setTitleText(getString(R.string.str_sweep_up));

        actSource = getIntent().getStringExtra("act_source");
        topPermissionTips.setTips(getString(R.string.str_camera_authority_use_tip),
                getString(R.string.str_camera_authority_des));

        // 检查相机权限
        ((ScanAddDevPresenter) presenter).requestPermissions(getString(
                R.string.str_camera_permission_tip, getString(R.string.str_sweep_up),
                AppUtils.getAppName()),
                result -> {
                    // Permission callback values: -2 shows the tip bar, -1 hides it and closes the
                    // screen, and 0 hides it and builds the scanner; any other value changes
                    // nothing.
                    if (result.intValue() == -2) {
                        topPermissionTips.setVisibility(View.VISIBLE);
                    }
                    if (result.intValue() == -1) {
                        topPermissionTips.setVisibility(View.GONE);
                        finish();
                    }
                    if (result.intValue() == 0) {
                        topPermissionTips.setVisibility(View.GONE);
                        Logger.info("ScanAddDevActivity", "initScanView.");
                        // The saved state is handed on so the scan view's own onCreate receives
                        // it.
                        initScanView(savedInstanceState);
                    }
                }, new String[]{"android.permission.CAMERA"});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanView == null) {
            return;
        }
        scanView.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (scanView == null) {
            return;
        }
        scanView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (scanView == null) {
            return;
        }
        scanView.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanView == null) {
            return;
        }
        scanView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanView == null) {
            return;
        }
        // Re-arms scanning before resuming the scanner, so the first result after returning to
        // this screen is handled.
        scanning = true;
        scanView.onResume();
        Logger.info("ScanAddDevActivity", "onResume.");
    }

    public final void initScanView(Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The scan frame is a 240 dp square centred on the screen; at density 3 on 1080x2340
        // pixels, the size is 720 and the rect is left 180, right 900, top 810, bottom 1530.
        int scanFrameSize = (int) (240 * density);
        Rect rect = new Rect();
        rect.left = screenWidth / 2 - scanFrameSize / 2;
        rect.right = screenWidth / 2 + scanFrameSize / 2;
        rect.top = screenHeight / 2 - scanFrameSize / 2;
        rect.bottom = screenHeight / 2 + scanFrameSize / 2;
        scanView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(8191).build();
        scanView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                Logger.info("ScanAddDevActivity", "onVisibleChanged " + visible);
            }
        });
        scanView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Later callbacks are dropped until onResume or the offline path in
                // handleScanResult sets the flag again.
                if (!scanning) {
                    Logger.info("ScanAddDevActivity", "scan onResul scanFinished.");
                    return;
                }
                // The flag is cleared before the result is checked, so a null or empty result
                // leaves scanning off until the next resume.
                scanning = false;
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    String qrCode = result[0].getOriginalValue();
                    Logger.debug("ScanAddDevActivity", "scan onResult..." + result[0].getOriginalValue());
                    handleScanResult(qrCode);
                }
            }
        });

        scanView.onCreate(savedInstanceState);
        final FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        flScanView.addView(scanView, params);

        // Moves the scan line from the top of its parent down to 90% of the parent's height over
        // 4.5 seconds, restarting from the top forever because the repeat count is -1.
        TranslateAnimation mAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        mAnimation.setDuration(4500);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.RESTART);
        capture_scan_line.startAnimation(mAnimation);
    }

    @OnClick({R.id.tv_light, R.id.tv_scan_no_qr, R.id.tv_album})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        int id = view.getId();
        if (id == R.id.tv_light) {
            // Before camera permission is granted there is no scan view, so the tap is ignored and
            // the icon stays as it is.
            if (scanView == null) {
                return;
            }
            // 打开或关闭闪光灯
            scanView.switchLight();
            // The tag tracks which icon is shown: "pause" means the on icon. The tag starts unset,
            // so the first tap takes the else branch and shows the on icon.
            if ("pause".equals(tvLight.getTag())) {
                tvLight.setCompoundDrawables(null, ResourceUtils.getDrawable(R.drawable.ic_scan_light_off), null, null);
                tvLight.setTag("resume");
            } else {
                tvLight.setTag("pause");
                // 打开闪光灯
                tvLight.setCompoundDrawables(null, ResourceUtils.getDrawable(R.drawable.ic_scan_light_on), null, null);
            }
        } else if (id == R.id.tv_scan_no_qr) {
            // The no-QR path switches to manual adding and closes the scanner.
            startActivity(new Intent(this, AddDevActivity.class));
            finish();
        } else if (id == R.id.tv_album) {
            // The tip bar is given storage wording before the request, so a -2 result shows
            // storage tips; the camera wording is not restored afterwards.
            topPermissionTips.setTips(getString(R.string.str_store_authority_use_tip), getString(R.string.str_store_authority_des));
            ((ScanAddDevPresenter) presenter).requestPermissions(getString(R.string.str_storage_permission_tip,
                    getString(R.string.str_photo_album), AppUtils.getAppName()),
                    result -> {
                        if (result.intValue() == -2) {
                            topPermissionTips.setVisibility(View.VISIBLE);
                        }
                        if (result.intValue() == -1) {
                            topPermissionTips.setVisibility(View.GONE);
                        }
                        if (result.intValue() == 0) {
                            topPermissionTips.setVisibility(View.GONE);
                            // The chain ends by giving fr_container and an AlbumResultListener to
                            // the selector, with the image engine and numeric options set in
                            // between.
                            l.o.a.a.h.j_2 pictureSelector = l.o.a.a.h.k_2.a(ScanAddDevActivity.this).a(l.o.a.a.i.e_2.c());
                            pictureSelector.a(ImageEngineFactory.create());
                            pictureSelector.c(1);
                            pictureSelector.a(false);
                            pictureSelector.a(1);
                            pictureSelector.a(R.id.fr_container, new AlbumResultListener(this));
                        }
                    }, AppUtils.getStoragePermissions());
        }
    }

    /**
     * Checks run in a fixed order: group id, network, empty text, share code, H5 source, then
     * u=/s= parsing. Each earlier branch that returns skips all later ones.
     */
    public final void handleScanResult(String result) {
        itemDevice = new ItemDeviceEntity();
        // getIntExtra falls back to -1 when the extra is absent, and the filter turns that -1 into
        // an empty optional.
        OptionalValue<Integer> groupIdOpt = OptionalValue.ofNullable(getIntent().getIntExtra("dev_group_id", -1))
                .filter(i -> i != -1);
        if (groupIdOpt.isPresent()) {
            Logger.info("ScanAddDevActivity", "groupIdOpt: " + groupIdOpt.get());
            itemDevice.groupId = groupIdOpt.get();
        }

        // When offline, this shows a toast and re-arms scanning without closing, so the next
        // decoded frame is tried again.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showShort(this, R.string.account_network_anomaly);
            scanning = true;
            return;
        }

        if (StringUtils.isEmpty(result)) {
            Logger.info("ScanAddDevActivity", "handleScanResult context is null.");
            return;
        }

        // 优先处理分享的二维码
        if (result.contains("THING_SHARE")) {
            // Share codes are checked before the H5 source and the u=/s= parsing, so they always
            // go to the share-bind call.
            presenter.bindUserByShareQRCode(result);
            return;
        }

        // Scans started from H5 post a type 2 ScanResultEvent with the unparsed text and close
        // without any presenter call.
        if ("h5_scan".equals(actSource)) {
            ScanResultEvent messageEvent = new ScanResultEvent();
            messageEvent.setType(2);
            messageEvent.setResult(result);
            EventBus.getDefault().post(messageEvent);
            finish();
            return;
        }
        try {
            // 扫描二维码
            if (result.contains("u=") && result.contains("s=")) {
                String[] texts = result.split("&");
                String nonceEncryptStr = "";
                String uid = "";
                for (int i = 0; i < texts.length; i++) {
                    String text = texts[i];
                    if (text.startsWith("u=")) {
                        uid = text.replace("u=", "");
                    } else if (text.startsWith("s=")) {
                        nonceEncryptStr = text.replace("s=", "");
                    }
                }
                Logger.debug("ScanAddDevActivity", "QR_CODE_RULES " + nonceEncryptStr + ", " + uid);
                qrCodeRules = new QrCodeRulesEntity(uid, nonceEncryptStr);
                // Only the uid goes to checkDevice; the nonce is kept in qrCodeRules for the later
                // bindDevice call.
                presenter.checkDevice(qrCodeRules.getUid());
            } else {
                showToast(getString(R.string.sty_qr_code_format_error));
                finish();
            }
        } catch (Exception e) {
            ToastUtils.showShortText(this, getString(R.string.sty_qr_error));
            finish();
        }
    }

    @Override
    public ScanAddDevPresenter createPresenter() {
        // Returns the presenter already held, so repeated calls give the same instance.
        if (null != presenter) {
            return (ScanAddDevPresenter) presenter;
        }
        return new ScanAddDevPresenter();
    }

    @Override
    public void showLoading() {
        LoadingUtils.show(this);
    }

    @Override
    public void onNetModeConfig(NetModeConfigEntity result) {
        // With no network config needed, the device is bound with the parsed uid and nonce.
        // Otherwise AddDevStep1Activity opens with act_source "qr" or "ap", and SMART or any other
        // mode leaves this screen open.
        if (!result.data.needNetConfig) { // 无需配网（二维码绑定）
            if (qrCodeRules != null) {
                presenter.bindDevice(qrCodeRules.getUid(), qrCodeRules.getNonceEncryptStr());
            }
        } else {
            // 需配网
            if (qrCodeRules != null) {
                Intent intent = new Intent(this, AddDevStep1Activity.class);
                Bundle bundle = new Bundle();
                switch (result.data.defaultNetConfig) {
                    case "QR": // 二维码配网
                        bundle.putString("act_source", "qr");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                        break;
                    case "AP": // AP配网
                        bundle.putString("act_source", "ap");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                        break;
                    case "SMART": // 智能配网 暂不支持
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void bindUserByShareQRCodeSuccess(IotBindUserByShareQREntity bindUserByShareQREntity) {
        // A null entity or an empty device list posts the "device existing" text and closes.
        // Otherwise only the first device id is queried.
        if (bindUserByShareQREntity == null || CollectionUtils.isEmpty(bindUserByShareQREntity.getDeviceIdList())) {
            Logger.warn("ScanAddDevActivity", "bindUserByShareQRCodeSuccess shareQREntity is null");
            postScanResult(getString(R.string.str_dev_existing));
            return;
        }
        presenter.queryDevice((String) bindUserByShareQREntity.getDeviceIdList().get(0));
    }

    @Override
    public void onThirdEvent(ThirdEventRespEntity thirdEventRespEntity) {
        // Third-event handling runs on the executor while this screen finishes at once.
        ThreadUtils.getExecutor().execute(() -> LoadingUtils.handleThirdEvent(thirdEventRespEntity, ScanAddDevActivity.this));
        finish();
    }

    @Override
    public void onBindToken(String tokenId, String deviceId) {
        // The bind token leads on to a query of the device by its id.
        presenter.queryDevice(deviceId);
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void onDeviceExists(NetModeConfigEntity result) {
        // Run on the UI thread because this may show a dialog.
        runOnUiThread(() -> {
            if (!result.data.needNetConfig) { // 无需配网（二维码绑定）
                postScanResult(getString(R.string.str_dev_existing));
            } else {
                // 需配网
                ScanAddDevActivity.this.showConfirmDialog(getString(R.string.str_dev_already_exists),
                        getString(R.string.str_cancel), v -> ScanAddDevActivity.this.finish(),
                        v -> {
                            if (qrCodeRules != null) {
                                Intent intent = new Intent(this, AddDevStep1Activity.class);
                                Bundle bundle = new Bundle();
                                switch (result.data.defaultNetConfig) {
                                    case "QR": // 二维码配网
                                        bundle.putString("act_source", "qr");
                                        intent.putExtras(bundle);
                                        ScanAddDevActivity.this.startActivity(intent);
                                        ScanAddDevActivity.this.finish();
                                        break;
                                    case "AP": // AP配网
                                        bundle.putString("act_source", "ap");
                                        intent.putExtras(bundle);
                                        ScanAddDevActivity.this.startActivity(intent);
                                        ScanAddDevActivity.this.finish();
                                        break;
                                    case "SMART": // 智能配网 暂不支持
                                    default:
                                        break;
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void onBindSuccess(String qrCode) {
        // Loading is hidden before the result is posted and the screen closes.
        hideLoading();
        postScanResult(qrCode);
    }

    /**
     * An empty result returns without posting or closing. Otherwise the event is built and posted,
     * and finish is called, from the executor thread.
     */
    public final void postScanResult(String result) {
        if (StringUtils.isEmpty(result)) {
            return;
        }
        ThreadUtils.getExecutor().execute(() -> {
            MessageEvent messageEvent = new MessageEvent();
            // Objects.equals also handles a null actSource, which gives type 4.
            if (Objects.equals("scan_add", actSource)) {
                messageEvent.setType(5); // 扫码添加设备
            } else {
                messageEvent.setType(4);
            }
            messageEvent.setMessage(result);
            EventBus.getDefault().post(messageEvent);
            finish();
        });
    }

    @Override
    public void onScanError(String msg) {
        // 提示错误后关闭扫描
        showToast(msg);
        // Closes right after showing the presenter's message.
        finish();
    }

    @Override
    public void onBindDeviceResult(String qrCode) {
        postScanResult(qrCode);
    }

    @Override
    public void onCheckDeviceResult(String qrCode) {
        postScanResult(qrCode);
    }

    @Override
    public void onQueryDeviceResult(String qrCode) {
        postScanResult(qrCode);
    }

    @Override
    public void onDeviceBoundByOther(String qrCode) {
        // Wraps the scanned code in the "bound by another" tip before posting it.
        postScanResult(getString(R.string.str_device_bound_tip, qrCode));
    }

    @Override
    public void initView(View view) {
    }
}
