/*
 * Lists fixed configuration strings in a ListView, reusing the checkbox row layout of the
 * multiple-choice adapter and showing each string as the row title.
 */
package com.fenrotra.android.core.activity.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenrotra.android.R;

public class SettingSaveAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context mContext;
    private String[] devConfigs;

    public SettingSaveAdapter(Context context, String[] devConfigs) {
        this.layoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.devConfigs = devConfigs;
    }

    @Override
    public int getCount() {
        return devConfigs.length;
    }

    @Override
    public Object getItem(int position) {
        return devConfigs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a missing convertView triggers inflation; recycled rows reuse the holder stored in
        // the tag and just get new title text. The checkbox is never set here, so it keeps
        // whatever state its view already had.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_lv_multiple_choice, null);

            holder.title = convertView.findViewById(R.id.tv_content);
            holder.checkBox = convertView.findViewById(R.id.my_CheckBox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(devConfigs[position]);
        return convertView;
    }

    public class ViewHolder {
        public TextView title;
        public CheckBox checkBox;
    }

}
