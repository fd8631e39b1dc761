/*
 * Binds a list of card service entries to rows of a pull-refresh RecyclerView through the
 * PullRecycleAdapter hooks for count, creation and binding. Each row shows the service name,
 * either a time range or a creation time, a coloured status label, a type label and a formatted
 * total. Status and type strings are matched against fixed codes and turned into fixed Chinese
 * labels. Unknown codes leave those views as the recycled holder last set them. The list is held
 * by reference, so the caller's changes appear once the adapter is refreshed.
 */
package com.fenrotra.android.core.activity.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.inpull.PullRecycleAdapter;
import com.fenrotra.android.core.common.view.inpull.PullRecycleView;
import com.fenrotra.android.core.entity.CardInfoEntity;
import com.fenrotra.android.core.utils.FileUtil;

import java.util.List;

public class SettingCardInfoAdapter extends PullRecycleAdapter<SettingCardInfoAdapter.MyViewHolder> {

    private List<CardInfoEntity.DataBean.ServiceInfosBean> devGroupList;
    private Context context;

    /**
     * Stores the caller's list without copying it, so the list must not be null when the count is
     * read.
     */
    public SettingCardInfoAdapter(PullRecycleView pullRecycleView, Context context, List<CardInfoEntity.DataBean.ServiceInfosBean> devGroupList) {
        super(pullRecycleView);
        this.devGroupList = devGroupList;
        this.context = context;
    }

    @Override
    public int getMItemCount() {
        return devGroupList.size();
    }

    @Override
    public PullViewHolder onCreateMViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_setting_4g_cardinfo, viewGroup, false));
    }

    @Override
    public void onBindMViewHolder(MyViewHolder holder, int position) {
        holder.nameText.setText(devGroupList.get(position).serviceName);
        // A start time selects the range form, start then end; without one, the creation time is
        // shown alone.
        if (devGroupList.get(position).serviceStartTime != null) {
            holder.timeText.setText(devGroupList.get(position).serviceStartTime + " - " + devGroupList.get(position).serviceEndTime);
        } else {
            holder.timeText.setText(devGroupList.get(position).serviceCreateTime);
        }
        // A switch on a String throws if serviceStatus is null, so every entry needs a status.
        switch (devGroupList.get(position).serviceStatus) {
            case "TOBE_ACTIVE":
                holder.usedTypeText.setText("待生效");
                holder.usedTypeText.setTextColor(ContextCompat.getColor(context, R.color.gray));
                break;
            case "ACTIVE":
                holder.usedTypeText.setText("使用中");
                holder.usedTypeText.setTextColor(ContextCompat.getColor(context, R.color.yellow));
                break;
            case "INVALID":
                holder.usedTypeText.setText("已过期");
                holder.usedTypeText.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;
            // Any other status leaves both the text and the colour from whatever row the holder
            // showed before.
            default:
                break;
        }
        // As above, a null serviceType throws. Both the type view and the used view get the same
        // label.
        switch (devGroupList.get(position).serviceType) {
            case "CLIENT_MONTH_MEAL":
                holder.typeText.setText("月套餐");
                holder.usedText.setText("月套餐");

                break;
            // Codes with and without a leading space produce the same label.
            case " CLIENT_ADD_MEAL":
            case "CLIENT_ADD_MEAL":
                holder.typeText.setText("加油包");
                holder.usedText.setText("加油包");
                break;
            case "CLIENT_LONG_PERIOD_MEAL":
                holder.typeText.setText("长周期");
                holder.usedText.setText("长周期");

                break;
            default:
                break;
        }
        // Each value is multiplied by 1024 before FileUtil formats it; for example, a total of
        // 2048 is passed on as 2097152. Both strings are built before the sign check below.
        String total = FileUtil.formatFileSize(devGroupList.get(position).total * 1024);
        String used = FileUtil.formatFileSize(devGroupList.get(position).used * 1024);

        // A negative total shows a fixed no-limit label instead of the formatted size, while zero
        // still shows as a size.
        if (devGroupList.get(position).total >= 0) {
            holder.totalText.setText(total);
        } else {
            holder.totalText.setText("无限量");
        }
    }


    public class MyViewHolder extends PullViewHolder {
        TextView nameText, timeText, usedTypeText, typeText, usedText,  totalText;

        public MyViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_card_item_name);
            timeText = (TextView) itemView.findViewById(R.id.tv_cloud_item_time);
            typeText = (TextView) itemView.findViewById(R.id.tv_card_item_type);
            totalText = (TextView) itemView.findViewById(R.id.tv_card_item_total);
            usedText = (TextView) itemView.findViewById(R.id.tv_card_item_used);
            usedTypeText = (TextView) itemView.findViewById(R.id.tv_card_item_used_type);

        }
    }
}
