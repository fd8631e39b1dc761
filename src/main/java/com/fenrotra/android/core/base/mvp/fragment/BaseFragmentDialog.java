/*
 * Gives fragments of the Fragmentation library one shared loading spinner, one tip dialog and
 * toasts, all tied to the host activity that is captured in onAttach and cleared in onDetach.
 * initDialog must build the spinner before showBigLoadingProgress can show it, and a show call may
 * start a background timer that calls closeLoading after 30 seconds. Tip dialogs first close the
 * spinner and dismiss the current dialog, so the dialog field holds one tip at a time. Dialog show
 * and dismiss steps are posted through runOnUiThread, so callers may use them from any thread.
 */
package com.fenrotra.android.core.base.mvp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.fenrotra.android.R;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.common.dialog.LoadingDialogUtil;
import com.fenrotra.android.core.utils.BackgroundThread;
import com.fenrotra.android.core.utils.ToastUtil;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

public class BaseFragmentDialog extends SupportFragment {
    /**
     * Spinner built once by initDialog and reused; while it is null, showBigLoadingProgress shows
     * nothing.
     */
    private Dialog dialogLoading;
    /**
     * Current tip dialog; dismissDialog dismisses it and sets it to null, and each tip method
     * replaces it.
     */
    public Dialog dialog;

    /**
     * Host activity, copied from the library's _mActivity in onAttach and set to null in onDetach;
     * the null and finishing checks below cover calls made outside that window.
     */
    public SupportActivity mActivity;

    public void dismissDialog() {
        // With the fragment detached there is no activity to post to, so the dismissal is skipped
        // and the field keeps its dialog.
        if (null != mActivity) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != dialog) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
        }
    }

    public void initDialog() {
        // Must run after onAttach, since the dialog is built on mActivity; back press can cancel
        // the spinner but an outside touch cannot.
        dialogLoading = LoadingDialogUtil.createBigLoadingDialog(mActivity,
                getString(R.string.tp_loading));
        dialogLoading.setCancelable(true);
        dialogLoading.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = _mActivity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    public void showBigLoadingProgress(String msg) {
        showBigLoadingProgress(msg, false);
    }

    public void showTipDialog(String content) {
        showTipDialog(content, null);
    }

    public void showTipDialogCancelAndPositive(final String msg,
                                               final View.OnClickListener listener) {
        if (null == mActivity || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This runnable is already on the UI thread, so the runOnUiThread calls inside
                // closeLoading and dismissDialog run at once, and the old dialog is gone and the
                // field is null before the new one is assigned.
                closeLoading();
                dismissDialog();
                dialog = DialogWhiteUtil.createDialogWhiteNote(mActivity,
                        getString(R.string.str_tips), msg,
                        getString(R.string.str_cancel),
                        getString(R.string.str_sure), null, listener);
                // Neither back press nor an outside touch closes the tip.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    public void showToast(String content) {
        if (null == mActivity || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        ToastUtil.show(mActivity, content);
    }

    public void showBigLoadingProgress(final String msg, final boolean needAutoDismiss) {
        LogUtil.i("showBigLoading");
        try {
            // If mActivity is null, the isFinishing call throws and the catch below swallows it,
            // so no spinner appears.
            if (!mActivity.isFinishing() && null != dialogLoading) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView tv = dialogLoading.findViewById(R.id.tv_message);
                        // An empty message keeps whatever text the spinner already shows.
                        if (tv != null && !TextUtils.isEmpty(msg)) {
                            tv.setText(msg + "");
                        }
                        // A spinner that is already showing is left alone, and so is any
                        // auto-dismiss timer that is running for it.
                        if (!_mActivity.isFinishing() && !dialogLoading.isShowing()) {
                            dialogLoading.show();
                            // Clears the timer from an earlier show so that only the current
                            // request can close the spinner; with needAutoDismiss the timer is set
                            // again for 30000 ms, and the runnable then posts closeLoading back to
                            // the UI thread.
                            BackgroundThread.removeTask(autoDismissDialogRunnable);
                            if (needAutoDismiss) {
                                BackgroundThread.postDelayed(autoDismissDialogRunnable, 30000);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeLoading() {
        try {
            if (null != mActivity) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialogLoading != null && dialogLoading.isShowing()) {
                            // Cancels a pending auto-dismiss so that it cannot fire later and
                            // close a spinner shown by a later request.
                            BackgroundThread.removeTask(autoDismissDialogRunnable);
                            dialogLoading.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One timer task shared by every show call, so that removeTask can cancel it by identity.
     */
    private Runnable autoDismissDialogRunnable = new Runnable() {
        public void run() {
            closeLoading();
        }
    };

    public void showTipDialog(final String content,
                              final View.OnClickListener listener) {
        if (null == mActivity || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeLoading();
                dismissDialog();
                // Single-button tip: the cancel label is null, the confirm button uses the okay
                // string, and listener is passed through to the dialog utility.
                dialog = DialogWhiteUtil
                        .createDialogWhiteNote(mActivity,
                                getString(R.string.str_tips), content,
                                null, getString(R.string.str_okey), null,
                                listener);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }
}
