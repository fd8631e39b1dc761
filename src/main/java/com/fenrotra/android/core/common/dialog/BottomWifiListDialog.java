/*
 * Bottom sheet listing scanned Wi-Fi networks with a tap-to-refresh view and a confirm button.
 * Events reach the caller through one OnClickListener as a type string plus data. A tapped item
 * from ScanWifiListAdapter sends "click_item" with that item, and a tap on the refresh view sends
 * "click_refresh" with an empty string. refreshWifiList stops the refresh indicator and replaces
 * the adapter's list, pairing with the indicator started by show(true) or showRefresh.
 */
package com.fenrotra.android.core.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.adddevice.adapter.ScanWifiListAdapter;
import com.fenrotra.android.core.common.view.refresh.RefreshView;
import com.fenrotra.android.core.entity.ScanWifiEntity;
import com.fenrotra.android.core.utils.ActivityUtils;

import java.util.List;

public class BottomWifiListDialog implements View.OnClickListener {

    /**
     * type is "click_item" or "click_refresh"; data is the tapped item for the first and an empty
     * string for the second.
     */
    public interface OnClickListener {
        void onClick(String type, String data);
    }

    RefreshView refreshView;
    Button sureButton;
    RecyclerView wifiListView;

    private Context context;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior mDialogBehavior;

    private ScanWifiListAdapter adapter;

    private OnClickListener onClickListener;

    public BottomWifiListDialog(Context context) {
        this.context = context;
        initBottomSheet();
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
            case R.id.refresh_view:
                // Taps that ActivityUtils.isFastClick reports as too quick are dropped before any
                // refresh request is sent.
                if (ActivityUtils.isFastClick()) {
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onClick("click_refresh", "");
                }
                break;
            // The confirm button only closes the sheet; item choices are reported as they are
            // tapped.
            case R.id.btn_sure:
                dismiss();
                break;
        }
    }

    /**
     * Needs the views built by the constructor; the indicator is finished before the new results
     * are set.
     */
    public void refreshWifiList(List<ScanWifiEntity> scanWifiEntityList) {
        refreshView.finishRefresh();
        adapter.setScanResults(scanWifiEntityList);
    }

    /**
     * Peek height is three quarters of the screen height, e.g. 2340 px gives 2340 - 585 = 1755.
     */
    private int getWindowHeight() {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return screenHeight - (screenHeight / 4);
    }

    private void initBottomSheet() {
        if (bottomSheetDialog == null) {
            // 用来实现底部弹出框
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_wifi_list_bottomsheet, null, false);
            bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setContentView(contentView);
            // 初始化数据
            adapter = new ScanWifiListAdapter();
            // The item lambda reads onClickListener at click time, so the listener may be
            // registered after construction.
            adapter.setOnClickListener(item -> {
                if (onClickListener != null) {
                    onClickListener.onClick("click_item", item);
                }
            });
            // 初始布局
            refreshView = contentView.findViewById(R.id.refresh_view);
            sureButton = contentView.findViewById(R.id.btn_sure);
            wifiListView = contentView.findViewById(R.id.rv_wifi_list);
            // 监听
            refreshView.setOnClickListener(this);
            sureButton.setOnClickListener(this);
            // 绑定
            wifiListView.setLayoutManager(new LinearLayoutManager(context));
            wifiListView.setAdapter(adapter);
            // The behavior comes from the parent that setContentView creates, so it is looked up
            // after that call.
            mDialogBehavior = BottomSheetBehavior.from((View) contentView.getParent());
            mDialogBehavior.setPeekHeight(getWindowHeight());
        }
        // Reaching STATE_HIDDEN dismisses the dialog and resets the state to collapsed so the next
        // show is not hidden.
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

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void show(boolean showProgress) {
        if (bottomSheetDialog == null) {
            return;
        }
        // The indicator starts before the isShowing check, so show(true) on an open sheet still
        // starts the refresh display without reopening the sheet.
        if (showProgress) {
            refreshView.showRefresh();
        }
        if (isShowing()) {
            return;
        }
        bottomSheetDialog.show();
    }

    public void showRefresh() {
        if (bottomSheetDialog == null) {
            return;
        }
        refreshView.showRefresh();
    }
}
