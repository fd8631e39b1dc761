/*
 * Lists device group names for a RecyclerView, with duplicates removed. The current group is
 * marked with a check icon, and the divider is hidden after the last row. A tap on a row's button
 * or its container shows that row's check and reports the group name and position through
 * OnClickListener.
 */
package com.fenrotra.android.core.activity.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DevGroupAdapter extends RecyclerView.Adapter<DevGroupAdapter.ViewHolder> {

    private List<String> groupList;
    private String curGroupName;

    private OnClickListener clickListener;

    /**
     * The current group is fixed at construction and must be non-null, because binding calls
     * equals on it.
     */
    public DevGroupAdapter(String curGroupName) {
        this.curGroupName = curGroupName;
    }

    @Override
    public int getItemCount() {
        // Zero until setGroupList runs.
        return groupList != null ? groupList.size() : 0;
    }

    /**
     * Must be set before rows bind; rows bound without a listener get no click handlers.
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setGroupList(List<String> list) {
        // LinkedHashSet drops repeats but keeps first-seen order, e.g. [A, B, A, C] becomes [A, B,
        // C].
        Set<String> strSet = new LinkedHashSet<>(list);
        groupList = new ArrayList<>(strSet);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.btnGroupName.setText(groupList.get(position));
        // The divider is hidden only under the last row.
        if (groupList.size() - 1 == position) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        if (curGroupName.equals(groupList.get(position))) {
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }
        if (clickListener != null) {
            holder.btnGroupName.setOnClickListener(v -> {
                // The tapped row shows its check right away. Other rows keep theirs until they are
                // rebound, since no refresh follows.
                if (holder.ivCheck.getVisibility() == View.GONE) {
                    holder.ivCheck.setVisibility(View.VISIBLE);
                }
                // Reports the name and position captured when the row was bound.
                clickListener.onItemClickListener(groupList.get(position), position);
            });
            // The container reports the same result as the button, so the whole row responds to
            // taps.
            holder.llDevGroup.setOnClickListener(v -> {
                if (holder.ivCheck.getVisibility() == View.GONE) {
                    holder.ivCheck.setVisibility(View.VISIBLE);
                }
                clickListener.onItemClickListener(groupList.get(position), position);
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent applies the root's layout_ attributes.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dev_group, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatButton btnGroupName;
        private ImageView ivCheck;
        private View line;
        private LinearLayout llDevGroup;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            btnGroupName = itemView.findViewById(R.id.tv_group_name);
            ivCheck = itemView.findViewById(R.id.iv_check);
            line = itemView.findViewById(R.id.view_line);
            llDevGroup = itemView.findViewById(R.id.ll_dev_group);
        }
    }

    /**
     * Receives the tapped group's name and its position in the deduplicated list.
     */
    public interface OnClickListener {

        void onItemClickListener(String groupName, int position);

    }
}
