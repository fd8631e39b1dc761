/*
 * Lists Wi-Fi scan results as rows showing each result's SSID, and passes the tapped ScanResult to
 * an OnClickListener. setDeviceList keeps the caller's list reference and redraws all rows.
 * Binding indexes into that list by position.
 */
package com.fenrotra.android.core.activity.adddevice.adapter;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.List;

public class ScanDevApListAdapter extends RecyclerView.Adapter<ScanDevApListAdapter.ViewHolder> {

    private List<ScanResult> deviceList;

    private OnClickListener onClickListener;

    @Override
    public int getItemCount() {
        // Null or empty gives zero rows, so binding never dereferences a null list.
        return CollectionUtils.isNullOrEmpty(deviceList) ? 0 : deviceList.size();
    }

    public void setDeviceList(List<ScanResult> deviceList) {
        this.deviceList = deviceList;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDevName;

        private ImageView ivAdd;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDevName = itemView.findViewById(R.id.tv_dev_name);
            ivAdd = itemView.findViewById(R.id.iv_add);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured by the anonymous click handler below, so the callback receives the ScanResult
        // bound to this row.
        ScanResult scanResult = deviceList.get(position);
        holder.tvDevName.setText(scanResult.SSID);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked when the row is tapped, not when it is bound. Rows bound before
                // setOnClickListener still report taps once a listener exists.
                if (onClickListener != null) {
                    onClickListener.onClick(scanResult);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_dev, null, false);
        return new ViewHolder(view);
    }

    public interface OnClickListener {
        void onClick(ScanResult scanResult);
    }
}
