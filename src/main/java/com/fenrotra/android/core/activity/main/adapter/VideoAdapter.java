/*
 * Binds media files to grid cells: each cell shows a thumbnail, the file name, and, depending on
 * flags on the FileEntity, a play icon with duration for videos, a collection marker and a
 * selection tick. Data comes in through setData, and setSelect switches the selection icons off or
 * on and redraws. getView recycles cells through a FileHolder tag and loads thumbnails with Glide
 * from the file path, logging any exception raised while binding a cell.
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
import com.fenrotra.android.core.utils.LogUtils;

import java.util.ArrayList;

public class VideoAdapter extends BaseAdapter {
    private static final String TAG = "VideoAdapter";
    public Context mContext = null;
    /**
     * Public and held by reference; the folder adapter reads it back when a cell in its grid is
     * clicked.
     */
    public ArrayList<FileEntity> dataList;
    public LayoutInflater inflater;
    private int page;
    /**
     * When true the selection icons are hidden; when false every cell shows its selected or
     * unselected tick. Set only through setSelect.
     */
    private boolean isdelect;
    private boolean isVideo;

    public VideoAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list, before setData has run, yields zero cells instead of failing.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileHolder fileHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.media_item, null);
            fileHolder = new FileHolder();
            fileHolder.selectIcon = convertView.findViewById(R.id.fileselect);
            fileHolder.collectionIcon = convertView.findViewById(R.id.fileCollection);
            fileHolder.thumbnail = convertView.findViewById(R.id.fileimage);
            fileHolder.playIcon = convertView.findViewById(R.id.playimg);
            fileHolder.durationText = convertView.findViewById(R.id.tv_video_duration);
            fileHolder.fileName = convertView.findViewById(R.id.filename);
            convertView.setTag(fileHolder);
        } else {
            fileHolder = (FileHolder) convertView.getTag();
        }
        // Each flag below sets visibility in both branches because cells are recycled; otherwise
        // an icon from a previously bound file would stay visible.
        try {
            if (dataList.get(position).isVideo()) {
                fileHolder.playIcon.setVisibility(View.VISIBLE);
                fileHolder.durationText.setVisibility(View.VISIBLE);
                fileHolder.durationText.setText(dataList.get(position).getVideoDuration());

            } else {
                fileHolder.playIcon.setVisibility(View.GONE);
                fileHolder.durationText.setVisibility(View.GONE);
            }
            if (dataList.get(position).isCollection()) {
                fileHolder.collectionIcon.setVisibility(View.VISIBLE);
            } else {
                fileHolder.collectionIcon.setVisibility(View.GONE);
            }
            // The flag is inverted: false is the editing state in which ticks are drawn.
            if (!isdelect) {
                fileHolder.selectIcon.setVisibility(View.VISIBLE);
                if (dataList.get(position).isSelect()) {
                    fileHolder.selectIcon.setImageResource(R.drawable.ic_selected);
                } else {
                    fileHolder.selectIcon.setImageResource(R.drawable.ic_un_select_gray);
                }
            } else {
                fileHolder.selectIcon.setVisibility(View.GONE);
            }
            if (!dataList.get(position).isVideo()) {
                Log.i("YBLLLDATAFILE", "   path   " + dataList.get(position).getFilepath());

                // Still images skip Glide's disk cache, so they are decoded from the file path on
                // each bind; the error image stands in if the path cannot be loaded.
                Glide.with(mContext).load(dataList.get(position).getFilepath())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .error(R.mipmap.iv_background)
                        .into(fileHolder.thumbnail);

            } else {
                // Video files go through Glide with centre cropping and the same error image, with
                // disk caching left at its default.
                Glide.with(mContext)
                        .load(dataList.get(position).getFilepath())
                        .apply(new RequestOptions().centerCrop()
                                .error(R.mipmap.iv_background)).into(fileHolder.thumbnail);
            }
            fileHolder.fileName.setText(dataList.get(position).getFilename());
        } catch (Exception e) {
            LogUtils.error(TAG, "getView Exception " + e.getLocalizedMessage());
        }
        return convertView;
    }

    public void setData(ArrayList<FileEntity> filearrayList) {
        this.dataList = filearrayList;
    }

    /**
     * true hides the ticks and false shows them; notifyDataSetChanged rebinds every visible cell
     * so the change appears at once.
     */
    public void setSelect(boolean delect) {
        isdelect = delect;
        notifyDataSetChanged();
    }


    class FileHolder {
        ImageView thumbnail;
        ImageView playIcon;
        ImageView selectIcon;
        ImageView collectionIcon;
        TextView fileName;
        TextView durationText;
    }
}
