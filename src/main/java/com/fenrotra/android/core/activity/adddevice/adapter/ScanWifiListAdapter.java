/*
 * Shows scanned Wi-Fi networks as rows with a signal-level icon and name, and reports the tapped
 * network's name through OnClickListener. setItemType gives every row the same view type.
 * TYPE_SELECTED picks the layout that can highlight the network named by setCurWifiName, and any
 * other value picks the plain layout. setScanResults and setCurWifiName redraw the rows.
 * setItemType does not, so a new type shows only after one of those refreshes.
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
import com.fenrotra.android.core.entity.ScanWifiEntity;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.List;
import java.util.Objects;

public class ScanWifiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Value of itemType that selects item_selected_wifi and SelectedViewHolder. Every other value,
     * including the default 0, selects item_scan_wifi.
     */
    public static final int TYPE_SELECTED = 1;

    /**
     * Name compared against each row's name to decide which row is highlighted. It may be null.
     */
    private String curWiFiName;

    private List<ScanWifiEntity> scanResults;

    private OnClickListener onClickListener;

    /**
     * Returned for every position by getItemViewType, so all rows share one layout at a time.
     */
    private int itemType;

    private boolean isCurWifi(String wifiName) {
        // Objects.equals treats two nulls as equal, so a row whose name is null matches when
        // curWiFiName was never set.
        return Objects.equals(curWiFiName, wifiName);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isNullOrEmpty(scanResults) ? 0 : scanResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The result becomes the viewType passed to onCreateViewHolder, which is how setItemType
        // picks the row layout.
        return itemType;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvWifiName;

        private ImageView ivRssi;

        private ImageView ivWifiLock;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvWifiName = itemView.findViewById(R.id.tv_wifi_name);
            ivRssi = itemView.findViewById(R.id.iv_rssi);
            ivWifiLock = itemView.findViewById(R.id.iv_wifi_lock);
        }
    }

    public static class SelectedViewHolder extends RecyclerView.ViewHolder {

        private TextView tvWifiName;

        private ImageView ivRssi;
        private ImageView ivWifiLock;
        private ImageView ivCheck;
        private TextView tvPhoneTip;

        public SelectedViewHolder(@NonNull View itemView) {
            super(itemView);

            tvWifiName = itemView.findViewById(R.id.tv_wifi_name);
            ivRssi = itemView.findViewById(R.id.iv_rssi);
            ivWifiLock = itemView.findViewById(R.id.iv_wifi_lock);
            ivCheck = itemView.findViewById(R.id.iv_check);
            tvPhoneTip = itemView.findViewById(R.id.tv_phone_wifi_tip);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScanWifiEntity scanWifi = scanResults.get(position);
        // The holder's class, fixed by onCreateViewHolder from the view type, decides which branch
        // binds it.
        if (holder instanceof ViewHolder) {
            ViewHolder normalHolder = (ViewHolder) holder;
            // Only levels 1 to 4 map to an icon. For any other level no icon is set, and the row
            // keeps whatever it already shows.
            if (scanWifi.getRssi() == 1) {
                normalHolder.ivRssi.setImageResource(R.drawable.ic_wifi_rssi_1);
            }
            if (scanWifi.getRssi() == 2) {
                normalHolder.ivRssi.setImageResource(R.drawable.ic_wifi_rssi_2);
            }
            if (scanWifi.getRssi() == 3) {
                normalHolder.ivRssi.setImageResource(R.drawable.ic_wifi_rssi_3);
            }
            if (scanWifi.getRssi() == 4) {
                normalHolder.ivRssi.setImageResource(R.drawable.ic_wifi_rssi_4);
            }
            normalHolder.tvWifiName.setText(scanWifi.getName());
        } else if (holder instanceof SelectedViewHolder) {
            SelectedViewHolder selectedHolder = (SelectedViewHolder) holder;
            if (scanWifi.getRssi() == 1) {
                selectedHolder.ivRssi.setImageResource(R.drawable.ic_wifi_rssi_1);
            }
            if (scanWifi.getRssi() == 2) {
                selectedHolder.ivRssi.setImageResource(R.drawable.ic_wifi_rssi_2);
            }
            if (scanWifi.getRssi() == 3) {
                selectedHolder.ivRssi.setImageResource(R.drawable.ic_wifi_rssi_3);
            }
            if (scanWifi.getRssi() == 4) {
                selectedHolder.ivRssi.setImageResource(R.drawable.ic_wifi_rssi_4);
            }
            selectedHolder.tvWifiName.setText(scanWifi.getName());
            // The matching network gets the theme color with the check mark and phone tip visible.
            // Every other row resets all three, because recycled holders may carry the highlight
            // from an earlier row.
            if (isCurWifi(scanWifi.getName())) {
                selectedHolder.tvWifiName.setTextColor(AppResUtils.getColor(R.color.hh_theme_color));
                selectedHolder.ivCheck.setVisibility(View.VISIBLE);
                selectedHolder.tvPhoneTip.setVisibility(View.VISIBLE);
            } else {
                selectedHolder.tvWifiName.setTextColor(AppResUtils.getColor(R.color.black));
                // INVISIBLE keeps the check mark's space so names stay aligned, while GONE removes
                // the tip's space entirely.
                selectedHolder.ivCheck.setVisibility(View.INVISIBLE);
                selectedHolder.tvPhoneTip.setVisibility(View.GONE);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Reports the network name, not the entity, so the caller gets no signal level
                    // or other fields.
                    onClickListener.onClick(scanWifi.getName());
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, i.e. the current itemType. TYPE_SELECTED gets the
        // selected layout, and anything else falls through to the plain one.
        if (viewType == TYPE_SELECTED) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_wifi, null, false);
            return new SelectedViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_wifi, null, false);
        return new ViewHolder(view);
    }

    public void setCurWifiName(String curWiFiName) {
        this.curWiFiName = curWiFiName;
        // The name is stored even with no results, so it is used at the next bind after
        // setScanResults. The redraw is skipped because there are no rows to update.
        if (CollectionUtils.isNullOrEmpty(scanResults)) {
            return;
        }
        notifyDataSetChanged();
    }

    public void setItemType(int itemType) {
        // No notify here, so bound rows keep their old layout until the next setScanResults or
        // setCurWifiName redraw.
        this.itemType = itemType;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setScanResults(List<ScanWifiEntity> scanResults) {
        // Keeps the caller's list reference. The null and empty cases are handled by getItemCount
        // returning zero.
        this.scanResults = scanResults;
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void onClick(String wifiName);
    }
}
