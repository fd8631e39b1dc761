/*
 * BaseAdapter that shows media files as tiles with a Glide thumbnail, a name, and icons for video,
 * collected and selection state. setData swaps the list without redrawing, while setSelect toggles
 * whether selection icons show and then redraws. getView reuses recycled views through a
 * FileHolder stored as the view tag.
 */
package com.fenrotra.android.core.activity.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.FileEntity;

import java.util.ArrayList;

public class MediaAdapter extends BaseAdapter {
    private int page;

    private boolean isVideo;

    public Context mContext = null;

    public LayoutInflater inflater;

    /**
     * Shared by reference with whatever the caller passes to setData. getCount treats null as
     * empty, but getItem and getView index into the list directly.
     */
    public ArrayList<FileEntity> dataList;

    /**
     * When true, the selection icons are hidden; when false, each tile shows a selected or
     * unselected icon.
     */
    private boolean isdelect;

    public MediaAdapter(Context con) {
        mContext = con;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public void setData(ArrayList<FileEntity> list) {
        // There is no notifyDataSetChanged here, so the view updates only when a redraw is
        // triggered elsewhere.
        dataList = list;
    }

    public void setSelect(boolean deliect) {
        isdelect = deliect;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not stay with a file when the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileHolder holder;
        // A view is inflated only when no recycled one is passed, and the holder stored as its tag
        // lets reuse skip the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.media_item, null);
            holder = new FileHolder();
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.fileselect);
            holder.collectionIcon = convertView.findViewById(R.id.fileCollection);
            holder.imageView = (ImageView) convertView.findViewById(R.id.fileimage);
            holder.playIcon = (ImageView) convertView.findViewById(R.id.playimg);
            holder.fileName = (TextView) convertView.findViewById(R.id.filename);
            convertView.setTag(holder);
        } else {
            holder = (FileHolder) convertView.getTag();
        }

        // Binding errors are caught and printed, and the view is still returned with any values
        // set before the failure.
        try {
            if (dataList.get(position).isVideo()) {
                holder.playIcon.setVisibility(View.VISIBLE);
            } else {
                holder.playIcon.setVisibility(View.GONE);
            }
            if (dataList.get(position).isCollection()) {
                holder.collectionIcon.setVisibility(View.VISIBLE);
            } else {
                holder.collectionIcon.setVisibility(View.GONE);
            }
            // Each branch sets visibility and the icon explicitly, because a recycled view would
            // otherwise keep the previous item's state.
            if (!isdelect) {
                holder.selectIcon.setVisibility(View.VISIBLE);
                if (dataList.get(position).isSelect()) {
                    holder.selectIcon.setImageResource(R.drawable.ic_selected);
                } else {
                    holder.selectIcon.setImageResource(R.drawable.ic_un_select_gray);
                }
            } else {
                holder.selectIcon.setVisibility(View.GONE);
            }
            if (!dataList.get(position).isVideo()) {
                Log.i("YBLLLDATAFILE", "   path   " + dataList.get(position).getFilepath());
                // Pictures skip the disk cache, so a changed file at the same path is read again.
                // Videos are center-cropped and use Glide's default caching, and both fall back to
                // iv_background on error.
                Glide.with(mContext).load(dataList.get(position).getFilepath()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).error(R.mipmap.iv_background).into(holder.imageView);
            } else {
                Glide.with(mContext).load(dataList.get(position).getFilepath()).apply(new RequestOptions().centerCrop().error(R.mipmap.iv_background)).into(holder.imageView);
            }
            holder.fileName.setText(dataList.get(position).getFilename());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    class FileHolder {
        TextView fileName;
        ImageView imageView, playIcon, selectIcon,collectionIcon;
    }

}
