/*
 * Shows a list of alarm sounds as rows with a label and a checkbox. setAlarmSounds stores the list
 * and marks the entries whose file_name equals the given name. onBindViewHolder maps each
 * file_name to a localized label and wires taps that move the mark and report the row index to the
 * registered OnClickListener. The Context used for labels is captured in onCreateViewHolder, so
 * binding relies on a holder having been created first.
 */
package com.fenrotra.android.core.activity.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.AlarmSoundsEntity;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.List;
import java.util.Objects;

public class SettingSoundAdapter extends RecyclerView.Adapter<SettingSoundAdapter.ViewHolder> {

    private static final String TAG = "SettingSoundAdapter";

    private List<AlarmSoundsEntity.ResultBean.AlarmSoundBean> alarmSounds;
    private OnClickListener onClickListener;
    /**
     * Label text for the row being bound. It is shared across bind calls and overwritten on each
     * one, so it only ever holds the last bound row's label.
     */
    private String msg = "";
    /**
     * Null until the first onCreateViewHolder call. Every bind of a known file_name reads it.
     */
    private Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows until setAlarmSounds is
        // called.
        return CollectionUtils.isNullOrEmpty(alarmSounds) ? 0 : alarmSounds.size();
    }

    /**
     * Replaces the list and recomputes every isSelected flag from file_name, discarding earlier
     * flags in the beans. The list must be non-null because the loop dereferences it.
     * Objects.equals lets a null file_name match a null argument. Example: names [DingDong,
     * Welcome] with file_name "Welcome" leave only the second entry selected.
     */
    public void setAlarmSounds(List<AlarmSoundsEntity.ResultBean.AlarmSoundBean> alarmSounds,String file_name) {
        this.alarmSounds = alarmSounds;
        for (AlarmSoundsEntity.ResultBean.AlarmSoundBean bean : alarmSounds) {
            bean.isSelected = Objects.equals(bean.file_name, file_name);
        }
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AlarmSoundsEntity.ResultBean.AlarmSoundBean alarmSoundBean = alarmSounds.get(position);
        holder.cb_sound_item_checkbox.setChecked(alarmSoundBean.isSelected);

        // Objects.toString turns a null file_name into "", which falls to the default case and
        // gives an empty label. Any name outside the six listed also shows blank.
        switch (Objects.toString(alarmSoundBean.file_name, "")) {
            case "DefAlarmSound":
                msg = context.getString(R.string.str_sound_default);
                break;
            case "DangerZoneKeepAway":
                msg = context.getString(R.string.str_sound_evacuate_dangerous_areas);
                break;
            case "DingDong":
                msg = context.getString(R.string.str_sound_ding_dong);
                break;
            case "EnterTheMonitoringArea":
                msg = context.getString(R.string.str_sound_entered_monitoring_area);
                break;
            case "StrongAlarm":
                msg = context.getString(R.string.str_sound_strong_warning);
                break;
            case "Welcome":
                msg = context.getString(R.string.str_sound_welcome);
                break;
            default:
                msg = "";
                break;
        }
        holder.tv_item_sound_name.setText(msg);
        // Tapping an already selected row does nothing and fires no callback. Otherwise every bean
        // is cleared and this one is set, all rows are redrawn so the old checkbox unticks, and
        // the listener receives the position captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (alarmSoundBean.isSelected) return;
            for (AlarmSoundsEntity.ResultBean.AlarmSoundBean bean : alarmSounds) {
                bean.isSelected = false;
            }
            alarmSoundBean.isSelected = true;
            notifyDataSetChanged();
            if (onClickListener != null) {
                onClickListener.onClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cached here so onBindViewHolder can resolve the label strings.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound_list_choice, null, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_item_sound_name;
        public CheckBox cb_sound_item_checkbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item_sound_name = itemView.findViewById(R.id.tv_item_sound_name);
            cb_sound_item_checkbox = itemView.findViewById(R.id.cb_sound_item_checkbox);
        }
    }

    /**
     * Receives the position of a newly chosen sound. It is not called when the tapped row was
     * already selected.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
