/*
 * Backs a ListView of device groups with a checkbox per row, drawing each group's name and a
 * checked state looked up by row position. The checked states live in a static map from position
 * to boolean. The constructor and clear reset every entry to false, code outside this class can
 * read and write the map, and getView only reads it.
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
import com.fenrotra.android.core.entity.DeviceGroupListEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingMutipleAdapter extends BaseAdapter {
    /**
     * Static, so the map belongs to the class rather than to one adapter, and each new adapter
     * replaces it with a fresh map.
     */
    public static Map<Integer, Boolean> isSelected;
    private LayoutInflater layoutInflater;
    private List<DeviceGroupListEntity.DataBean.DevGroupListBean> devGroupList;

    public SettingMutipleAdapter(Context context, List<DeviceGroupListEntity.DataBean.DevGroupListBean> devGroupList) {
        this.layoutInflater = LayoutInflater.from(context);
        this.devGroupList = devGroupList;
        isSelected = new HashMap<>();

        // Seeds one false entry per position. getView unboxes the map value into setChecked, so
        // each position below getCount needs an entry.
        for (int i = 0; i < devGroupList.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public void clear() {
        for (int i = 0; i < devGroupList.size(); i++) {
            isSelected.put(i, false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return devGroupList.size();
    }

    @Override
    public Object getItem(int position) {
        return devGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new view is inflated and its holder stored as the tag only when no
        // old view is passed in.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_lv_multiple_choice, null);

            holder.title = convertView.findViewById(R.id.tv_content);
            holder.checkBox = convertView.findViewById(R.id.my_CheckBox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(devGroupList.get(position).groupName);
        holder.checkBox.setChecked(isSelected.get(position));
        return convertView;
    }


    public class ViewHolder {
        public TextView title;
        public CheckBox checkBox;
    }

}
