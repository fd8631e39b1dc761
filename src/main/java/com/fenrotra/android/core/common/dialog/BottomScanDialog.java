/*
 * Bottom sheet listing scan options in a RecyclerView, with a stop button and a close icon. The
 * constructor builds the dialog, the adapter and the sheet behavior once; show(list) hands the
 * list to the adapter and opens the sheet. Item clicks and the stop button both go to the single
 * PTZScanAdapter.OnClickListener set by the caller. The stop button passes the literal "stop"
 * after clearing the adapter's selection.
 */
package com.fenrotra.android.core.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.adapter.PTZScanAdapter;
import com.fenrotra.android.core.entity.ScanTypeEntity;
import com.fenrotra.android.core.utils.AppResUtils;

import java.util.List;

public class BottomScanDialog implements View.OnClickListener {

    private Context context;
    private RecyclerView rvPtzScan;
    private Button btnStopScan;
    private ImageView ivClose;

    /**
     * The last list handed to show and passed on to the adapter.
     */
    private List<ScanTypeEntity> scanTypeEntityList;
    private PTZScanAdapter ptzScanAdapter;
    private PTZScanAdapter.OnClickListener onClickListener;

    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior mDialogBehavior;

    public BottomScanDialog(Context context) {
        this.context = context;
        initBottomSheet();
    }

    /**
     * Peek height is three quarters of the screen height, e.g. 1080 px gives 1080 - 270 = 810.
     */
    private int getWindowHeight() {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return screenHeight - (screenHeight / 4);
    }

    private void initBottomSheet() {
        if (bottomSheetDialog == null) {
            // 用来实现底部弹出框
            View contentView = LayoutInflater.from(context).inflate(R.layout.multi_view_ptz_scan_layout, null, false);
            bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog_transparent);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setContentView(contentView);
            contentView.setBackgroundColor(AppResUtils.getColor(R.color.gray_bg_nofile));

            initView(contentView);

            // Looked up from the parent created by setContentView, so the lookup must come after
            // it.
            mDialogBehavior = BottomSheetBehavior.from((View) contentView.getParent());
            // BottomSheet 默认高度
            mDialogBehavior.setPeekHeight(getWindowHeight());
            // 是否可以隐藏
            mDialogBehavior.setHideable(false);
            // 是否跳过折叠
            mDialogBehavior.setSkipCollapsed(true);
        }
        // On STATE_HIDDEN the dialog is dismissed and the state is put back to collapsed for the
        // next show.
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
        rvPtzScan = view.findViewById(R.id.rv_ptz_scan);
        ivClose = view.findViewById(R.id.iv_close);
        btnStopScan = view.findViewById(R.id.btn_stop_scan);

        btnStopScan.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        // The stop button is shown on every dialog built here.
        btnStopScan.setVisibility(View.VISIBLE);

        ptzScanAdapter = new PTZScanAdapter(context);
        rvPtzScan.setAdapter(ptzScanAdapter);
        rvPtzScan.setLayoutManager(new LinearLayoutManager(context));
        // The lambda reads the field at click time, so a listener set later through
        // setOnClickListener still receives item clicks; with none set, the click is dropped.
        ptzScanAdapter.setOnClickListener(item -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(item);
            }
        });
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
            // The selection is cleared and "stop" is sent only when a listener is set; with none,
            // the button has no effect. Listeners tell this apart from item clicks by the value.
            case R.id.btn_stop_scan:
                if (onClickListener != null) {
                    ptzScanAdapter.cancelSelected();
                    onClickListener.onItemClick("stop");
                }
                break;
        }
    }

    public void setOnClickListener(PTZScanAdapter.OnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * While the sheet is already visible, the call returns before touching the adapter, so a new
     * list passed at that point is not shown.
     */
    public void show(List<ScanTypeEntity> scanTypeEntityList) {
        if (bottomSheetDialog == null) {
            return;
        }
        if (isShowing()) {
            return;
        }
        this.scanTypeEntityList = scanTypeEntityList;
        ptzScanAdapter.setScan(scanTypeEntityList);
        bottomSheetDialog.show();
    }
}
