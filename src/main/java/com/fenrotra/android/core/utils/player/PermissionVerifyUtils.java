/*
 * Checks and requests Android runtime permissions and reports one integer result through a
 * Callback. doPermissionRequest cancels any earlier request, answers at once if all permissions
 * are held, and otherwise starts an RxPermissions request. That request's subscription sits in a
 * single static field shared by all callers, so a new request drops the callback of an unfinished
 * one. verifyPermissions asks for one permission with request code 1 and reports nothing back.
 */
package com.fenrotra.android.core.utils.player;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.utils.LogUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PermissionVerifyUtils {
    private static final String TAG = "PermissionVerifyUtils";
    /**
     * This is the single in-flight request subscription, shared by all callers and activities.
     */
    private static Disposable subscribe;

    /**
     * Callback codes: 0 granted, -1 denied, -2 request started. The -2 fires before any dialog is
     * shown. Every permission is checked up front.
     */
    public static void doPermissionRequest(FragmentActivity fragmentActivity, final Callback<Integer> callback, String... permissions) {
        // Cancels the previous request first, so its subscriber can no longer call its own
        // callback.
        unDisposable();
        // An empty permission list passes this check, so the callback gets 0 without any request
        // being made.
        if (hasAllPermissions(fragmentActivity, permissions)) {
            callback.result(0);
            return;
        }
        callback.result(-2);
        RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
        // requestEach emits once per permission. The first denial, or the last grant, disposes the
        // subscription, so only one result reaches the callback.
        subscribe = rxPermissions.requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    // Counts grants for this request only, because each call creates a fresh
                    // subscriber starting at 0. With three permissions, the third grant brings the
                    // count to 3, and the callback then reports 0.
                    private int grantedCount;

                    @Override
                    public void accept(Permission permission) throws Exception {
                        LogUtils.debug(TAG, "doPermissionRequest " + permission.name);
                        if (permission.granted) {
                            grantedCount++;
                            if (grantedCount < permissions.length) {
                                return;
                            }
                            unDisposable();
                            callback.result(0);
                        } else {
                            unDisposable();
                            callback.result(-1);
                        }
                    }
                });
    }

    private static boolean hasAllPermissions(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(Activity activity, String permission) {
        return PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(activity, permission);
    }


    public static void unDisposable() {
        // After a dispose the field is null, so a second call does nothing.
        if (null != subscribe && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    public static void verifyPermissions(Activity activity, String permission) {
        try {
            //检测是否有该权限
            int per = ContextCompat.checkSelfPermission(activity, permission);
            // Only asks when the permission is missing. The answer arrives in the activity's
            // onRequestPermissionsResult with request code 1.
            if (per != PackageManager.PERMISSION_GRANTED) {
                // 没有该权限，去申请，会弹出对话框
                ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);

            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the caller gets no sign that it failed.
            e.printStackTrace();
        }
    }
}
