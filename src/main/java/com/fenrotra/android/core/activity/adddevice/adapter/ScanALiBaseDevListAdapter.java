/*
 * Lists DeviceInfo entries as rows, each labelled with the deviceApSsid from its DCConfigParams,
 * and hands the tapped row's DeviceInfo to an OnClickListener. setDeviceList stores the caller's
 * list reference and redraws every row. onBindViewHolder reads from that list by position. Changes
 * the caller makes to the list later show only after a new setDeviceList call or another refresh.
 */
package com.fenrotra.android.core.activity.adddevice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.fenrotra.android.R;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.List;

public class ScanALiBaseDevListAdapter extends RecyclerView.Adapter<ScanALiBaseDevListAdapter.ViewHolder> {

    private List<DeviceInfo> deviceList;

    private OnClickListener onClickListener;

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so onBindViewHolder is never called while
        // deviceList is null.
        return CollectionUtils.isNullOrEmpty(deviceList) ? 0 : deviceList.size();
    }

    public void setDeviceList(List<DeviceInfo> deviceList) {
        this.deviceList = deviceList;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCameraName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCameraName = itemView.findViewById(R.id.tv_camera);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click handler captures this DeviceInfo, so a tap reports the entry the row was last
        // bound to.
        DeviceInfo deviceInfo = deviceList.get(position);
        String deviceApSsid = deviceInfo.getDCConfigParams().deviceApSsid;
        holder.tvCameraName.setText(deviceApSsid);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so one set after binding still takes
                // effect. With none set, taps are ignored.
                if (onClickListener != null) {
                    onClickListener.onClick(deviceInfo);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_dev_vertical, null, false);
        return new ViewHolder(view);
    }

    public interface OnClickListener {
        void onClick(DeviceInfo deviceInfo);
    }
}
