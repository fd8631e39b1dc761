/*
 * Binds a list of VideoInfo recordings to RecyclerView items that show a snapshot thumbnail, the
 * start clock time and the duration. Focus, click, key and long-click events on a row are
 * forwarded to listeners set by the caller. Selection and playing flags are stored on the
 * VideoInfo objects themselves, so setData, the select methods, getSelectedVideoInfoList and
 * setPlayingItem all read or write the same list. When select mode is on, each row shows a check
 * icon that toggles its item. The currentPosition field is shared by every row: focus and click
 * write it, and key and long-click report it.
 */
package com.fenrotra.android.core.activity.player.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrotra.android.R;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.TimeUtils;
import com.lishide.recyclerview.scroll.listener.OnItemClickListener;
import com.lishide.recyclerview.scroll.listener.OnItemKeyListener;
import com.lishide.recyclerview.scroll.listener.OnItemLongClickListener;
import com.lishide.recyclerview.scroll.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class HorizontalScrollViewAdapter extends RecyclerView.Adapter<HorizontalScrollViewAdapter.ViewHolder> {
    private static final String TAG = HorizontalScrollViewAdapter.class.getSimpleName();
    private LayoutInflater mInflater;
    /**
     * Null until setData is called, and getItemCount treats null as empty. The adapter holds the
     * caller's list itself, so flags it writes are visible to the caller.
     */
    private List<VideoInfo>    mList;
    private Context            mContext;
    private OnItemKeyListener      mOnItemKeyListener      = null;
    private OnItemLongClickListener mOnItemLongClickListener = null;
    private OnItemClickListener    mOnItemClickListener    = null;
    private OnItemSelectedListener mOnItemSelectedListener = null;

    /**
     * Last position read from the tag of a focused or clicked row. It is shared by all rows, so
     * onKey and onLongClick report this value rather than their own row's position.
     */
    private int currentPosition;
    /**
     * When true, every bound row shows its check icon.
     */
    private boolean isSelectStatus;

    public HorizontalScrollViewAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailImage;
        TextView timeText, durationText;
        ImageView selectStateImage;
        RelativeLayout itemLayout;
        RelativeLayout selectedShape;

        ViewHolder(View itemView) {
            super(itemView);
            thumbnailImage = itemView.findViewById(R.id.id_index_gallery_item_image);
            timeText = itemView.findViewById(R.id.tv_timerul_time);
            durationText = itemView.findViewById(R.id.tv_timerul_time_long);
            selectStateImage = itemView.findViewById(R.id.iv_select_state);
            itemLayout = itemView.findViewById(R.id.rl_item);
            selectedShape = itemView.findViewById(R.id.rl_selected_shape);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemKeyListener(OnItemKeyListener onItemKeyListener) {
        mOnItemKeyListener = onItemKeyListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The placeholder shows while the image loads, and the error drawable shows if the load
        // fails.
        Glide.with(mContext)
             .load(mList.get(position).snapshotUrl)
             .placeholder(R.drawable.shape_event_image)
             .error(R.drawable.shape_video_image)
             .into(holder.thumbnailImage);
        // beginTime is a string of seconds, multiplied by 1000 to give milliseconds for
        // formatting; for example, "3600" becomes 3600000. Long.parseLong throws on text that is
        // not a number.
        long sTime = Long.parseLong(mList.get(position).beginTime) * 1000;
        String timeStr = TimeUtils.getDateToString(sTime, "HH:mm:ss");

        // Duration in seconds; for example, a begin of 1000 and an end of 1125 give 125.
        long diffValue = Long.parseLong(mList.get(position).endTime) - Long.parseLong(mList.get(position).beginTime);

        StringBuilder builderMinutes = new StringBuilder();
        // 125 / 60 = 2, padded to two digits and followed by one quote mark: 02'.
        long diffMinute = diffValue / 60;
        if (diffMinute < 10) {
            builderMinutes.append("0");
            builderMinutes.append(diffMinute);
            builderMinutes.append("'");
        } else {
            builderMinutes.append(diffMinute);
            builderMinutes.append("'");
        }
        StringBuilder builderSeconds = new StringBuilder();
        // 125 % 60 = 5, padded and followed by two quote marks: 05''. The full label then reads
        // 02'05''. Minute values of 100 or more are shown in full.
        long diffSecond = diffValue % 60;
        if (diffSecond < 10) {
            builderSeconds.append("0");
            builderSeconds.append(diffSecond);
            builderSeconds.append("''");
        } else {
            builderSeconds.append(diffSecond);
            builderSeconds.append("''");
        }

        StringBuilder builderDiff = new StringBuilder();
        builderDiff.append(builderMinutes);
        builderDiff.append(builderSeconds);
        holder.durationText.setText(builderDiff.toString());
        holder.timeText.setText(timeStr);

        holder.itemView.setFocusable(true);
        // The tag holds the bound position, so the listeners read the row's current position when
        // they fire. All four listeners are attached again on every bind.
        holder.itemView.setTag(position);
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                LogUtils.info(TAG, "\u7126\u70b9\u76d1\u542c\u5668\u88ab\u8c03\u7528\u4e86");
                LogUtils.info(TAG, "hasFocus=" + b);
                // Only gaining focus updates currentPosition and notifies the selection listener;
                // losing focus is only logged.
                if (b) {
                    currentPosition = (int) holder.itemView.getTag();
                    LogUtils.info(TAG, "getTag=" + currentPosition);
                    LogUtils.info(TAG, "The view hasFocus=" + view + ", holder.itemView=" + holder.itemView);
                    mOnItemSelectedListener.onItemSelected(view, currentPosition);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPosition = (int) holder.itemView.getTag();
                LogUtils.info("YBLLLDATASOL", "   currentPosition   " + currentPosition);
                mOnItemClickListener.onItemClick(view, currentPosition);
            }
        });
        holder.itemView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                mOnItemKeyListener.onItemKey(view, i, keyEvent, currentPosition);
                // Returning false lets the key event go on to default handling, such as moving
                // focus.
                return false;
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemLongClickListener.onItemLongClick(v, currentPosition);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });

        // Check icon and highlight are set on every bind because recycled holders keep the
        // previous row's views.
        VideoInfo videoInfo = mList.get(position);
        selectStateImage(videoInfo, holder);
        setHighlight(videoInfo.isPlaying, holder);
    }

    /**
     * The playing row is 60dp tall and shows the selected frame; every other row is 50dp tall with
     * the frame gone.
     */
    private void setHighlight(boolean isPlaying, ViewHolder holder) {
        if (isPlaying) {
            ViewGroup.LayoutParams layoutParams = holder.itemLayout.getLayoutParams();
            layoutParams.height = AppUtils.dip2px(60.0F);
            holder.itemLayout.setLayoutParams(layoutParams);
            holder.selectedShape.setVisibility(View.VISIBLE);
        } else {
            ViewGroup.LayoutParams layoutParams = holder.itemLayout.getLayoutParams();
            layoutParams.height = AppUtils.dip2px(50.0F);
            holder.itemLayout.setLayoutParams(layoutParams);
            holder.selectedShape.setVisibility(View.GONE);
        }
    }

    @Override
    public HorizontalScrollViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HorizontalScrollViewAdapter.ViewHolder(mInflater.inflate(R.layout.item_index_timerule_gallery, parent, false));
    }

    public void setData(List<VideoInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public boolean isSelectStatus() {
        return isSelectStatus;
    }

    public void setSelectStatus(boolean selectStation) {
        // Does nothing if the mode is unchanged. Otherwise all rows rebind so their check icons
        // show or hide.
        if (Boolean.compare(selectStation, isSelectStatus) == 0) {
            return;
        } else {
            isSelectStatus = selectStation;
            notifyDataSetChanged();
        }
    }

    private void selectStateImage(final VideoInfo videoInfo, final ViewHolder holder) {
        if (isSelectStatus()) {
            int res = videoInfo.isSelected ? R.drawable.ic_selected : R.drawable.ic_un_select;
            holder.selectStateImage.setImageResource(res);
            holder.selectStateImage.setVisibility(View.VISIBLE);
        } else {
            holder.selectStateImage.setVisibility(View.GONE);
        }

        // Tapping the icon flips the flag on the VideoInfo and redraws all rows. The listener is
        // attached even while the icon is hidden.
        holder.selectStateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoInfo.isSelected = !videoInfo.isSelected;
                notifyDataSetChanged();
            }
        });
    }

    public List<VideoInfo> getSelectedVideoInfoList() {
        // Returns null, not an empty list, when there are no items. With items present but none
        // selected, it returns an empty list.
        if (CollectionUtils.isNullOrEmpty(mList)) {
            return null;
        }

        List<VideoInfo> videoInfoList = new ArrayList<>();
        for (VideoInfo videoInfo : mList) {
            if (!videoInfo.isSelected) continue;
            videoInfoList.add(videoInfo);
        }

        return videoInfoList;
    }

    /**
     * Clears every selection flag as cancelSelectAll does, but without notifyDataSetChanged, so
     * visible rows keep their icons until they are rebound.
     */
    public void selectFinish() {
        if (CollectionUtils.isNullOrEmpty(mList)) {
            return;
        }

        for (VideoInfo videoInfo : mList) {
            videoInfo.isSelected = false;
        }
    }

    public void selectAll() {
        if (CollectionUtils.isNullOrEmpty(mList)) {
            return;
        }

        for (VideoInfo videoInfo : mList) {
            videoInfo.isSelected = true;
        }
        notifyDataSetChanged();
    }

    public void cancelSelectAll() {
        if (CollectionUtils.isNullOrEmpty(mList)) {
            return;
        }

        for (VideoInfo videoInfo : mList) {
            videoInfo.isSelected = false;
        }
        notifyDataSetChanged();
    }

    public void setPlayingItem(int position) {
        if (mList == null || CollectionUtils.isNullOrEmpty(mList)) {
            return;
        }

        // Ignores a position at or past the end of the list.
        if (position >= mList.size()) {
            return;
        }

        // All flags are cleared first so that one item at most is playing; setPlayingItem(2)
        // leaves item 2 as the only highlighted row.
        for (VideoInfo videoInfo : mList) {
            videoInfo.isPlaying = false;
        }

        mList.get(position).isPlaying = true;
        notifyDataSetChanged();
    }
}
