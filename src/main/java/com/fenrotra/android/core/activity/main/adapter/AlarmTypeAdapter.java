/*
 * Adapts a fixed array of alarm type labels for an AdapterView, one text row per string, reusing
 * rows through a tagged ViewHolder.
 */
package com.fenrotra.android.core.activity.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrotra.android.R;

public class AlarmTypeAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;

    private String[] alarmTypeEvent;
    private Context mContext;

    public AlarmTypeAdapter(Context context, String[] alarmTypeEvent) {
        // The array must be non-null: it is dereferenced here before being stored, and its length
        // is the row count.
        Log.i("YBLLLDATAMSG","   deviceInfoNewBean  222  "+alarmTypeEvent.toString());
        this.layoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.alarmTypeEvent = alarmTypeEvent;

    }


    @Override
    public int getCount() {
        return alarmTypeEvent.length;
    }

    @Override
    public Object getItem(int position) {
        return alarmTypeEvent[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, and the array field is set only in the constructor.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its label view found once; recycled rows reuse the tagged
        // holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            //装载长列表的每一项
            convertView = layoutInflater.inflate(R.layout.adapter_alarm_type, null);
            //从搭建的布局模板里面找每个item控件
            viewHolder.tv_alarm_msg_name = ((TextView) convertView.findViewById(R.id.tv_alarm_type_name));
            //把viewHolder存到convertView里面
            convertView.setTag(viewHolder);
        } else {
            //把viewHolder从convertView中取出来
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Always set, because a recycled row still holds an older label.
        viewHolder.tv_alarm_msg_name.setText(alarmTypeEvent[position]);
        return convertView;
    }

    public class ViewHolder {

        public TextView  tv_alarm_msg_name;
    }

}
