/*
 * Shows alarm events in a pull-to-refresh list, one row per entry of eventList. Each row has a
 * Glide-loaded thumbnail, the event text and time, and the nickname and storage icon of the single
 * device in dataBean. Outside selection mode, a row tap opens AlarmMessageItemActivity with the
 * event, device and group passed in a Bundle. In selection mode (checkVisible), a tap on the row
 * or on its checkbox toggles that row. Checked state is kept per position in mCheckStates, and the
 * ids of ticked events and pictures are gathered in eventId and picId for the caller to read.
 */
package com.fenrotra.android.core.activity.alarm.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.alarm.AlarmMessageItemActivity;
import com.fenrotra.android.core.common.view.inpull.PullRecycleAdapter;
import com.fenrotra.android.core.common.view.inpull.PullRecycleView;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.QueryEventBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警消息适配器
 */
public class AlarmMessageAdapter extends PullRecycleAdapter<AlarmMessageAdapter.MyViewHolder> {

    /**
     * Rows to show; every index used in binding and in the click handlers refers to this list.
     */
    private List<QueryEventBean.EventListBean> eventList;
    /**
     * One device shared by all rows: its cloudstatus picks the row icon and its nickName fills the
     * group text.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    private DeviceGroupListEntity.DataBean.DevGroupListBean devNoList;
    private Context mContext;
    private boolean isOpenCloud;
    /**
     * Selection mode: shows the checkboxes and makes row taps toggle selection instead of opening
     * the detail page.
     */
    boolean checkVisible;
    /**
     * Ids of the selected rows, added when a row is ticked and removed by value when it is
     * unticked; picId is kept in step with eventId.
     */
    public ArrayList<String> eventId = new ArrayList<>();
    public ArrayList<String> picId = new ArrayList<>();
    /**
     * Checked flag per adapter position; a position that was never stored reads as false.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();
    private MyViewHolder viewHolder;

    @Override
    public int getMItemCount() {
        return eventList.size();
    }

    @Override
    public PullRecycleAdapter.PullViewHolder onCreateMViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_message, parent, false));
        return viewHolder;
    }

    public AlarmMessageAdapter(Context context, PullRecycleView pullRecycleView, List<QueryEventBean.EventListBean> eventList, DeviceInfoNewBean.DataBean dataBean, DeviceGroupListEntity.DataBean.DevGroupListBean devNoList, boolean isopencloud) {
        super(pullRecycleView);
        this.mContext = context;
        this.eventList = eventList;
        this.dataBean = dataBean;
        this.devNoList = devNoList;
        this.isOpenCloud = isopencloud;
    }

    public void setCheckVisible(boolean checkVisible) {
        this.checkVisible = checkVisible;
        // Rebinds every row so the checkboxes appear or hide together; mCheckStates, eventId and
        // picId keep their contents.
        notifyDataSetChanged();
    }

    /**
     * Replaces the events and the device without calling notifyDataSetChanged, and leaves the
     * stored selection untouched.
     */
    public void setData(List<QueryEventBean.EventListBean> eventList, DeviceInfoNewBean.DataBean dataBeanAll) {
        this.eventList = eventList;
        this.dataBean = dataBeanAll;
    }

    @Override
    public void onBindMViewHolder(MyViewHolder holder, final int position) {
        if (checkVisible) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // 1 缩略图 2 消息内容 3设备nickname
        switch (dataBean.cloudstatus) {
            case 1:
                holder.typeImage.setBackgroundResource(R.mipmap.ic_alarm_item_cloud);
                break;
            case 0:
                holder.typeImage.setBackgroundResource(R.mipmap.ic_alarm_item_tfcard);
                break;
        }
        Log.i("YBLLLDATAURL", "    eventList.get(position).eventPicUrl    " + eventList.get(position).eventPicUrl);
        // The placeholder shows while the image loads, and ic_image_error replaces it when the
        // load fails.
        Glide.with(mContext).load(eventList.get(position).eventPicUrl).error(R.mipmap.ic_image_error).placeholder(R.mipmap.ic_image_proload_).into(holder.thumbnail);
        holder.messageText.setText(eventList.get(position).eventDesc);
        holder.timeText.setText(eventList.get(position).eventTime);
        holder.groupText.setText(dataBean.nickName);
        // The position goes on the checkbox before setChecked, so a listener left on a reused
        // holder from an earlier bind already reads this row's position.
        holder.checkBox.setTag(position);// 设置tag
        holder.checkBox.setChecked(mCheckStates.get(position)); // 设置状态
        holder.itemLayout.setOnClickListener(view -> {
            holder.checkBox.setTag(new Integer(position));
            if (!checkVisible) {
//                前往详情页面
                Intent intent = new Intent(mContext, AlarmMessageItemActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("queryEvent", eventList.get(position));
                b.putSerializable("deviceItem", dataBean);
                b.putSerializable("group", devNoList);
                b.putInt("position", position);
                intent.putExtras(b);
                mContext.startActivity(intent);
            } else {
                Integer integer = (Integer) holder.checkBox.getTag();
                Log.i("YBLLLDATABIND", integer + "  1111  " + position);
                if (integer == position) {
                    // mCheckStates is written before setChecked, so the checkbox listener then
                    // finds no change and skips its own list update; for example, ticking row 3
                    // adds its ids once, here only.
                    if (mCheckStates.get(integer)) {
                        mCheckStates.put(integer, false);
                        holder.checkBox.setChecked(false);
                        // ArrayList.remove(Object) drops the first equal entry, so each untick
                        // removes one copy of the id.
                        eventId.remove(eventList.get(position).eventId);
                        picId.remove(eventList.get(position).eventPicId);
                    } else { // 否则设置该行为选中状态
                        mCheckStates.put(integer, true);
                        holder.checkBox.setChecked(true);
                        eventId.add(eventList.get(position).eventId);
                        picId.add(eventList.get(position).eventPicId);
                    }
                }
            }
        });
        // A tap on the checkbox itself updates mCheckStates and, when the state changes, eventId
        // and picId.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int pos = (int) buttonView.getTag();
                // Only a real change touches eventId and picId; setChecked during binding and the
                // row-tap path both leave mCheckStates equal to isChecked, so neither adds an id
                // twice.
                if (mCheckStates.get(pos) != isChecked) {
                    if (isChecked) {
                        eventId.add(eventList.get(pos).eventId);
                        picId.add(eventList.get(pos).eventPicId);
                    } else {
                        eventId.remove(eventList.get(pos).eventId);
                        picId.remove(eventList.get(pos).eventPicId);
                    }
                }
                mCheckStates.put(pos, isChecked);
            }
        });
    }

    /**
     * Holds the views of one item_alarm_message row, looked up once when the holder is created.
     */
    public class MyViewHolder extends PullRecycleAdapter.PullViewHolder {
        LinearLayout itemLayout;
        CheckBox checkBox;
        ImageView typeImage;
        SimpleDraweeView thumbnail;
        TextView messageText;
        TextView groupText;
        TextView timeText;

        public MyViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.cb_event_theme);
            typeImage = view.findViewById(R.id.iv_alarm_type);
            itemLayout = view.findViewById(R.id.ll_alarm_main);
            thumbnail = view.findViewById(R.id.iv_image);
            messageText = view.findViewById(R.id.tv_alarm_message);
            groupText = view.findViewById(R.id.tv_alarm_group);
            timeText = view.findViewById(R.id.tv_alarm_time);
        }
    }

    /**
     * Replaces only the event list, keeping dataBean, and does not notify the list.
     */
    public void setData(List<QueryEventBean.EventListBean> list) {
        this.eventList = list;
    }
}
