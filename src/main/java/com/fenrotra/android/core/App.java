/*
 * Android application class that starts the app's shared services when a process starts. Context
 * registration, image pipeline, logging, executors, crash handler, a high-importance notification
 * channel, the network library and a fallback RxJava error handler are set up in every process.
 * The steps after the process-name check run only in the main process: they set the account bundle
 * name, register each configured native page with the router, and start the IPC view helper. Each
 * native page gets its own NativeUrlHandler, which turns a routed URL into an Intent. The static
 * context is assigned in onCreate, and getApi builds the WX API from it on first use, so getApi
 * depends on onCreate having run.
 */
package com.fenrotra.android.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import com.alibaba.sdk.android.openaccount.ConfigManager;
import com.aliyun.alink.linksdk.tools.ThreadTools;
import com.aliyun.iot.aep.component.router.IUrlHandler;
import com.aliyun.iot.aep.routerexternal.RouterExternal;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.framework.bundle.BundleManager;
import com.aliyun.iot.aep.sdk.framework.bundle.PageConfigure;
import com.aliyun.iot.aep.sdk.log.ALog;
import com.fenrotra.android.BuildConfig;
import com.fenrotra.android.core.ipcview.IPCViewHelper;
import com.fenrotra.android.core.netlib.NetLibApplication;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppCrashHandler;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;

public class App extends AApplication {

    /**
     * Set to true in onCreate; this class never sets it back to false.
     */
    public static boolean isFirst;

    private static final String TAG = "App";

    /**
     * Holds the application context, assigned in onCreate; before that it is null, and
     * getAppContext returns null.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    // IWXAPI 是第三方app和微信通信的openapi接口
    private static IWXAPI api;

    /**
     * The first call creates and registers the API through initWxApi; later calls return that same
     * instance.
     */
    public static IWXAPI getApi() {
        initWxApi();
        return api;
    }

    public static Context getAppContext() {
        return context;
    }

    /**
     * From API 26 on, notifications must be posted to a channel, so this creates
     * "notification_alarm" with high importance and a badge; on older versions it does nothing. It
     * reads the context through GlobalContextUtil, so that must be set first.
     */
    private void initPushChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)
                    GlobalContextUtil.get().getSystemService(NOTIFICATION_SERVICE);

            NotificationChannel alarmChannel =
                    new NotificationChannel("notification_alarm", "channel_alarm",
                            NotificationManager.IMPORTANCE_HIGH);
            alarmChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(alarmChannel);
        }
    }

    /**
     * The null check makes creation and registerApp happen once; it uses the static context, so it
     * must run after onCreate has assigned it.
     */
    public static void initWxApi() {
        if (App.api != null) return;
        LogUtils.info(TAG, "initWxApi." );
        //初始化 wx api
        App.api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    private void setRxJavaErrorHandler() {
        // Without a handler, RxJava passes errors that reach no subscriber to the thread's
        // uncaught-exception handler; this handler only logs their message, and null throwables
        // are ignored.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable == null) {
                    return;
                }
                LogUtils.error(TAG, "setRxJavaErrorHandler throwable: " + throwable.getMessage());
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initPushChannel, which reads the context from GlobalContextUtil.
        GlobalContextUtil.setContext(this);
        // The lists' SimpleDraweeViews (event pictures) need Fresco started before they inflate.
        Fresco.initialize(this);
        AppUtils.setPureVer(true);
        LogUtils.info(TAG, "sample_app app start." + BuildConfig.VERSION_NAME);
        AppExecutors.init();
        AppCrashHandler.init();
        initPushChannel();
        isFirst = true;
        // From this point getAppContext and initWxApi have a non-null context.
        context = getApplicationContext();

        /** 封装的网络库初始化 */
        NetLibApplication.getInstance().init(this);

        /**
         * 设置RxJava的全局异常处理器，捕获所有未处理的异常
         */
        setRxJavaErrorHandler();

        //IoT 相关组件初始化，仅在主进程执行
        String processName = ThreadTools.getProcessName(this, android.os.Process.myPid());
        // Every process of the app creates this Application, so the check keeps the account,
        // router and IPC setup in the process whose name equals the package name.
        if (!getPackageName().equals(processName)) {
            return;
        }

        //设置账号的Bundle Name
        ConfigManager.getInstance().setBundleName("com.fenrotra.android");

        // The callback turns each usable navigation entry into a router registration; with no
        // configuration or an empty list, nothing is registered.
        BundleManager.init(this, (application, pageConfigure) -> {
            if (pageConfigure == null || pageConfigure.navigationConfigures == null) {
                return;
            }
            ArrayList<String> urls = new ArrayList<>();
            ArrayList<PageConfigure.NavigationConfigure> configures = new ArrayList<>();
            for (PageConfigure.NavigationConfigure configure : pageConfigure.navigationConfigures) {
                // Entries missing either a code or a URL are skipped; for example, code "x" with
                // an empty URL registers nothing.
                if (configure.navigationCode == null || configure.navigationCode.isEmpty()) {
                    continue;
                }
                if (configure.navigationIntentUrl == null || configure.navigationIntentUrl.isEmpty()) {
                    continue;
                }

                // Only code, URL, action and category are copied into a new object, which the
                // handler then keeps for its lifetime.
                PageConfigure.NavigationConfigure config = new PageConfigure.NavigationConfigure();
                config.navigationCode = configure.navigationCode;
                config.navigationIntentUrl = configure.navigationIntentUrl;
                config.navigationIntentAction = configure.navigationIntentAction;
                config.navigationIntentCategory = configure.navigationIntentCategory;

                configures.add(config);
                // A fresh one-element list per entry means each handler is registered for its own
                // URL only.
                urls = new ArrayList<>();
                urls.add(config.navigationIntentUrl);
                ALog.d("BundleManager", ("register-native-page: " + configure.navigationCode + ", " + configure.navigationIntentUrl));
                // Maps the navigation code to the URL, then binds that URL to a handler built from
                // this entry's configuration.
                RouterExternal.getInstance().registerNativeCodeUrl(
                        config.navigationCode,
                        config.navigationIntentUrl);
                RouterExternal.getInstance().registerNativePages(urls, new NativeUrlHandler(config));
            }
        });


        /** 设备播放控件初始化 */
        IPCViewHelper.getInstance().init(this, "2.1.3");

        //解决相册或者裁剪问题报异常：android.os.FileUriExposedException: file:///storage
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
    }

    /**
     * Bound to one navigation entry; it adds that entry's action and category to the Intent for
     * every URL routed to it.
     */
    private static final class NativeUrlHandler implements IUrlHandler {
        private final String TAG = "NativeUrlHandler";
        private final PageConfigure.NavigationConfigure navigationConfigure;

        NativeUrlHandler(PageConfigure.NavigationConfigure configure) {
            this.navigationConfigure = configure;
        }

        /**
         * Does nothing when the context or Intent is null.
         */
        private void startActivity(Context context,
                                   Intent intent,
                                   Bundle bundle,
                                   boolean startActForResult,
                                   int reqCode) {
            if (context == null || intent == null) {
                return;
            }
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // A result can only be requested from an Activity; for any other context kind, a
            // for-result request starts nothing.
            if (startActForResult) {
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, reqCode);
                }
            } else {
                // Starting an activity from the application context, outside any task, requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context instanceof Application) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (context instanceof Activity || context instanceof Service) {
                    context.startActivity(intent);
                }
            }
        }

        @Override
        public void onUrlHandle(Context context, String url,
                                Bundle params,
                                boolean startActForResult,
                                int reqCode) {
            ALog.d(TAG, "onUrlHandle: url: " + url);
            // Null or empty URLs are ignored before any Intent is built.
            if (context == null || url == null || url.isEmpty()) {
                return;
            }
            Intent intent = new Intent();
            // The routed URL becomes the Intent data; the configured URL only appears in the log
            // below.
            intent.setData(Uri.parse(url));
            if (this.navigationConfigure.navigationIntentAction != null) {
                intent.setAction(navigationConfigure.navigationIntentAction);
            }
            if (this.navigationConfigure.navigationIntentCategory != null) {
                intent.addCategory(navigationConfigure.navigationIntentCategory);
            }
            // Setting the package keeps the Intent from resolving to activities in other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0 以上 显式启动Activity 需要设置包名
                intent.setPackage(context.getPackageName());
            }

            ALog.d(TAG, "startActivity(): url: " + navigationConfigure.navigationIntentUrl
                    + ", startActForResult: " + startActForResult
                    + ", reqCode: " + reqCode);
            startActivity(context, intent, params, startActForResult, reqCode);
        }
    }
}
