/*
 * Shows a QR code that shares one device and lets the user share or save it as an image. It fills
 * two parallel sets of views with the same text, the on-screen set and a capture layout, then asks
 * the presenter to create a share QR key. When the presenter answers through showQrCodeView, the
 * QR bitmap and a 30-minute expiry text go into both sets. The share and save buttons render the
 * capture layout to a bitmap. Share writes that bitmap to the cache and opens the share sheet;
 * save first requests storage permission and then writes it to the gallery.
 */
package com.fenrotra.android.core.activity.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.QrCodeSharePresenter;
import com.fenrotra.android.core.base.mvp.view.QrCodeShareView;
import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.IotShareQREntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.ipcview.utils.TimeUtil;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.text.CustomClickableSpan;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.DrawableUtils;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ScreenUtils;
import com.fenrotra.android.core.utils.ShareUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.utils.qr.CodeCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * MVP screen: the presenter creates the QR key and reports back through the QrCodeShareView
 * callbacks implemented below.
 */
public class QrCodeShareActivity extends BaseMvpMvpActivity<QrCodeSharePresenter, QrCodeShareView> implements QrCodeShareView {
    private static final String TAG = "QrCodeShareActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_share_dev_name)
    TextView tvShareDevName;
    @BindView(R.id.tv_sharer_name)
    TextView tvSharerName;
    @BindView(R.id.tv_share_expiry_date_tip)
    TextView tvShareExpiryDateTip;
    @BindView(R.id.iv_share_qr_code)
    ImageView ivShareQrCode;
    @BindView(R.id.rl_user_head)
    RelativeLayout rlUserHead;
    @BindView(R.id.tv_capture_share_dev_name)
    TextView tvCaptureShareDevName;
    @BindView(R.id.tv_capture_sharer_name)
    TextView tvCaptureSharerName;
    @BindView(R.id.tv_capture_share_expiry_date_tip)
    TextView tvCaptureShareExpiryDateTip;
    @BindView(R.id.iv_capture_share_qr_code)
    ImageView ivCaptureShareQrCode;
    @BindView(R.id.rl_capture_qr_code)
    RelativeLayout rlCaptureQrCode;
    @BindView(R.id.sv_qr_code)
    ScrollView svQrCode;
    @BindView(R.id.top_permission_tips)
    TopPermissionTips topPermissionTips;

    /**
     * Taken from the intent extra "device"; initView reads its nickName and passes it to the QR
     * request, so the extra must be present before initView runs.
     */
    DeviceInfoNewBean.DataBean device;
    /**
     * Rebuilt from rlCaptureQrCode on each button press; the save path's permission callback reads
     * this field when it fires, not a copy taken at click time.
     */
    private Bitmap captureQrCode; // 截取的二维码区域图片
    private File file;
    private int curScreenBrightness; // 当前屏幕亮度


    @Override
    public void initParams(Bundle bundle) {
        device = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_dev_share));
        setWhiteSystemBar();
        setSteepStatusBar(false);

        ScreenUtils.setBrightness(this, 255); //提高屏幕亮度

        // The nickname is formatted into the sharer text, and the span colours its first
        // occurrence. For example, if the text were "Sharer: Tom", the span would run from 8 to 8
        // + 3 = 11.
        String sharer = getString(R.string.str_sharer_tip, UserInfoConfig.getUserNickName());
        CustomClickableSpan span = new CustomClickableSpan(null);
        span.setColor(R.color.hh_theme_color);
        SpannableString spannableString = new SpannableString(sharer);

        spannableString.setSpan(span, sharer.indexOf(UserInfoConfig.getUserNickName()), sharer.indexOf(UserInfoConfig.getUserNickName()) + UserInfoConfig.getUserNickName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The same SpannableString object is set on both the on-screen and the capture sharer
        // views.
        tvSharerName.setText(spannableString);
        tvShareDevName.setText(device.nickName);
        tvShareExpiryDateTip.setVisibility(View.INVISIBLE); // 先不显示，创建二维码控件展示后再展示有效期

        // The capture copies mirror the visible texts, so the rendered image shows the same device
        // and sharer.
        tvCaptureShareDevName.setText(device.nickName);
        tvCaptureSharerName.setText(spannableString);

        // 请求生成设备分享二维码
        try {
            // The result arrives later through showQrCodeView. On a JSONException it is only
            // logged, so the expiry tip stays invisible and no QR image is set.
            presenter.createNewQR(device);
        } catch (JSONException e) {
            LogUtils.error(TAG, "createNewQR JSONException.");
        }
    }

    @Override
    public void checkPermissionSuccess() {

    }

    @Override
    public void checkPermissionFailed() {

    }

    @Override
    public void onLogOut() {
        // The loading dialog is dismissed before leaving for the logout screen.
        closeLoadDialog();
        ActivityUtils.logoutStartActivity(this);
    }

    @Override
    public void onFailed(String info) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_share, R.id.tv_save_to_phone})
    public void onViewClicked(View view) {
        // Both buttons are routed here by the binding class, and each is told apart by its view
        // id.
        switch (view.getId()) {
            case R.id.btn_share:
                // Only the share path has this fast-click guard; the save path relies on the
                // permission flow.
                if (ActivityUtils.isFastClick()) return;
                // The capture layout is rendered, not the scroll view. A null result means no
                // bitmap could be made, and the failure toast is shown.
                captureQrCode = DrawableUtils.createBitmapFromView(rlCaptureQrCode);
                if (captureQrCode != null) {
                    // The cache write reports back by callback with a file path; a null or empty
                    // path is treated as a failed share.
                    FileUtil.saveImageToCache(this, captureQrCode, new Callback<String>() {
                        @Override
                        public void result(String cacheFile) {
                            if (StringUtil.isNullOrEmpty(cacheFile)) {
                                showToast(getString(R.string.str_share_fail));
                            } else {
                                // shareMultipleMedium takes a list, so the single cached image is
                                // wrapped in a one-element list.
                                List<String> imagePaths = new ArrayList<>(1);
                                imagePaths.add(cacheFile);
                                ShareUtils.shareMultipleMedium(imagePaths, QrCodeShareActivity.this);
                            }
                        }
                    });
                } else {
                    showToast(getString(R.string.str_share_fail));
                }
                break;
            case R.id.tv_save_to_phone:
                captureQrCode = DrawableUtils.createBitmapFromView(rlCaptureQrCode);
                if (captureQrCode != null) {
                    // The banner text is set before the request so it is ready if the result asks
                    // to show it.
                    topPermissionTips.setPermissionInfo(getString(R.string.str_store_authority_use_tip), getString(R.string.str_store_authority_des));
                    presenter.doPermissionRequest(getString(R.string.str_storage_permission_tip, getString(R.string.str_save_to_phone)), new Callback<Integer>() {
                        @Override
                        public void result(Integer aResult) {
                            // A result of -2 shows the permission banner, and -1 hides it without
                            // saving. Any other value hides it and saves the image.
                            if (aResult == -2) {
                                topPermissionTips.setVisibility(View.VISIBLE);
                            } else if (aResult == -1) {
                                topPermissionTips.setVisibility(View.GONE);
                            } else {
                                topPermissionTips.setVisibility(View.GONE);
                                FileUtil.saveImageToGallery(QrCodeShareActivity.this, captureQrCode, new Callback<Integer>() {
                                    @Override
                                    public void result(Integer result) {
                                        // The gallery save reports 0 for success; every other code
                                        // gives the failure toast.
                                        if (result == 0) {
                                            showToast(getString(R.string.str_save_success));
                                        } else {
                                            showToast(getString(R.string.str_save_fail));
                                        }
                                    }
                                });
                            }
                        }
                    }, AppUtils.getAccessAlbumPermission());
                } else {
                    // The save path shows a different failure message from the share path when the
                    // capture bitmap is null.
                    showToast(getString(R.string.str_get_qr_code_fail));
                }
                break;
        }
    }

    @Override
    public void showQrCodeView(IotShareQREntity shareQRBean) {
        // A null bean or an empty key leaves the screen as initView set it: expiry tip invisible
        // and both image views empty.
        if (shareQRBean == null || StringUtil.isNullOrEmpty(shareQRBean.getQrKey())) {
            LogUtils.error(TAG, "showQrCodeView shareQRBean is null.");
            return;
        }
        // Posted to the main thread, so the view updates work no matter which thread the presenter
        // calls this from.
        AppExecutors.mainThread().execute(() -> {
            tvShareExpiryDateTip.setVisibility(View.VISIBLE);

            // The expiry is computed on the device as now plus 1,800,000 ms; for example, a call
            // at 10:00 shows 10:30.
            String expiryDate = TimeUtil.timeStampToDate(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30), ""); // 30分钟后过期
            tvShareExpiryDateTip.setText(getString(R.string.str_expiry_date_tip, expiryDate));
            tvCaptureShareExpiryDateTip.setText(getString(R.string.str_expiry_date_tip, expiryDate));

            // A single 230dp square QR bitmap with the app logo in it is built from the key and
            // set on both image views.
            Bitmap qrCodeBitmap = CodeCreator.createQRCode(shareQRBean.getQrKey(), AppUtils.dip2px(230), AppUtils.dip2px(230), DrawableUtils.drawable2Bitmap(AppResUtils.getDrawable(R.drawable.ic_qr_code_app_logo)));
            ivShareQrCode.setImageBitmap(qrCodeBitmap);
            ivCaptureShareQrCode.setImageBitmap(qrCodeBitmap);
        });
    }

    @Override
    public void showQrCodeFailed(String info) {

    }

    @Override
    public QrCodeSharePresenter getPresenter() {
        // If no presenter exists yet, a new one is returned but not stored here.
        return presenter != null ? presenter : new QrCodeSharePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_qr_code_share;
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initBusiness(Context context) {

    }
}
