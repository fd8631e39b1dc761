/*
 * Supplies rows for a list of query events, each showing one event picture. A caller passes the
 * event list through setData. getView then inflates or recycles a row and keeps its image view in
 * a ViewHolder tag. Glide loads the event's picture URL into it with a placeholder, an error
 * image, rounded corners and fit-centre scaling.
 */
package com.fenrotra.android.core.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.QueryEventBean;

import java.util.List;

public class QueryEventItemAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Held by reference from setData; getCount and getItem read it directly, so it must be set
     * before the adapter is attached to a list.
     */
    private List<QueryEventBean.EventListBean> eventList;

    public QueryEventItemAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the list without calling notifyDataSetChanged, so a caller replacing data on a shown
     * list must notify afterwards.
     */
    public void setData(List<QueryEventBean.EventListBean> eventList) {
        this.eventList = eventList;
    }

    @Override
    public int getCount() {
        return eventList.size();
    }

    @Override
    public Object getItem(int i) {
        return eventList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the list has no recycled view to offer; a recycled view
        // already carries its ViewHolder as its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_query_main, null);
            holder = new ViewHolder();
            holder.eventImage = (SimpleDraweeView) convertView.findViewById(R.id.sv_query_event_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (eventList != null) {
            RequestOptions options = new RequestOptions();
            // The decoded, transformed image is what goes into Glide's disk cache (RESOURCE), and
            // the request runs at Glide's highest priority.
            options.fitCenter().placeholder(R.mipmap.ic_image_proload_)
                    .error(R.mipmap.ic_image_error)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            options = options.transform(new RoundedCorners(15));
            Glide.with(mContext)
                    .load(eventList.get(position).eventPicUrl)
                    .apply(options)
                    .into(holder.eventImage);
        }
        return convertView;
    }

    class ViewHolder {
        SimpleDraweeView eventImage;
    }
}
