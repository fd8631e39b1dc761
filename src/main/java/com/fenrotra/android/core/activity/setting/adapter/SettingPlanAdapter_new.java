/*
 * Builds a weekly plan list with one row per day number in the given array. Each row shows the
 * day's name and a nested ListView of that day's time ranges, drawn by a SettingPlanTimeAdapter.
 * Time lists come from setTime and are indexed by the same position as the day array. Taps on a
 * time range, on a range's delete icon and on the row's select icon all go to the single
 * OnPlayClickListener, with the day number and, for ranges, the day's list and the range's index.
 */
package com.fenrotra.android.core.activity.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;

import java.util.ArrayList;
import java.util.List;

public class SettingPlanAdapter_new extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    SettingPlanTimeAdapter timeAdapter;
    /**
     * Day numbers, 0 for Sunday through 6 for Saturday, one per row in display order.
     */
    private Integer mainlist_[];
    /**
     * One list of time ranges per row, read with the same position as mainlist_, so it must hold
     * at least as many entries as mainlist_ has.
     */
    private ArrayList<List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean>> task;
    OnPlayClickListener onPlayClickListener;

    public SettingPlanAdapter_new(Context context, Integer mainlist_[]) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mainlist_ = mainlist_;
    }

    /**
     * Maps a day number to its localized name: for example 1 gives the Monday string and 6 the
     * Saturday string, while any value outside 0 to 6 gives the unknown-day string.
     */
    private String changeDay(int day) {
        String week = "";
        switch (day) {
            case 0:
                week = mContext.getString(R.string.ipc_plan_sunday);
                break;
            case 1:
                week = mContext.getString(R.string.ipc_plan_monday);
                break;
            case 2:
                week = mContext.getString(R.string.ipc_plan_tuesday);
                break;
            case 3:
                week = mContext.getString(R.string.ipc_plan_wednesday);
                break;
            case 4:
                week = mContext.getString(R.string.ipc_plan_thursday);
                break;
            case 5:
                week = mContext.getString(R.string.ipc_plan_friday);
                break;
            case 6:
                week = mContext.getString(R.string.ipc_plan_saturday);
                break;
            default:
                week = mContext.getString(R.string.ipc_plan_unknow);
                break;
        }
        return week;
    }

    @Override
    public int getCount() {
        return mainlist_.length;
    }

    @Override
    public Object getItem(int i) {
        return mainlist_[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.cloud_plan_week_item_layout, viewGroup, false);
            holder = new ViewHolder();
            holder.tvDay = (TextView) view.findViewById(R.id.tv_cloud_item_week_name);
            holder.ivSelect = (ImageView) view.findViewById(R.id.iv_cloud_item_week_name);
            holder.lvTime = (ListView) view.findViewById(R.id.ll_item_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A fresh time adapter is made for every bind, so the nested list never shows ranges left
        // over from a recycled row. The field keeps only the last adapter created.
        timeAdapter = new SettingPlanTimeAdapter(mContext);
        holder.lvTime.setAdapter(timeAdapter);
        // Without time data the nested list stays empty, since the time adapter reports zero rows
        // until setData is called.
        if (task != null) {
            timeAdapter.setData(task.get(position));
        }
        // These listeners capture this row's position, so callbacks report the day and time list
        // of the row as it was bound.
        timeAdapter.setOnDeleteClickListener(new SettingPlanTimeAdapter.OnDeleteClickListener() {
            @Override
            public void onItemLongClick(int viewPosition) {
                if (onPlayClickListener != null) {
                    onPlayClickListener.onItemLongClick(task.get(position), mainlist_[position], viewPosition);
                }
            }
        });
        holder.lvTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (onPlayClickListener != null) {
                    onPlayClickListener.onItemClick(task.get(position), mainlist_[position], i);
                }
            }
        });
        holder.tvDay.setText(changeDay(mainlist_[position]));
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPlayClickListener != null) {
                    onPlayClickListener.onItemClick(mainlist_[position]);
                }
            }
        });
        return view;
    }

    private class ViewHolder {
        TextView tvDay;
        ImageView ivSelect;
        ListView lvTime;
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    /**
     * This does not call notifyDataSetChanged, so rows already on screen keep their old ranges
     * until the list is redrawn.
     */
    public void setTime(ArrayList<List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean>> task) {
        this.task = task;
    }

    public interface OnPlayClickListener {
        void onItemClick(Integer mainlist_);

        void onItemClick(List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> task1, Integer mainlist_, int position);

        void onItemLongClick(List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> task1, Integer mainlist_, int position);
    }
}
