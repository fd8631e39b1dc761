/*
 * Bottom-sheet picker for a history video type with three rows (all, normal, alarm) that keeps a
 * committed choice and a pending one. Row clicks change only the pending value and the check
 * icons. The confirm button copies pending to committed, reports it to the listener and dismisses,
 * while the close icon restores the committed choice before dismissing. The view and behavior are
 * built once in the constructor, and the dialog is set so that back presses and outside touches do
 * not close it.
 */
package com.fenrotra.android.core.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrotra.android.R;

/**
 * 历史视频类型选择弹框
 */
public class BottomPlaybackTypeDialog implements View.OnClickListener {

    /**
     * Receives the committed type code (99, 2 or 1) when the confirm button is pressed.
     */
    public interface OnClickListener {
        void OnClick(int videoType);
    }

    ImageView closeButton;
    Button sureButton;

    ImageView allVideoIcon;
    RelativeLayout allVideoLayout;
    AppCompatButton allVideoButton;

    ImageView normalVideoIcon;
    RelativeLayout normalVideoLayout;
    AppCompatButton normalVideoButton;

    ImageView alarmVideoIcon;
    RelativeLayout alarmVideoLayout;
    AppCompatButton alarmVideoButton;

    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior mDialogBehavior;

    private OnClickListener onClickListener;

    /**
     * Committed type, returned by getVideoType and reported on confirm; it starts at 99, the value
     * the 'all' row sets.
     */
    private int videoType;
    /**
     * Pending type changed by row clicks; it becomes the committed type only on confirm and is
     * reset to it on close.
     */
    private int tempVideoType;

    private Context context;

    public BottomPlaybackTypeDialog(Context context) {
        this.context = context;
        initBottomSheet();
    }

    public void dismiss() {
        if (bottomSheetDialog == null) {
            return;
        }
        bottomSheetDialog.dismiss();
    }

    public int getVideoType() {
        return videoType;
    }

    /**
     * Peek height is three quarters of the screen height with integer division, e.g. 1920 px gives
     * 1920 - 480 = 1440 and 1922 gives 1922 - 480 = 1442.
     */
    private int getWindowHeight() {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return screenHeight - (screenHeight / 4);
    }

    private void initBottomSheet() {
        if (bottomSheetDialog == null) {
            // 用来实现底部弹出框
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_video_bottomsheet, null, false);
            bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setContentView(contentView);

            closeButton = contentView.findViewById(R.id.iv_close);
            sureButton = contentView.findViewById(R.id.btn_sure);
            closeButton.setOnClickListener(this);
            sureButton.setOnClickListener(this);

            allVideoIcon = contentView.findViewById(R.id.iv_video_all);
            allVideoLayout = contentView.findViewById(R.id.rl_video_all);
            allVideoButton = contentView.findViewById(R.id.btn_video_all);
            allVideoIcon.setOnClickListener(this);
            allVideoLayout.setOnClickListener(this);
            allVideoButton.setOnClickListener(this);

            normalVideoIcon = contentView.findViewById(R.id.iv_video_normal);
            normalVideoLayout = contentView.findViewById(R.id.rl_video_normal);
            normalVideoButton = contentView.findViewById(R.id.btn_video_normal);
            normalVideoIcon.setOnClickListener(this);
            normalVideoLayout.setOnClickListener(this);
            normalVideoButton.setOnClickListener(this);

            alarmVideoIcon = contentView.findViewById(R.id.iv_video_alarm);
            alarmVideoLayout = contentView.findViewById(R.id.rl_video_alarm);
            alarmVideoButton = contentView.findViewById(R.id.btn_video_alarm);
            alarmVideoIcon.setOnClickListener(this);
            alarmVideoLayout.setOnClickListener(this);
            alarmVideoButton.setOnClickListener(this);

            // The sheet behavior belongs to the parent that setContentView wraps around the
            // inflated view, so it can only be looked up after that call.
            mDialogBehavior = BottomSheetBehavior.from((View) contentView.getParent());
            mDialogBehavior.setPeekHeight(getWindowHeight());
        }
        // When the sheet is swiped fully hidden, the dialog is dismissed and the state is reset to
        // collapsed so the next show does not open a hidden sheet.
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

        // Both values start on the 'all' row and its icon is shown, so a fresh dialog shows a
        // consistent selection.
        videoType = 99;
        tempVideoType = videoType;
        showEventType(videoType);
    }

    /**
     * Shows only the check icon for the given type code; a code other than 99, 2 or 1 leaves the
     * icons unchanged.
     */
    private void showEventType(int type) {
        switch (type) {
            case 99:
                allVideoIcon.setVisibility(View.VISIBLE);
                normalVideoIcon.setVisibility(View.INVISIBLE);
                alarmVideoIcon.setVisibility(View.INVISIBLE);
                break;
            case 2:
                allVideoIcon.setVisibility(View.INVISIBLE);
                normalVideoIcon.setVisibility(View.VISIBLE);
                alarmVideoIcon.setVisibility(View.INVISIBLE);
                break;
            case 1:
                allVideoIcon.setVisibility(View.INVISIBLE);
                normalVideoIcon.setVisibility(View.INVISIBLE);
                alarmVideoIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void show() {
        if (bottomSheetDialog == null) {
            return;
        }
        bottomSheetDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Discarding: the icons and the pending value go back to the committed type, so
            // reopening shows the last confirmed choice.
            case R.id.iv_close:
                showEventType(videoType);
                tempVideoType = videoType;
                dismiss();
                break;
            // The listener is called after videoType is updated, so getVideoType inside the
            // callback already returns the new value.
            case R.id.btn_sure:
                videoType = tempVideoType;
                if (onClickListener != null) {
                    onClickListener.OnClick(videoType);
                }
                dismiss();
                break;
            // The row layout and its button select the same type; nothing is reported until
            // confirm.
            case R.id.rl_video_all:
            case R.id.btn_video_all:
                tempVideoType = 99;
                showEventType(tempVideoType);
                break;
            case R.id.rl_video_normal:
            case R.id.btn_video_normal:
                tempVideoType = 2;
                showEventType(tempVideoType);
                break;
            case R.id.rl_video_alarm:
            case R.id.btn_video_alarm:
                tempVideoType = 1;
                showEventType(tempVideoType);
                break;
        }
    }
}
