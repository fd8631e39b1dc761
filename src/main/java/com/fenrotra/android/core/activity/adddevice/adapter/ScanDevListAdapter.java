/*
 * Lists BluetoothDeviceEntity items as rows labelled with each device's name, and passes the
 * tapped entity to an OnClickListener. setDeviceList sorts the list it is given in their natural
 * order before redrawing. The displayed order therefore follows the entity's compareTo, not the
 * order the caller built.
 */
package com.fenrotra.android.core.activity.adddevice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.BluetoothDeviceEntity;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.Collections;
import java.util.List;

public class ScanDevListAdapter extends RecyclerView.Adapter<ScanDevListAdapter.ViewHolder> {

    private List<BluetoothDeviceEntity> deviceList;

    private OnClickListener onClickListener;

    @Override
    public int getItemCount() {
        // Null or empty yields zero rows, so onBindViewHolder only runs with a populated list.
        return CollectionUtils.isNullOrEmpty(deviceList) ? 0 : deviceList.size();
    }

    public void setDeviceList(List<BluetoothDeviceEntity> deviceList) {
        this.deviceList = deviceList;
        // Sorts the caller's own list in place, because the field and the argument are the same
        // object. A null argument is not guarded here and fails in Collections.sort.
        Collections.sort(deviceList);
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
        // The row's click handler captures this entity, so taps report the device bound at this
        // position.
        BluetoothDeviceEntity device = deviceList.get(position);
        holder.tvDevName.setText(device.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when tapped, so setting the listener after the rows are shown still works.
                // With no listener set, taps do nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(device);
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
        void onClick(BluetoothDeviceEntity deviceInfo);
    }
}
