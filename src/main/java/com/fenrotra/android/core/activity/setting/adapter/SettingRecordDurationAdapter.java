/*
 * Shows the selectable video packet durations as RecyclerView rows and keeps one of them marked
 * once the user taps. Each bind draws the tick icon and a duration text formatted from the packet
 * time. A tap rewrites the selected flags on the shared entities and redraws, and
 * getSelectedPacketTime reads the chosen duration back.
 */
package com.fenrotra.android.core.activity.setting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.RecordPacketTimeEntity;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.GlobalContextUtil;

import java.util.List;

public class SettingRecordDurationAdapter extends RecyclerView.Adapter<SettingRecordDurationAdapter.ViewHolder> {

    /**
     * Held by reference, so selection flags set here are visible through getPacketTimeLenList and
     * to the list's owner.
     */
    private List<RecordPacketTimeEntity> packetTimeLenList;

    @Override
    public int getItemCount() {
        if (CollectionUtils.isNullOrEmpty(packetTimeLenList)) {
            return 0;
        } else {
            return packetTimeLenList.size();
        }
    }

    /**
     * 获取数据源
     */
    public List<RecordPacketTimeEntity> getPacketTimeLenList() {
        return packetTimeLenList;
    }

    /**
     * 得到选择的录像打包时长
     */
    public int getSelectedPacketTime() {
        // Stays 0 when no entity is selected, so callers get 0 rather than an error when nothing
        // is chosen.
        int result = 0;
        for (RecordPacketTimeEntity recordPacketTimeEntity : packetTimeLenList) {
            if (recordPacketTimeEntity.isSelected()) {
                result = recordPacketTimeEntity.getPacketTime();
                break;
            }
        }
        return result;
    }

    /**
     * 更新数据源
     */
    public void setPacketTimeLenList(List<RecordPacketTimeEntity> packetTimeLenList) {
        this.packetTimeLenList = packetTimeLenList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecordPacketTimeEntity timeEntity = packetTimeLenList.get(position);
        if (timeEntity.isSelected()) {
            holder.ivSelectState.setImageResource(R.drawable.ic_selected);
        } else {
            holder.ivSelectState.setImageResource(R.drawable.ic_un_select);
        }
        // The label comes from the top activity's str_record_duration format string filled with
        // the packet time, so an activity must be in front when rows are bound.
        holder.tvRecordDuration.setText(GlobalContextUtil.getTopActivity().getString(R.string.str_record_duration, timeEntity.getPacketTime()));

        holder.rlRecordDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag first means the toggle always turns this row on. Tapping the
                // selected row keeps it selected, and tapping another row moves the tick there.
                for (RecordPacketTimeEntity packetTimeEntity : packetTimeLenList) {
                    packetTimeEntity.setSelected(false);
                }
                timeEntity.setSelected(!timeEntity.isSelected());
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record_duration, null, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvRecordDuration;
        private ImageView ivSelectState;
        private RelativeLayout rlRecordDuration;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRecordDuration = itemView.findViewById(R.id.tv_record_duration);
            ivSelectState = itemView.findViewById(R.id.iv_select_state);
            rlRecordDuration = itemView.findViewById(R.id.rl_record_duration);
        }
    }
}
