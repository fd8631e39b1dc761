/*
 * Shows PTZ scan modes in a RecyclerView. The five known names are mapped to localized labels and
 * icons, and any other name is shown unchanged with a default icon. Selection is stored on the
 * ScanTypeEntity objects. A tap reports the raw name to the listener and then makes that row the
 * only selected one. cancelSelected clears every selection.
 */
package com.fenrotra.android.core.activity.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.ScanTypeEntity;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.List;

public class PTZScanAdapter extends RecyclerView.Adapter<PTZScanAdapter.ViewHolder> {

    private List<ScanTypeEntity> scan;
    private Context context;
    /**
     * Optional; a tap still updates the selection when no listener is set.
     */
    private OnClickListener onClickListener;

    public PTZScanAdapter(Context context) {
        this.context = context;
    }

    public interface OnClickListener {
        void onItemClick(String name);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        ImageView selectStateImage;
        public ViewHolder(View view) {
            super(view);
            typeText = (TextView) view.findViewById(R.id.tv_scan_type);
            selectStateImage = view.findViewById(R.id.iv_select_state);
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isNullOrEmpty(scan) ? 0 : scan.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setScan(List<ScanTypeEntity> scan) {
        this.scan = scan;
        notifyDataSetChanged();
    }

    public void cancelSelected() {
        if (CollectionUtils.isNullOrEmpty(scan)) {
            return;
        }

        for (ScanTypeEntity scanTypeEntity : scan) {
            scanTypeEntity.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String scanName = scan.get(position).getName();
        int scanSrs = 0;
        // A switch on a String throws NullPointerException if the name is null.
        switch (scanName) {
            case "horizontal":
                scanName = context.getString(R.string.str_hor_scan);
                scanSrs = R.drawable.ic_scan_hor;
                break;
            case "vertical":
                scanName = context.getString(R.string.str_ver_scan);
                scanSrs = R.drawable.ic_scan_var;
                break;
            case "random":
                scanName = context.getString(R.string.str_random_scan);
                scanSrs = R.drawable.ic_scan_random;
                break;
            case "wave":
                scanName = context.getString(R.string.str_wave_scan);
                scanSrs = R.drawable.ic_scan_wave;
                break;
            case "frame":
                scanName = context.getString(R.string.str_frame_scan);
                scanSrs = R.drawable.ic_scan_frame;
                break;
            // Unknown names keep their raw text and get the generic scan icon.
            default:
                scanName = scan.get(position).getName();
                scanSrs = R.drawable.ic_play_tab_scan;
                break;
        }

        holder.typeText.setText(scanName);
        holder.typeText.setCompoundDrawables(AppResUtils.getSafeDrawable(scanSrs), null, null, null);

        if (scan.get(position).isSelected()) {
            holder.selectStateImage.setImageResource(R.drawable.ic_selected);
        } else {
            holder.selectStateImage.setImageResource(R.drawable.ic_un_select);
        }

        // The lambda captures the position from this bind. The notifyDataSetChanged call at the
        // end rebinds every row, so the captured positions are refreshed.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                // The listener receives the untranslated name, such as "wave", not the label shown
                // on screen.
                onClickListener.onItemClick(scan.get(position).getName());
            }
            for (ScanTypeEntity scanTypeEntity : scan) {
                scanTypeEntity.setSelected(false);
            }
            ScanTypeEntity typeEntity = scan.get(position);
            // All flags were just cleared, so this toggle always selects the row; tapping a row
            // that is already selected keeps it selected.
            scan.get(position).setSelected(!typeEntity.isSelected());

            notifyDataSetChanged();
        });

    }

    @Override
    public PTZScanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout_ attributes on the item's root view are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ptz_scan, null, false);
        return new PTZScanAdapter.ViewHolder(view);
    }
}
