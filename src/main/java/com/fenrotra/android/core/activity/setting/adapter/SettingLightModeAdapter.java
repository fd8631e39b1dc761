/*
 * Shows a list of light modes as tappable RecyclerView rows and keeps one of them marked as chosen
 * once the user taps. The caller hands the entities in through setLightModeEntities. Each bind
 * draws the tick icon and display name from an entity. A tap rewrites the selected flags on those
 * same entities and redraws every row, and getSelectedLightMode reads the chosen entity's inside
 * name back out.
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
import com.fenrotra.android.core.entity.LightModeEntity;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.List;

public class SettingLightModeAdapter extends RecyclerView.Adapter<SettingLightModeAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the selected flags set on tap are visible to whoever owns
     * the list.
     */
    private List<LightModeEntity> lightModeEntities;

    @Override
    public int getItemCount() {
        // A list that was never set or is empty yields zero rows, so RecyclerView never asks
        // onBindViewHolder to read from a null list.
        if (CollectionUtils.isNullOrEmpty(lightModeEntities)) {
            return 0;
        } else {
            return lightModeEntities.size();
        }
    }

    /**
     * 得到选择的灯光模式
     */
    public String getSelectedLightMode() {
        String result = "";
        if (lightModeEntities == null) {
            return result;
        }
        // Returns the inside name of the first selected entity, or the empty string when nothing
        // is selected.
        for (LightModeEntity lightModeEntity : lightModeEntities) {
            if (lightModeEntity.isSelected()) {
                result = lightModeEntity.getInsideName();
                break;
            }
        }
        return result;
    }

    /**
     * 更新数据源
     */
    public void setLightModeEntities(List<LightModeEntity> lightModeEntities) {
        this.lightModeEntities = lightModeEntities;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LightModeEntity modeEntity = lightModeEntities.get(position);
        if (modeEntity.isSelected()) {
            holder.ivSelectState.setImageResource(R.drawable.ic_selected);
        } else {
            holder.ivSelectState.setImageResource(R.drawable.ic_un_select);
        }
        holder.tvRecordDuration.setText(modeEntity.getDisplayName());

        holder.rlRecordDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every flag is cleared first, so the toggle below always turns this row on. With
                // rows A (selected) and B, tapping A clears both and selects A again, and tapping
                // B leaves only B selected.
                for (LightModeEntity lightModeEntity : lightModeEntities) {
                    lightModeEntity.setSelected(false);
                }
                modeEntity.setSelected(!modeEntity.isSelected());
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
