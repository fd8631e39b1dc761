/*
 * Renders one day's time ranges as rows of the form HH:MM-HH:MM, each with a delete icon. Data
 * arrives through setData, which refreshes the list. A tap on a delete icon is reported, with that
 * row's index, to the registered OnDeleteClickListener.
 */
package com.fenrotra.android.core.activity.setting.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;

import java.util.List;

public class SettingPlanTimeAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> infoList;
    OnDeleteClickListener onDeleteClickListener;
    /**
     * Scratch values rewritten on every getView call, so after drawing they hold only the last
     * row's padded parts.
     */
    String beginHour = "00";
    String beginMin = "00";
    String endHour = "00";
    String endMin = "00";

    public SettingPlanTimeAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A list that was never set gives zero rows, which is why getView can read infoList
        // without its own null check.
        if (infoList != null) {
            return infoList.size();
        } else {
            return 0;
        }
    }


    @Override
    public Object getItem(int i) {
        // Before setData, the item is the boxed integer 0 instead of a TimeBean.
        if (infoList != null) {
            return infoList.get(i);
        } else {
            return 0;
        }

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.cloud_item_time_layout, viewGroup, false);
            holder = new ViewHolder();
            holder.tvTime = (TextView) view.findViewById(R.id.tv_item_time);
            holder.ivDelete = (ImageView) view.findViewById(R.id.iv_item_delete);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Log.i("YBLLLDATATIMEEEE", "   task.time 777  " + infoList.get(position).toString());
        // The listener is set again on every bind because a recycled view would otherwise report
        // the position it was first drawn for.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onItemLongClick(position);
                }
            }
        });
        // Each of the four numbers gets a leading zero when below 10: begin 7:5 and end 18:30
        // become 07:05-18:30.
        if (infoList.get(position).begin_hour < 10) {
            beginHour = "0" + infoList.get(position).begin_hour;
        } else {
            beginHour = "" + infoList.get(position).begin_hour;
        }
        if (infoList.get(position).begin_min < 10) {
            beginMin = "0" + infoList.get(position).begin_min;
        } else {
            beginMin = "" + infoList.get(position).begin_min;
        }
        if (infoList.get(position).end_hour < 10) {
            endHour = "0" + infoList.get(position).end_hour;
        } else {
            endHour = "" + infoList.get(position).end_hour;
        }
        if (infoList.get(position).end_min < 10) {
            endMin = "0" + infoList.get(position).end_min;
        } else {
            endMin = "" + infoList.get(position).end_min;
        }
        String msg = beginHour + ":" + beginMin + "-" + endHour + ":" + endMin;
        holder.tvTime.setText(msg);
        return view;
    }

    public void setData(List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> infoList) {
        this.infoList = infoList;
        notifyDataSetChanged();
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    private class ViewHolder {
        TextView tvTime;
        ImageView ivDelete;
    }

    /**
     * onItemLongClick is called by a plain click on a row's delete icon, with the row index.
     */
    public interface OnDeleteClickListener {
        void onItemLongClick(int position);
    }
}
