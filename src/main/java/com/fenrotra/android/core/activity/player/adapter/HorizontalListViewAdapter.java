/*
 * ListView-style adapter that shows one text row per array entry and marks at most one row as
 * selected through the row view's selected state.
 */
package com.fenrotra.android.core.activity.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrotra.android.R;

public class HorizontalListViewAdapter extends BaseAdapter {
    private Context mContext;
    private String[] mMonth;
    private LayoutInflater mInflater;
    /**
     * -1 means no row is selected, since no position matches it.
     */
    private int selectIndex = -1;

    public HorizontalListViewAdapter(Context context, String[] month) {
        this.mContext = context;
        this.mMonth = month;
        this.mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.mMonth.length;
    }

    /**
     * Returns the position itself, boxed, not the label.
     */
    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return Integer.valueOf(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a new row only when no recycled view is passed in, and keeps its TextView in
        // the tag for reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the layout parameters of the layout's root are not
            // applied.
            convertView = this.mInflater.inflate(R.layout.item_double_playcard, (ViewGroup) null);
            holder.mMonth = (TextView) convertView.findViewById(R.id.tv_month);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches are needed because a recycled row may still carry the old selected state.
        if (position == this.selectIndex) {
            convertView.setSelected(true);
        } else {
            convertView.setSelected(false);
        }
        holder.mMonth.setText(this.mMonth[position]);
        return convertView;
    }

    private static class ViewHolder {
        private TextView mMonth;

        private ViewHolder() {
        }
    }

    /**
     * Does not redraw; callers must call notifyDataSetChanged for the new selection to show.
     */
    public void setSelectIndex(int i) {
        this.selectIndex = i;
    }
}
