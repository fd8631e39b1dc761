/*
 * Drives a RecyclerView of alarm events. Callers pass in a list that is copied, optionally
 * deduplicated, and sorted. Each row shows the hour, device name, thumbnail, an event-type or
 * selection icon, and a cloud or TF-card marker. Selection mode turns row taps from play callbacks
 * into per-message select toggles, and the getSelectedList methods then collect the selected
 * messages into maps. playEventId marks the event currently playing, and isGroupHeader with
 * getGroupDate lets a caller draw day headers over runs of equal days.
 */
package com.fenrotra.android.core.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.GlideUtil;
import com.fenrotra.android.core.common.view.RoundImage;
import com.fenrotra.android.core.entity.AlarmMessage;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.opt.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AlarmEventAdapter extends RecyclerView.Adapter<AlarmEventAdapter.ViewHolder> {

    /**
     * Holds a private sorted copy once a setter has run. It is null before that, and getItemCount
     * reports 0 in that case.
     */
    private List<AlarmMessage> alarmMessageList;
    /**
     * Selection mode: when true, rows show select icons and a tap toggles the message's selection
     * instead of firing the listeners.
     */
    private boolean isSelectState;
    /**
     * Tracks the select-all toggle only; each message keeps its own selected flag.
     */
    private boolean allSelectState;
    private OnItemClickListener itemClickListener;
    private OnItemClickPlay itemClickPlay;
    private static final String TAG = "AlarmEventAdapter";
    /**
     * Event id of the playing item; the hour text of its row is drawn in the highlight color.
     */
    private String playEventId;

    /**
     * Only stored and returned here; the row icons come from each message's own getEventType.
     */
    private int eventType;

    public List<AlarmMessage> getAlarmMessageList() {
        return alarmMessageList;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Returns the day of the row at position, or an empty string when the list is empty or
     * position is past its end.
     */
    public String getGroupDate(int position) {
        if (CollectionUtils.isNullOrEmpty(alarmMessageList)) {
            return "";
        }
        if (alarmMessageList.size() <= position) {
            return "";
        }
        return alarmMessageList.get(position).getDay();
    }

    public OnItemClickPlay getItemClickPlay() {
        return itemClickPlay;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isNullOrEmpty(alarmMessageList) ? 0 : alarmMessageList.size();
    }

    public String getPlayEventId() {
        return playEventId;
    }

    /**
     * Scans the list for the playing event and returns its index. It returns 0 when no id is set,
     * the list is empty, or nothing matches, so 0 also stands for not found. E.g. ids [a, b, c]
     * with playEventId c give 2, while z gives 0.
     */
    public int getPlayIndex() {
        if (StringUtil.isNullOrEmpty(playEventId)) {
            return 0;
        }
        if (CollectionUtils.isNullOrEmpty(alarmMessageList)) {
            return 0;
        }
        for (int i = 0; i < alarmMessageList.size(); i++) {
            if (playEventId.equals(alarmMessageList.get(i).getEventId())) return i;
        }
        return 0;
    }

    /**
     * Maps event id to device number for selected messages whose cloud service is open. If an
     * event id repeats, the later device number wins.
     */
    public HashMap<String, String> getSelectedListByCloudStatus() {
        HashMap<String, String> selectedList = new HashMap<>();

        if (CollectionUtils.isNullOrEmpty(alarmMessageList)) {
            return selectedList;
        }
        for (AlarmMessage alarmMessage : alarmMessageList) {
            if (!alarmMessage.isSelected()) {
                continue;
            }
            if (alarmMessage.isOpenCloudService()) {
                selectedList.put(alarmMessage.getEventId(), alarmMessage.getDevNo());
            }
        }
        return selectedList;
    }

    /**
     * Groups the event ids of selected messages by device number, in list order. E.g. selected
     * (dev1,e1), (dev2,e2), (dev1,e3) give {dev1=[e1,e3], dev2=[e2]}.
     */
    public HashMap<String, List<String>> getSelectedListByEventId() {
        HashMap<String, List<String>> selectedList = new HashMap<>();

        if (CollectionUtils.isNullOrEmpty(alarmMessageList)) {
            return selectedList;
        }
        for (AlarmMessage alarmMessage : alarmMessageList) {
            if (!alarmMessage.isSelected()) {
                continue;
            }
            String devNo = alarmMessage.getDevNo();
            if (!selectedList.containsKey(devNo)) {
                List<String> list = new ArrayList<>();
                list.add(alarmMessage.getEvent().eventId);
                selectedList.put(devNo, list);
            } else {
                // The key was added above with a non-null list, so this branch always appends.
                Optional.ofNullable(selectedList.get(devNo)).ifPresent(list -> list.add(alarmMessage.getEvent().eventId));
            }
        }
        return selectedList;
    }

    /**
     * Uses the same grouping as getSelectedListByEventId but collects each selected event's
     * picture id.
     */
    public HashMap<String, List<String>> getSelectedListByPicId() {
        HashMap<String, List<String>> selectedList = new HashMap<>();

        if (CollectionUtils.isNullOrEmpty(alarmMessageList)) {
            return selectedList;
        }
        for (AlarmMessage alarmMessage : alarmMessageList) {
            if (!alarmMessage.isSelected()) {
                continue;
            }
            String devNo = alarmMessage.getDevNo();
            if (!selectedList.containsKey(devNo)) {
                List<String> list = new ArrayList<>();
                list.add(alarmMessage.getEvent().eventPicId);
                selectedList.put(devNo, list);
            } else {
                Optional.ofNullable(selectedList.get(devNo)).ifPresent(list -> list.add(alarmMessage.getEvent().eventPicId));
            }
        }
        return selectedList;
    }

    public boolean isAllSelectState() {
        return allSelectState;
    }

    /**
     * A row starts a day group when it is the first row, when it is the only row, or when its day
     * differs from the previous row's. E.g. days [d1, d1, d2] give true, false, true. Each day
     * gets one header only if the sort keeps equal days next to each other.
     */
    public boolean isGroupHeader(int position) {
        if (position == 0) {
            return true;
        }
        if (CollectionUtils.isNullOrEmpty(alarmMessageList)) {
            return false;
        }
        if (alarmMessageList.size() == 1) {
            return true;
        }
        return !alarmMessageList.get(position).getDay().equals(alarmMessageList.get(position - 1).getDay());
    }

    public boolean isSelectState() {
        return isSelectState;
    }

    /**
     * Sets the playing event and rebinds every row, so both the old and the new highlight update.
     * setPlayEventId sets the id without a refresh.
     */
    public void notifyPlayItem(String eventId) {
        this.playEventId = eventId;
        notifyDataSetChanged();
    }

    public void setAlarmMessageList(List<AlarmMessage> list) {
        // Copying keeps the sort from reordering the caller's list, and list must be non-null. The
        // sort uses AlarmMessage's natural order.
        List<AlarmMessage> copyMessageList = new ArrayList<>(list);
        this.alarmMessageList = copyMessageList;
        Collections.sort(alarmMessageList);
        notifyDataSetChanged();
    }

    public void setAllSelected(AppCompatTextView tvSelectAll) {
        // Flips the select-all state, relabels the button, then marks every message to match. The
        // label changes even when the list is empty.
        allSelectState = !allSelectState;
        Context context = GlobalContextUtil.getTopActivity();
        tvSelectAll.setText(allSelectState ? context.getString(R.string.str_un_select_all) : context.getString(R.string.str_select_all));
        if (CollectionUtils.isNullOrEmpty(alarmMessageList)) {
            return;
        }
        for (AlarmMessage alarmMessage : alarmMessageList) {
            alarmMessage.setSelected(allSelectState);
        }
        notifyDataSetChanged();
    }

    /**
     * 重置按钮全部取消选中选中
     */
    public void setAllUnSelect(AppCompatTextView tvSelectAll) {
        Context context = GlobalContextUtil.getTopActivity();
        tvSelectAll.setText(context.getString(R.string.str_select_all));
        allSelectState = false;
        // Clears the flag and deselects every message through the overload below.
        setAllUnSelect();
    }

    public void setHashSetAlarmMessageList(List<AlarmMessage> list) {
        // Drops duplicates by AlarmMessage equals and hashCode. The set has no order, so the sort
        // afterwards puts the rows back into a defined order.
        Set<AlarmMessage> alarmMessageSet = new HashSet<>(list);
        this.alarmMessageList = new ArrayList<>(alarmMessageSet);
        Collections.sort(alarmMessageList);
        LogUtils.info(TAG, "alarmMessageList size " + alarmMessageList.size());
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void setItemClickPlay(OnItemClickPlay onItemClickPlay) {
        this.itemClickPlay = onItemClickPlay;
    }

    public void setPlayEventId(String playEventId) {
        this.playEventId = playEventId;
    }

    public void setSelectState(boolean onEditState) {
        // Rebinds every row because each row's icon and tap behavior depend on this flag.
        this.isSelectState = onEditState;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The connector line above the first row is hidden.
        if (position == 0) {
            holder.tvTopLine.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTopLine.setVisibility(View.VISIBLE);
        }
        AlarmMessage alarmMessage = alarmMessageList.get(position);

        holder.tvHour.setText(alarmMessage.getHour());
        holder.tvDevName.setText(alarmMessage.getNickName());

        // Highlights the hour only on the row whose event id matches the playing event.
        if (!StringUtil.isNullOrEmpty(getPlayEventId()) && getPlayEventId().equals(alarmMessage.getEventId())) {
            holder.tvHour.setTextColor(AppResUtils.getColor(R.color.check_text_color));
        } else {
            holder.tvHour.setTextColor(AppResUtils.getColor(R.color.text_color_07));
        }
        GlideUtil.getInstance().loadImage(holder.ivEventPic, alarmMessage.getSrcUrl(), GlobalContextUtil.get().getDrawable(R.drawable.shape_event_image));

        // In selection mode the icon shows the selected state. Otherwise it shows the event type:
        // 1 motion, 3 human shape, 2 pet, and any other value falls back to motion.
        if (isSelectState) {
            if (alarmMessage.isSelected()) {
                holder.ivEventIcon.setImageResource(R.drawable.ic_selected);
            } else {
                holder.ivEventIcon.setImageResource(R.drawable.ic_un_select);
            }
        } else {
            if (alarmMessage.getEventType() == 1) {
                holder.ivEventIcon.setImageResource(R.drawable.ic_event_move);
            } else if (alarmMessage.getEventType() == 3) {
                holder.ivEventIcon.setImageResource(R.drawable.ic_event_human_shape);
            } else if (alarmMessage.getEventType() == 2) {
                holder.ivEventIcon.setImageResource(R.drawable.ic_event_pet);
            } else {
                holder.ivEventIcon.setImageResource(R.drawable.ic_event_move);
            }
        }

        // Shows the cloud icon only when device info exists and cloud storage is open; otherwise
        // it shows the TF-card icon.
        if (alarmMessage.getDevInfo() != null && alarmMessage.getDevInfo().isOpenCloudStorage()) {
            holder.ivMediumType.setImageResource(R.drawable.ic_msg_cloud_storage);
        } else {
            holder.ivMediumType.setImageResource(R.drawable.ic_msg_tf_card);
        }
        // The callbacks receive the position captured at bind time. Outside selection mode a tap
        // fires itemClick and then itemPlay, each only if set. In selection mode it flips the
        // message's selected flag and updates the icon at once, without a rebind.
        holder.rlMsgInfo.setOnClickListener(v -> {
            if (!isSelectState) {
                if (itemClickListener != null) {
                    itemClickListener.itemClick(position, alarmMessage);
                }
                if (itemClickPlay != null) {
                    itemClickPlay.itemPlay(position, alarmMessage);
                }
            } else {
                if (!alarmMessage.isSelected()) {
                    holder.ivEventIcon.setImageResource(R.drawable.ic_selected);
                } else {
                    holder.ivEventIcon.setImageResource(R.drawable.ic_un_select);
                }
                alarmMessage.setSelected(!alarmMessage.isSelected());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_event, null, false);
        return new ViewHolder(v);
    }

    /**
     * Resets the select-all flag and deselects each message. With an empty list the flag is still
     * reset, but no refresh happens.
     */
    public void setAllUnSelect() {
        allSelectState = false;
        if (CollectionUtils.isNullOrEmpty(alarmMessageList)) {
            return;
        }
        for (AlarmMessage alarmMessage : alarmMessageList) {
            alarmMessage.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Selects every message and sets the flag, without changing any label.
     */
    public void setAllSelected() {
        allSelectState = true;
        if (CollectionUtils.isNullOrEmpty(alarmMessageList)) {
            return;
        }
        for (AlarmMessage alarmMessage : alarmMessageList) {
            alarmMessage.setSelected(allSelectState);
        }
        notifyDataSetChanged();
    }

    /**
     * Fired on a tap outside selection mode, before OnItemClickPlay.
     */
    public interface OnItemClickListener {
        void itemClick(int position, AlarmMessage alarmMessage);
    }

    public interface OnItemClickPlay {
        void itemPlay(int position, AlarmMessage alarmMessage);
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivEventIcon;
        private AppCompatTextView tvHour;
        private AppCompatTextView tvDevName;
        private RoundImage ivEventPic;
        private AppCompatImageView ivMediumType;
        private AppCompatTextView tvTopLine;
        private RelativeLayout rlMsgInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEventIcon = itemView.findViewById(R.id.iv_event_icon);
            tvHour = itemView.findViewById(R.id.tv_hour);
            tvDevName = itemView.findViewById(R.id.tv_dev_name);
            ivEventPic = itemView.findViewById(R.id.iv_event_pic);
            ivMediumType = itemView.findViewById(R.id.iv_medium_type);
            tvTopLine = itemView.findViewById(R.id.tv_top_line);
            rlMsgInfo = itemView.findViewById(R.id.rl_msg_info);
        }
    }
}
