/*
 * Static helpers that build intents and open app screens, system settings, the crop tool and the
 * dialer, plus clipboard copy and read and a shared guard against repeated taps. Most methods keep
 * no state and take the calling Activity or a result launcher. The tap guard is the exception: it
 * keeps one static timestamp that every caller shares. Clipboard and package lookups go through
 * GlobalContextUtil, and cropImage reports its saved file path, or an empty string on failure,
 * through a Callback. startSystemCall falls back to copyText when the dialer cannot be started,
 * and the logout and restart helpers reset the task back to StartActivity.
 */
package com.fenrotra.android.core.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.DateFormat;

import androidx.activity.result.ActivityResultLauncher;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.activity.cloud.H5Activity;
import com.fenrotra.android.core.activity.login.ConfirmPasswordActivity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.event.MsgEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.fenrotra.android.iot.ilop.startpage.list.main.countryselect.CountryListActivity;
import com.maning.updatelibrary.utils.ActForResultCallback;
import com.maning.updatelibrary.utils.ActResultRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 集中管理页面跳转的工具类
 */
public class ActivityUtils {
    private static final String TAG = "ActivityUtils";

    /**
     * Shared by every caller of isFastClick and starts at 0, so the first call ever made is never
     * treated as a fast click.
     */
    private static long lastClickTime; // 上次点击时间
    /**
     * Threshold in milliseconds that isFastClick compares with the gap between two consecutive
     * calls.
     */
    private static final long SPACE_TIME = 500;  // 间隔时间（这里设定 0.5s 内算作快速点击）

    /**
     * 复制文本到剪贴板
     *
     * @param text 文本
     */
    public static boolean copyText(String text) {
        // Stays true unless getting the clipboard service or setting the clip throws; the
        // exception is logged and not rethrown, so callers only see the boolean.
        boolean result = true;
        try {
            ClipboardManager clipboardManager = (ClipboardManager) GlobalContextUtil.get().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", text);
            clipboardManager.setPrimaryClip(clipData);
        } catch (Exception e) {
            result = false;
            LogUtils.error(TAG, "CopyText Exception");
        }
        return result;
    }

    /**
     * 裁剪图片并返回裁剪后的路径
     *
     * @param imageUri 图片 uri
     */
    public static void cropImage(Activity activity, Uri imageUri, Callback<String> callback) {
        try {
            // The crop setup is posted to the main thread, so this method returns at once and the
            // callback fires later; the outer catch covers only the posting of the task.
            AppExecutors.mainThread().execute(() -> {
                Calendar cal = Calendar.getInstance(Locale.getDefault());
                // The name comes from the current time in yyyyMMdd_HHmmss form, so it changes once
                // per second.
                String dateStr = "crop_" + DateFormat.format("yyyyMMdd_HHmmss", cal) + ".jpg";
                final File file = new File(AppConsts.HEAD_PATH, dateStr);
                // The head directory must exist before the crop tool is asked to write the output
                // file into it.
                SuperFileUtils.createDirectory(AppConsts.HEAD_PATH);
                Intent intent = new Intent("com.android.camera.action.CROP");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                }
                // uri is the output the crop tool writes to, while imageUri, set below, is the
                // source image it reads.
                Uri uri = FileUtil.parseUri(activity, file);
                intent.setDataAndType(imageUri, "image/*");
                // Requests a square 1:1 crop scaled to a 200 by 200 output image.
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("crop", "true");
                intent.putExtra("outputX", 200);
                intent.putExtra("outputY", 200);
                intent.putExtra("scaleUpIfNeeded", true);
                intent.putExtra("scale", true);
                // With return-data false and EXTRA_OUTPUT set, the cropped image is expected in
                // the output file rather than in the result intent.
                intent.putExtra("return-data", false);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true);
                // Each activity that can handle the crop intent gets read and write access to the
                // output Uri, because the handler is not known until the intent is started.
                List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // A null component is only logged. The start below is still attempted, and if it
                // throws, the callback gets an empty string.
                ComponentName componentName = intent.resolveActivity(activity.getPackageManager());
                if (componentName == null) {
                    LogUtils.error(TAG, "cropImage componentName is null.");
                }
                try {
                new ActResultRequest(activity).startForResult(intent, new ActForResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // On success, the file is passed to the media scanner and the callback
                        // receives the path reported when the scan completes; a cancel or an empty
                        // result gives an empty string instead.
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, (path, uri1) -> callback.result(path));
                        } else {
                            LogUtils.error(TAG, "onActivityResult data is null. " + resultCode);
                            callback.result("");
                        }
                    }
                });
                } catch (Exception e) {
                    callback.result("");
                    LogUtils.error(TAG, "cropImage start Exception. " + e.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            // Every failure path reports an empty string, the same value used for a cancelled
            // crop, so callers should test for empty rather than null.
            callback.result("");
            LogUtils.error(TAG, "cropImage Exception. " + e.getLocalizedMessage());
        }
    }

    /**
     * 从剪贴板中读取文本
     */
    public static String getCopyString() {
        // Stays empty when there is no clip, the clip has no items, or anything throws, including
        // an item with no text; only the first item is read.
        String content = "";
        try {
            ClipboardManager clipboardManager = (ClipboardManager) GlobalContextUtil.get().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                content = clipData.getItemAt(0).getText().toString();
            }
        } catch (Exception e) {
            LogUtils.error(TAG, "getCopyString Exception");
        }
        return content;
    }

    /**
     * 判断是否快速点击，避免按钮重复点击问题
     *
     * @return true 快速点击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Example: calls at 1000 ms and 1300 ms give a gap of 300, which is below 500, so the
        // second call is fast. The timestamp is updated on every call, so tapping steadily every
        // 400 ms keeps returning true.
        boolean isFastClick = (currentTime - lastClickTime) < TimeUnit.MILLISECONDS.toMillis(SPACE_TIME);
        lastClickTime = currentTime;
        return isFastClick;
    }

    /**
     * 退出登录 直接回退登录界面
     *
     * @param activity 被销毁的activity
     */
    public static void logoutStartActivity(Activity activity) {
        // Both logout outcomes run the same steps: clear the agreement and remember-password
        // flags, open StartActivity and finish all tracked activities. The user leaves the session
        // even when the logout call fails.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                UserInfoConfig.setServiceAgreementPrivacy(false);
                UserInfoConfig.setRememberPasswordStatus(false);
                Intent intent = new Intent(activity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                ActivityManager.getInstance().finishAllActivity();
            }

            @Override
            public void onLogoutFailed(int i, String s) {
                UserInfoConfig.setServiceAgreementPrivacy(false);
                UserInfoConfig.setRememberPasswordStatus(false);
                Intent intent = new Intent(activity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                ActivityManager.getInstance().finishAllActivity();
            }
        });
    }

    /**
     * 重启应用
     *
     * @param activity 被销毁的activity
     */
    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, StartActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the existing task, so StartActivity becomes
        // its only activity; overridePendingTransition(0, 0) removes the switch animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 跳转页面携带参数
     */
    public static void startActivity(Activity activity, Class<?> cls, DeviceInfoNewBean.DataBean deviceInfoNewBean) {
        Intent intent = new Intent(activity, cls);
        if (deviceInfoNewBean != null) {
            // The device extra is added only when the bean is non-null, so the target must handle
            // its absence.
            intent.putExtra("device", deviceInfoNewBean);
        }
        activity.startActivity(intent);
    }

    /**
     * act_source is always put, even when source is null, and the result comes back through the
     * callback of the launcher the caller registered.
     */
    public static void startActivityOnResult(Class<?> cls, Activity activity, String source, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("act_source", source);
        activityResultLauncher.launch(intent);
    }

    /**
     * 跳转 MainActivity 并刷新添加设备
     *
     * @param activity 跳转前 Activity
     */
    public static void startAndRefreshMainActivity(Activity activity) {
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(MsgEvent.MSG_EVENT_REFRESH_LIST);
        // Posted as sticky before MainActivity starts, so it still receives the refresh event if it
        // subscribes only after being created or brought to the front.
        EventBus.getDefault().postSticky(msgEvent);
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and removes the
        // screens above it instead of creating a second instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * 跳转设置页面，结果由传入的 launcher 接收
     */
    public static void startAppInfoSettings(ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Targets this app's details page in system settings, using the package name from the
        // global context. The result is delivered to the launcher's callback.
        Uri uri = Uri.fromParts("package", GlobalContextUtil.get().getPackageName(), null);
        intent.setData(uri);
        activityResultLauncher.launch(intent);
    }

    /**
     * 跳转设置页面
     */
    public static void startAppInfoSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Same settings target as the launcher overload, but started directly, so no result comes
        // back to the caller.
        Uri uri = Uri.fromParts("package", GlobalContextUtil.get().getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * 跳转页面，携带来源参数
     */
    public static void startActivity(String sourceActivity, Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        // A null source leaves act_source out, unlike startActivityOnResult, which always sets it.
        if (sourceActivity != null) {
            intent.putExtra("act_source", sourceActivity);
        }
        activity.startActivity(intent);
    }

    /**
     * 开启登录微信界面
     */
    public static void startLoginWX() {
        // Returns quietly when the App API object is not set up. When the app is not installed,
        // the request is only logged and the user gets no feedback.
        if (App.getApi() == null) {
            return;
        }

        boolean wxAppInstalled = App.getApi().isWXAppInstalled();
        if (!wxAppInstalled) {
            LogUtils.error(TAG, "startLoginWX WX not install.");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // scope and state are sent as fixed literals with the auth request.
            req.scope = "snsapi_userinfo";
            req.state = "wx_cc";
            App.getApi().sendReq(req);
        }
    }

    /**
     * user_password is added only when password is non-empty, while register_confirm_password is
     * always added, even when it is null.
     */
    public static void startConfirmPasswordActivity(Activity activity, ActivityResultLauncher<Intent> launcher, String password, String confirmPassword) {
        Intent intentToSet = new Intent(activity, ConfirmPasswordActivity.class);
        if (!StringUtil.isNullOrEmpty(password)) {
            intentToSet.putExtra("user_password", password);
        }
        intentToSet.putExtra("register_confirm_password", confirmPassword);
        launcher.launch(intentToSet);
    }

    /**
     * wxcode is added only when non-empty, and the country code is passed under the key type. The
     * transition is disabled so the list appears without animation.
     */
    public static void startCountryListActivity(Activity activity, String countryCode, String wxCode) {
        Intent intent = new Intent(activity, CountryListActivity.class);
        if (!StringUtil.isNullOrEmpty(wxCode)) {
            intent.putExtra("wxcode", wxCode);
        }
        intent.putExtra("type", countryCode);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * buy_type is overwritten step by step, so the last matching feature wins. Example: an admin
     * device with both cloud storage and cellular support ends with 4g_recharge plus
     * dev_cloud_status, dev_iccid and dev_no.
     */
    public static void startRechargeH5Activity(Context context, DeviceInfoNewBean.DataBean dataBean) {
        boolean cloudStorageSupport = dataBean.isSupportCloudStorage();
        boolean netSupport4g = dataBean.isSupportCellularNetwork();

        Intent intent = new Intent(context, H5Activity.class);
        Bundle bundle = new Bundle();
        // For admins, buy_type starts as cloud_storage and is then replaced by each supported
        // feature in turn; dev_no is always added in this branch.
        if (dataBean.isAdmin()) {
            bundle.putString("buy_type", "cloud_storage");
            if (cloudStorageSupport) {
                bundle.putString("buy_type", "cloud_storage_recharge"); // 支持云续费
                bundle.putInt("dev_cloud_status", dataBean.cloudstatus);
            }

            if (netSupport4g) {
                bundle.putString("buy_type", "4g_recharge"); // 支持 4g  续费
                bundle.putString("dev_iccid", dataBean.cardId); // 设置4g iccid 值
            }
            bundle.putString("dev_no", dataBean.devNo);
        } else {
            // A non-admin device with neither feature gets no buy_type at all, and no device
            // number or status is ever passed.
            if (cloudStorageSupport) {
                bundle.putString("buy_type", "cloud_storage"); // 支持 设置支持云购买
            }

            if (netSupport4g) {
                bundle.putString("buy_type", "4g"); // 支持 设置 4g 购买
            }
        }

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * payType goes straight into buy_type, so the purchase page can be opened without a device
     * bean.
     */
    public static void startH5PayActivity(Context context, String payType) {
        Intent intent = new Intent(context, H5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("buy_type", payType); // 设置购买类型
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 调用系统拨号，失败则复制到剪切板
     *
     * @param number 电话号码
     */
    public static void startSystemCall(Activity activity, String number) {
        try {
            // ACTION_DIAL only fills the number into the dialer. If no dialer can be started,
            // startActivity throws and the number is copied to the clipboard instead.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            if (copyText(number)) { // 复制到剪切板
                // The toast is shown only when the copy succeeded, and its text is resolved from
                // the top activity rather than from the activity passed in.
                ToastUtil.show(GlobalContextUtil.getTopActivity().getString(R.string.str_dev_number_copyed_to_clipboard));
            }
            LogUtils.error(TAG, "startSystemCall " + e.getLocalizedMessage());
        }
    }

    /**
     * 打开系统无线 Wi-Fi 设置界面，将提供“返回”文案字符串和“下一步”文案字符串的自定义选项
     */
    public static void startWifiSettings(Activity activity) {
        final Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // These extras ask the Wi-Fi settings screen to show a button bar with custom back and
        // next labels and to enable next once a network is connected.
        intent.putExtra("extra_prefs_show_button_bar", true);
        // 设置返回按钮文字
        intent.putExtra("extra_prefs_set_back_text", activity.getString(R.string.str_go_back_hh_color));
        // 设置下一步文字
        intent.putExtra("extra_prefs_set_next_text", activity.getString(R.string.str_finish));
        intent.putExtra("wifi_enable_next_on_connect", true);
        activity.startActivity(intent);
    }
}
