/*
 * RecyclerView adapter that shows device groups as rows with a name and a device count. Each row's
 * trailing icon is a remove icon in edit mode and a forward icon otherwise. setGroupList copies
 * the given list and redraws, setEditStatus redraws every row so the icons change, and
 * removedAndNotifyItem drops one row. A listener set through setClickListener receives the group
 * name, id and position when a row's name or container is tapped.
 */
package com.fenrotra.android.core.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupListMangerAdapter extends RecyclerView.Adapter<GroupListMangerAdapter.ViewHolder> {
    /**
     * Null until setGroupList is called, and getItemCount reports zero until then.
     */
    private List<DeviceGroupListEntity.DataBean.DevGroupListBean> groupList;
    private Context context;
    /**
     * onBindViewHolder reads this to choose the row icon, so it should change only through
     * setEditStatus, which triggers a rebind.
     */
    private boolean isEditStatus = false;

    private OnClickListener clickListener;

    public interface OnClickListener {
        void onItemClickListener(String name, int groupId, int position);
    }


    public boolean isEditStatus() {
        return isEditStatus;
    }

    public void setEditStatus(boolean editStatus) {
        isEditStatus = editStatus;
        notifyDataSetChanged();
    }

    public List<DeviceGroupListEntity.DataBean.DevGroupListBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<DeviceGroupListEntity.DataBean.DevGroupListBean> groupList) {
        // Copies the list so that later changes by the caller don't alter the rows, and
        // getGroupList returns this copy. A null argument throws from the ArrayList constructor.
        this.groupList = new ArrayList<>(groupList);
        notifyDataSetChanged();
    }

    /**
     * Removes the entry from the copy and then redraws the whole list. The position must be from 0
     * to size minus one, or remove throws IndexOutOfBoundsException.
     */
    public void removedAndNotifyItem(int position){
        notifyItemRemoved(position);
        groupList.remove(position);
        notifyDataSetChanged();
    }

    public GroupListMangerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout attributes are not resolved against
        // the RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dev_group_list, null, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeviceGroupListEntity.DataBean.DevGroupListBean item = groupList.get(position);
        holder.tvGroupName.setText(item.groupName);
        // A null or empty devNoList shows a count of 0. Example: three device numbers format the
        // string with 3.
        int devSize = !CollectionUtils.isNullOrEmpty(item.devNoList)?item.devNoList.size():0;
        holder.tvDevCount.setText(context.getString(R.string.str_dev_count,devSize));
        if (isEditStatus) {
            holder.ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_remove));
        } else {
            holder.ivCheck.setImageDrawable(context.getDrawable(R.drawable.ic_right));
        }

        // Click handlers are attached only when a listener exists at bind time. A listener set
        // later reaches a row only after that row is bound again.
        if (clickListener != null) {
            // The lambda captures position and item from this bind, and the callback reports those
            // values until the row is rebound.
            holder.tvGroupName.setOnClickListener(view -> {
                // Makes the icon visible if it was GONE, then notifies the listener.
                if (holder.ivCheck.getVisibility() == View.GONE) {
                    holder.ivCheck.setVisibility(View.VISIBLE);
                }
                clickListener.onItemClickListener(item.groupName, item.groupId, position);
            });
            // The container tap repeats the name tap, so both areas report the same group.
            holder.llDevGroup.setOnClickListener(view -> {
                if (holder.ivCheck.getVisibility() == View.GONE) {
                    holder.ivCheck.setVisibility(View.VISIBLE);
                }
                clickListener.onItemClickListener(item.groupName, item.groupId, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return groupList != null ? groupList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvGroupName;
        private ImageView ivCheck;
        private View line;
        private LinearLayout llDevGroup;
        private TextView tvDevCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            ivCheck = itemView.findViewById(R.id.iv_check);
            line = itemView.findViewById(R.id.view_line);
            llDevGroup = itemView.findViewById(R.id.ll_dev_group);
            tvDevCount = itemView.findViewById(R.id.tv_dev_count);
        }
    }

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

}
