/*
 * Builds a loading Dialog with the loading_dialog style from the dialog_write_card_loading layout,
 * with the given message placed in it. The caller must show and dismiss the returned dialog.
 */
package com.fenrotra.android.core.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.android.R;

public class LoadingDialogUtil {

    @SuppressLint("StaticFieldLeak")
    public static Dialog createBigLoadingDialog(Context context, String message) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_write_card_loading, null);
        TextView tvMessage = (TextView) layout.findViewById(R.id.tv_message);
        // Because of this check, a layout without tv_message still yields a working dialog, just
        // without the message text.
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setContentView(layout);
        return loadingDialog;
    }

}
