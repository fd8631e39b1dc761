/*
 * Lists LocalSearchDevEntity items as rows showing each device's UUID, and reports a tap as that
 * device's UUID and IP address. setDeviceList holds the caller's list and redraws every row. The
 * click handler reads both values from the bound entity when the row is tapped.
 */
package com.fenrotra.android.core.activity.adddevice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.LocalSearchDevEntity;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.List;

public class ScanDevVerListAdapter extends RecyclerView.Adapter<ScanDevVerListAdapter.ViewHolder> {

    private List<LocalSearchDevEntity> deviceList;

    private OnClickListener onClickListener;

    @Override
    public int getItemCount() {
        // Null or empty means zero rows, so binding never touches a null list.
        return CollectionUtils.isNullOrEmpty(deviceList) ? 0 : deviceList.size();
    }

    public void setDeviceList(List<LocalSearchDevEntity> deviceList) {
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
        // Captured by the click handler below, so both the UUID and the IP address come from the
        // entity bound to this row.
        LocalSearchDevEntity device = deviceList.get(position);
        String uuid = device.getUuid();
        holder.tvCameraName.setText(uuid);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Getters are called at tap time, so any change to the entity after binding is
                    // reflected in what the listener receives.
                    onClickListener.onClick(device.getUuid(), device.getIpAddress());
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
        void onClick(String uuid, String ipAddress);
    }
}
