/*
 * RecyclerView adapter, built on PullRecycleAdapter, for a device's alarm events. Each row shows
 * the event picture, description and time, plus the device nickname and a storage icon chosen from
 * dataBean.cloudstatus. The row at selectedIndex shows an animated playing icon. A click moves the
 * selection to that row, redraws every row and reports the position to the listener set by
 * setItem.
 */
package com.fenrotra.android.core.activity.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.VoisePlayingIcon;
import com.fenrotra.android.core.common.view.inpull.PullRecycleAdapter;
import com.fenrotra.android.core.common.view.inpull.PullRecycleView;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.utils.LogUtils;

import java.util.List;

public class AlarmListMessageAdapter extends PullRecycleAdapter<AlarmListMessageAdapter.MyViewHolder> {

    private static final String TAG = "AlarmListMessageAdapter";

    private Context mContext;

    private List<QueryEventBean.EventListBean> eventList;

    /**
     * Starts at 0, so the first row shows as selected until setSelectedIndex is called.
     */
    private int selectedIndex;

    /**
     * Listener type from the alarm adapter package, not the interface of the same name in this
     * package; it must be set before any row is clicked.
     */
    private com.fenrotra.android.core.activity.alarm.adapter.AlarmOnItemListClick iItem;

    /**
     * The last holder bound, whichever row it belongs to.
     */
    public AlarmListMessageAdapter.MyViewHolder pullViewHolder;

    private AlarmListMessageAdapter.MyViewHolder selectedViewHolder;

    private DeviceInfoNewBean.DataBean dataBean;

    /**
     * eventList must not be null, or this throws.
     */
    @Override
    public int getMItemCount() {
        return eventList.size();
    }

    @Override
    public PullRecycleAdapter.PullViewHolder onCreateMViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_message, parent, false);
        return new MyViewHolder(view);
    }

    public AlarmListMessageAdapter(Context context, PullRecycleView recycleView, List<QueryEventBean.EventListBean> eventList, DeviceInfoNewBean.DataBean dataBean) {
        super(recycleView);
        this.mContext = context;
        this.eventList = eventList;
        this.dataBean = dataBean;
    }

    /**
     * Swaps the list without notifying the adapter; call notifyDataSetChanged or setSelectedIndex
     * afterwards to redraw.
     */
    public void setData(List<QueryEventBean.EventListBean> eventList) {
        this.eventList = eventList;
    }

    public void destoryView() {
        // selectedViewHolder is the row last bound at the selected index, so its icon is stopped.
        if (selectedViewHolder != null && selectedViewHolder.playIcon != null) {
            selectedViewHolder.playIcon.stop();
            return;
        }
        LogUtils.error(TAG, "destoryView pullViewHolder is null.");
    }

    public void setItem(com.fenrotra.android.core.activity.alarm.adapter.AlarmOnItemListClick iItem) {
        this.iItem = iItem;
    }

    /**
     * Rebinds all rows, so the old selected row loses its icon and the new one starts it. Example:
     * moving from 0 to 3, row 0 hides and stops its icon and row 3 shows and starts it.
     */
    public void setSelectedIndex(int i) {
        selectedIndex = i;
        notifyDataSetChanged();
    }

    @Override
    public void onBindMViewHolder(AlarmListMessageAdapter.MyViewHolder holder, int position) {

        pullViewHolder = holder;

        // Rows are recycled, so both branches set visibility and animation explicitly; otherwise a
        // reused holder would keep a stale playing icon.
        if (selectedIndex == position) {
            selectedViewHolder = holder;
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.playIcon.start(mContext);
        } else {
            holder.playIcon.setVisibility(View.GONE);
            holder.playIcon.stop();
        }

        // A value other than 1 or 0 leaves whatever background the recycled view already had.
        if (dataBean.cloudstatus == 1) {
            holder.typeIcon.setBackgroundResource(R.mipmap.ic_alarm_item_cloud);
        } else if (dataBean.cloudstatus == 0) {
            holder.typeIcon.setBackgroundResource(R.mipmap.ic_alarm_item_tfcard);
        }

        // Shows the placeholder while loading and the error image if loading fails.
        Glide.with(mContext)
                .load(eventList.get(position).eventPicUrl)  //需要加载的图片地址
                .error(R.mipmap.ic_image_error)
                .placeholder(R.mipmap.ic_image_proload_).  //占位图
                into(holder.image);      //显示加载图片的控件
        holder.messageText.setText(eventList.get(position).eventDesc);
        holder.groupText.setText(dataBean.nickName);
        holder.timeText.setText(eventList.get(position).eventTime);

        // 点击事件
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setSelectedIndex(position);

                iItem.setOnItem(position);
            }
        });

    }


    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    public class MyViewHolder extends PullRecycleAdapter.PullViewHolder {

        ImageView typeIcon;

        VoisePlayingIcon playIcon;

        LinearLayout mainLayout;

        SimpleDraweeView image;

        TextView messageText;

        TextView groupText;

        TextView timeText;

        public MyViewHolder(View itemView) {
            super(itemView);

            typeIcon = itemView.findViewById(R.id.iv_alarm_type);

            playIcon = itemView.findViewById(R.id.iv_event_play);

            mainLayout = itemView.findViewById(R.id.ll_alarm_main);

            image = itemView.findViewById(R.id.iv_image);

            messageText = itemView.findViewById(R.id.tv_alarm_message);

            groupText = itemView.findViewById(R.id.tv_alarm_group);

            timeText = itemView.findViewById(R.id.tv_alarm_time);

        }
    }


}
