/*
 * Shows video quality options as rows with a label and a selected or unselected icon, and lets the
 * user pick one. setVideoQualityEntityList stores the list and redraws it. onBindViewHolder maps
 * each quality code to a localized label and wires row taps that move the selection, and
 * getSelectedVideoQuality reads back the code of the first selected entry. The selection flags
 * live in the VideoQualityEntity objects themselves, so the list handed to the adapter reflects
 * every tap.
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
import com.fenrotra.android.core.entity.VideoQualityEntity;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.GlobalContextUtil;

import java.util.List;

public class SettingVideoQualityAdapter extends RecyclerView.Adapter<SettingVideoQualityAdapter.ViewHolder> {

    private List<VideoQualityEntity> videoQualityEntityList;

    @Override
    public int getItemCount() {
        return CollectionUtils.isNullOrEmpty(videoQualityEntityList) ? 0 : videoQualityEntityList.size();
    }

    /**
     * Scans in list order and returns the quality code of the first entry flagged selected. It
     * returns "" when the list is null or empty, or when no entry is selected.
     */
    public String getSelectedVideoQuality() {
        if (CollectionUtils.isNullOrEmpty(videoQualityEntityList)) {
            return "";
        }

        for (VideoQualityEntity videoQualityEntity : videoQualityEntityList) {
            if (videoQualityEntity.isSelected()) {
                return videoQualityEntity.getQuality();
            }
        }

        return "";
    }

    /**
     * Keeps the given list by reference and redraws all rows. The initial selection comes from the
     * flags already set on the entities.
     */
    public void setVideoQualityEntityList(List<VideoQualityEntity> videoQualityEntityList) {
        this.videoQualityEntityList = videoQualityEntityList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoQualityEntity videoQualityEntity = videoQualityEntityList.get(position);
        if (videoQualityEntity.isSelected()) {
            holder.ivSelectState.setImageResource(R.drawable.ic_selected);
        } else {
            holder.ivSelectState.setImageResource(R.drawable.ic_un_select);
        }
        String videoQualityStr = "";
        // Only "fhd", "hd" and "ld" get a label; any other code leaves the text empty. The strings
        // are resolved through the activity returned by GlobalContextUtil.getTopActivity, because
        // this adapter stores no Context.
        switch (videoQualityEntity.getQuality()) {
            case "fhd":
                videoQualityStr = GlobalContextUtil.getTopActivity().getString(R.string.str_video_fhd);
                break;
            case "hd":
                videoQualityStr = GlobalContextUtil.getTopActivity().getString(R.string.str_video_hd);
                break;
            case "ld":
                videoQualityStr = GlobalContextUtil.getTopActivity().getString(R.string.R_string_str_video_ld);
                break;
        }

        holder.tvRecordDuration.setText(videoQualityStr);

        holder.rlRecordDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag first, so after the tap only this entry is selected. Because
                // its own flag was just set false, the negation below always sets it true, so
                // tapping a selected row keeps it selected.
                for (VideoQualityEntity recordDurationBean : videoQualityEntityList) {
                    recordDurationBean.setSelected(false);
                }
                videoQualityEntity.setSelected(!videoQualityEntity.isSelected());

                // A full redraw is needed because the previously selected row, which can be any
                // row, must also switch its icon.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_duration, null, false);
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
