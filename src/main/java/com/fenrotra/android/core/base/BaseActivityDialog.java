/*
 * Manages two dialogs per activity: a loading dialog built once in initDialog and reused, and one
 * slot holding whichever other dialog was shown last. Every public show method first checks that
 * the activity is not finishing or destroyed. On the UI thread it then closes the loading dialog,
 * dismisses the current slot dialog, builds a new one through DialogWhiteUtil, sets its cancel
 * rules and shows it. The loading dialog can close itself 30 seconds after showing, through a task
 * posted on BackgroundThread that closeLoadDialog removes again.
 */
package com.fenrotra.android.core.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.fenrotra.android.R;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.common.dialog.LoadingDialogUtil;
import com.fenrotra.android.core.utils.BackgroundThread;

/**
 * Activity的Dialog部分
 */

public abstract class BaseActivityDialog extends BaseActvityInitView {

    /**
     * At most one slot dialog is tracked, because each show method dismisses the stored dialog
     * before replacing it.
     */
    private Dialog dialog;
    /**
     * Never cleared or rebuilt after initDialog, so text and key listeners set on it persist
     * across later shows.
     */
    private Dialog dialogLoading;

    /**
     * 自动关闭加载框，显示后延时30s触发
     */
    private Runnable autoDismissDialogRunnable = new Runnable() {
        @Override
        public void run() {
            closeLoadDialog();
        }
    };

    /**
     * 消除LoadingDialog View
     */
    public void closeLoadDialog() {
        try {
            // Dialog calls must run on the UI thread; the null check inside covers calls made
            // before initDialog has run.
            runOnUiThread(new Runnable() {
                public void run() {
                    LogUtil.i("closeLoadDialog");
                    BackgroundThread.removeTask(autoDismissDialogRunnable);
                    if (dialogLoading != null && dialogLoading.isShowing()) {
                        dialogLoading.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 消除一般Dialog View
     */
    public void dismissDialog() {
        // Clearing the field makes getDialog return null afterwards; from a background thread this
        // happens only once the posted task runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * BaseActivity.onCreate calls this before initView; until then showLoadingProgress does
     * nothing because dialogLoading is null. The back key may cancel the loading dialog, a touch
     * outside may not.
     */
    public void initDialog() {

        dialogLoading = LoadingDialogUtil.createBigLoadingDialog(this, getString(R.string.tp_loading));

        dialogLoading.setCancelable(true);
        dialogLoading.setCanceledOnTouchOutside(false);
    }

    /**
     * 显示屏幕常亮、点亮屏幕和当前Activity显示在锁屏之上
     */
    public void keepScreenOn() {
        // The three flags are OR-ed into one mask so a single addFlags call sets all of them.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only delegates; dialog setup is left to initDialog, which BaseActivity.onCreate calls.
        super.onCreate(savedInstanceState);
    }

    public void showDateDialog(String[] years, String[] months, String[] days, String[] hours, String[] minutes,
                               String[] seconds, int year, int month, int day, int hour, int minute, int second,
                               View.OnClickListener cancelListener, View.OnClickListener okListener) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    dialog = DialogWhiteUtil.showDateDialog(BaseActivityDialog.this,
                            years, months, days, hours, minutes, seconds,
                            year, month, day, hour, minute, second,
                            cancelListener, okListener);
                    // The back key is blocked here, but unlike most dialogs in this class a touch
                    // outside is allowed to close it.
                    dialog.setCancelable(false);

                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
            });
        }

    }


    /**
     * 显示可输入Dialog
     */
    public void showEditDialog(final String title, final String initInfo, View.OnClickListener mOKListener) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    // The cancel button gets a null listener, so only mOKListener receives a
                    // callback.
                    dialog = DialogWhiteUtil.createDialogEditNote(BaseActivityDialog.this, title, initInfo,
                            getString(R.string.str_cancel), getString(R.string.str_sure), null, mOKListener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
    }


    /**
     * showLoadDialog
     */
    public void showLoadingProgress(String message, boolean isTimerTask) {
        // Passes no key listener, so any listener set earlier on the shared loading dialog stays
        // attached.
        showLoadingProgress(message, isTimerTask, null);
    }

    /**
     * 显示跳转应用设置中心的对话框
     */
    public void showPermissionTipDialog(String tip, View.OnClickListener mOkListener) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(() -> {
                closeLoadDialog();
                dismissDialog();
                // The second button takes its text from R.string.str_to_open; the first button has
                // no listener, and mOkListener gets the second.
                dialog = DialogWhiteUtil.createDialogWhiteNote(BaseActivityDialog.this,
                        getString(R.string.str_tips),
                        tip,
                        getString(R.string.str_cancel),
                        getString(R.string.str_to_open),
                        null, mOkListener);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });

        }
    }

    /**
     * showQRBarDialog
     */
    public void showQRBarDialog(final Bitmap bitmap,
                                View.OnClickListener listener1,
                                View.OnClickListener listener2,
                                View.OnClickListener listener3) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    // The three listeners are passed through unchanged.
                    dialog = DialogWhiteUtil.createDialogQR(BaseActivityDialog.this, bitmap, listener1, listener2, listener3);
                    dialog.setCancelable(false);

                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
            });
        }
    }

    /**
     * showSeekBarDialog
     */
    public void showSeekBarDialog(final String title, final int degree, View.OnClickListener listener) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    // title and degree are passed through unchanged; the cancel button has no
                    // listener, and listener goes to the confirm button.
                    dialog = DialogWhiteUtil.createDialogProgress(BaseActivityDialog.this,
                            title, degree, getString(R.string.str_cancel),
                            getString(R.string.str_sure), null, listener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
    }

    /**
     * 显示提示框
     */
    public void showTipDialog(final String tip) {
        // Delegates with a null listener, so nothing is called back when the single button is
        // pressed.
        showTipDialog(tip, null);
    }

    /**
     * 显示两个按键的提示框
     */
    public void showTipDialogCancelAndPositive(final String tip, String negativeText, View.OnClickListener lisNegativeText,
                                               View.OnClickListener listener) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    // The caller supplies both the negative text and its listener; the confirm
                    // text is fixed to R.string.str_sure.
                    dialog = DialogWhiteUtil.createDialogWhiteNote(BaseActivityDialog.this,
                            getString(R.string.str_tips),
                            tip,
                            negativeText,
                            getString(R.string.str_sure),
                            lisNegativeText, listener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }

    }

    /**
     * 显示两个按键的提示框 p 显示positive  s 显示secondary
     */
    public void showTipDialogCancelAndPositivePText(final String title, final String tip,
                                                    String pText, String sText,
                                                    View.OnClickListener lisPText,
                                                    View.OnClickListener listener) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    // sText is passed before pText, in the slot the other tip methods fill with
                    // the cancel text.
                    dialog = DialogWhiteUtil.createDialogWhiteNote(BaseActivityDialog.this,
                            title,
                            tip,
                            sText,
                            pText,
                            lisPText, listener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
    }

    /**
     * 显示单个按键的提示框,不可通过返回键，dialog.cancelable=false
     */
    public void showTipDialogCancelORPositive(final String tip, View.OnClickListener listener) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    // listener takes the slot where showTipDialogCancelAndPositive passes
                    // lisNegativeText, and the following slot is null.
                    dialog = DialogWhiteUtil.createDialogWhiteNote(BaseActivityDialog.this,
                            getString(R.string.str_tips),
                            tip,
                            getString(R.string.str_cancel),
                            getString(R.string.str_sure),
                            listener, null);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
    }

    /**
     * 显示版本更新提示框 不可通过返回键，dialog.cancelable=false
     */
    public void showUpdateDialog(boolean forceUpdate, String update, View.OnClickListener listener) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    // Both button texts are literal strings instead of resources; forceUpdate is
                    // handed straight to DialogWhiteUtil.
                    dialog = DialogWhiteUtil.createDialogUpdate(BaseActivityDialog.this, forceUpdate,
                            update, "忽略此版本",
                            "立即更新",
                            null, listener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
    }

    /**
     * showLoadDialog
     */
    private void showLoadingProgress(String message, boolean isAutoDismiss, DialogInterface.OnKeyListener listener) {
        try {
            // This first check avoids posting for a finishing activity; dialogLoading is null
            // until initDialog has run.
            if (!isFinishing() && dialogLoading != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView textView = dialogLoading.findViewById(R.id.tv_message);
                        // A null or empty message leaves the text from the previous show in place.
                        if (textView != null && !TextUtils.isEmpty(message)) {
                            textView.setText(message + "");
                        }
                        if (listener != null)
                            dialogLoading.setOnKeyListener(listener);
                        // Checked again because the activity may start finishing between posting
                        // and running this task.
                        if (isFinishing()) {
                            return;
                        }
                        // If the dialog is already showing, only the text and key listener change,
                        // and an existing auto-dismiss timer keeps running without a restart.
                        if (!dialogLoading.isShowing()) {
                            BackgroundThread.removeTask(autoDismissDialogRunnable);
                            dialogLoading.show();
                            LogUtil.i("倒计时开始:!" + isAutoDismiss);
                            if (isAutoDismiss) {
                                // 1000 * 30 gives 30000 ms; the removeTask just above keeps at
                                // most one automatic close pending.
                                BackgroundThread.postDelayed(autoDismissDialogRunnable, 1000 * 30);
                            }
                        }

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示提示框
     */
    public void showTipDialog(final String tip, View.OnClickListener listener) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();

                    // Passes no cancel text and no cancel listener, unlike the two-button
                    // variants; listener goes to the confirm button.
                    dialog = DialogWhiteUtil.createDialogWhiteNote(BaseActivityDialog.this,
                            getString(R.string.str_tips),
                            tip,
                            null,
                            getString(R.string.str_sure),
                            null, listener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
    }
}
