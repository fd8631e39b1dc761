/*
 * Lists device groups as rows with a name and a radio button, in a ListView supplied at
 * construction. The adapter keeps no selection of its own. Each getView reads the ListView's
 * checked state for that position, so the list's choice mode and check calls decide which radio is
 * on. The list has to be redrawn after the checked item changes.
 */
package com.fenrotra.android.core.activity.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;

import java.util.List;

public class SettingGroupAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<DeviceGroupListEntity.DataBean.DevGroupListBean> devGroupList;
    /**
     * Checked positions are read from this view, so it is expected to be the ListView that shows
     * this adapter.
     */
    private ListView lvGroup;

    public SettingGroupAdapter(Context context, List<DeviceGroupListEntity.DataBean.DevGroupListBean> devGroupList, ListView lvGroup) {
        this.layoutInflater = LayoutInflater.from(context);
        this.devGroupList = devGroupList;
        this.lvGroup = lvGroup;
    }

    public int getCount() {
        return devGroupList.size();
    }

    public Object getItem(int position) {
        return devGroupList.get(position);
    }
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null)
        {
            holder =new ViewHolder();
            // Inflated with no parent, so layout params on the root of the row layout are ignored.
            convertView = layoutInflater.inflate(R.layout.adapter_setting_group,null);
            holder.title = (TextView)convertView.findViewById(R.id.tv_group_name);
            holder.select = (RadioButton)convertView.findViewById(R.id.settings_gropu_sellect);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }
        // Both branches set the radio explicitly, so a reused row does not keep the previous
        // item's check.
        if (lvGroup.isItemChecked(position)) {
            holder.select.setChecked(true);
        } else {
            holder.select.setChecked(false);
        }
        holder.title.setText(devGroupList.get(position).groupName);
        return convertView;
    }

    public class ViewHolder
    {
        public TextView title;
        public RadioButton select;

    }

}
