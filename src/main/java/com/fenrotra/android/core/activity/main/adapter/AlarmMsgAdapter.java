/*
 * Adapts a list of device entries for an AdapterView: each row shows one device's nickname, and
 * rows are reused through a tagged ViewHolder.
 */
package com.fenrotra.android.core.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;

import java.util.List;

public class AlarmMsgAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;

    private List<DeviceInfoNewBean.DataBean> devices;
    private Context mContext;

    /**
     * Keeps the caller's list itself, not a copy, so it must be non-null; the count and rows read
     * it directly.
     */
    public AlarmMsgAdapter(Context context, List<DeviceInfoNewBean.DataBean> devices) {
        this.layoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.devices = devices;

    }


    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and searched for its view; a recycled convertView returns its
        // ViewHolder through the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            //装载长列表的每一项
            convertView = layoutInflater.inflate(R.layout.adapter_alarm_msg, null);
            //从搭建的布局模板里面找每个item控件
            viewHolder.tv_alarm_msg_name = ((TextView) convertView.findViewById(R.id.tv_alarm_msg_name));
            //把viewHolder存到convertView里面
            convertView.setTag(viewHolder);
        } else {
            //把viewHolder从convertView中取出来
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Set on every call, because a recycled row still shows the previous device's name.
        viewHolder.tv_alarm_msg_name.setText(devices.get(position).nickName);
        return convertView;
    }

    public class ViewHolder {

        public TextView  tv_alarm_msg_name;
    }

}
