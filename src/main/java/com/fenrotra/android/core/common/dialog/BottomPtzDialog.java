/*
 * Non-fragment bottom sheet that shows the multi_view_ptz_menu_x_layout panel with a close icon.
 * The constructor inflates the layout, builds the BottomSheetDialog and configures its behavior
 * once; show, dismiss and isShowing then act on that single dialog. Unlike the fragment-based
 * dialogs, it hosts no child fragment, and back presses or outside touches close it.
 */
package com.fenrotra.android.core.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrotra.android.R;
import com.fenrotra.android.core.utils.AppResUtils;

public class BottomPtzDialog implements View.OnClickListener {

    ImageView closeButton;

    private Context context;

    /**
     * Built once by initBottomSheet and reused, so each show reopens the same view tree with
     * whatever state its views hold.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior mDialogBehavior;

    public BottomPtzDialog(Context context) {
        this.context = context;
        initBottomSheet();
    }

    /**
     * Three quarters of the screen height by integer division, e.g. 2400 px gives 2400 - 600 =
     * 1800.
     */
    private int getWindowHeight() {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return screenHeight - (screenHeight / 4);
    }

    private void initBottomSheet() {
        if (bottomSheetDialog == null) {
            // 用来实现底部弹出框
            View contentView = LayoutInflater.from(context).inflate(R.layout.multi_view_ptz_menu_x_layout, null, false);
            bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog_transparent);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setContentView(contentView);
            contentView.setBackgroundColor(AppResUtils.getColor(R.color.gray_bg_nofile));

            initView(contentView);

            // The behavior is looked up on the parent that setContentView wraps around the
            // content, so this must follow that call.
            mDialogBehavior = BottomSheetBehavior.from((View) contentView.getParent());
            // BottomSheet 默认高度
            mDialogBehavior.setPeekHeight(getWindowHeight());
            // 是否可以隐藏
            mDialogBehavior.setHideable(false);
            // 是否跳过折叠
            mDialogBehavior.setSkipCollapsed(true);
        }
        // If the sheet reports STATE_HIDDEN, the dialog is dismissed and the state is reset to
        // collapsed so a later show starts visible.
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    private void initView(View view) {
        LinearLayout llAddPreset = view.findViewById(R.id.ll_add_preset);

        closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
    }

    public void dismiss() {
        if (bottomSheetDialog == null) {
            return;
        }
        bottomSheetDialog.dismiss();
    }

    public boolean isShowing() {
        if (bottomSheetDialog == null) {
            return false;
        }
        return bottomSheetDialog.isShowing();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Calling show while the sheet is already visible does nothing, so repeated taps do not
     * re-trigger show.
     */
    public void show() {
        if (bottomSheetDialog == null) {
            return;
        }
        if (isShowing()) {
            return;
        }
        bottomSheetDialog.show();
    }
}
