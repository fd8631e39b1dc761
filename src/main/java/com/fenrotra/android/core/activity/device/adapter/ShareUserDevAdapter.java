package com.fenrotra.android.core.activity.device.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.ShareListEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Accounts a device is shared with (DevShareMainActivity). Each row shows the account's avatar,
 * nick name and phone or e-mail; a tap on the row or on its delete button hands the account to the
 * item click listener, which asks whether to stop sharing with it.
 */
public class ShareUserDevAdapter extends RecyclerView.Adapter<ShareUserDevAdapter.ShareUserHolder> {

    /**
     * Receives the account of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(ShareListEntity.DataBean bean);
    }

    private final List<ShareListEntity.DataBean> shareList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Replaces the rows with the given accounts; null clears the list.
     */
    public void setShareList(List<ShareListEntity.DataBean> list) {
        shareList.clear();
        if (list != null) {
            shareList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShareUserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_user_dev, parent, false);
        return new ShareUserHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareUserHolder holder, int position) {
        ShareListEntity.DataBean bean = shareList.get(position);
        Glide.with(holder.itemView.getContext())
                .load(bean.headPortrait)
                .apply(new RequestOptions().centerCrop().error(R.drawable.hh_profile_photo))
                .into(holder.ivHead);
        // An account without a nick name shows its login name in the name line.
        String account = StringUtil.isNullOrEmpty(bean.mobile) ? bean.email : bean.mobile;
        holder.tvName.setText(StringUtil.isNullOrEmpty(bean.nickName) ? account : bean.nickName);
        holder.tvAccount.setText(account);
        View.OnClickListener clickListener = v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean);
            }
        };
        holder.itemView.setOnClickListener(clickListener);
        holder.tvDelete.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return shareList.size();
    }

    static class ShareUserHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvAccount;
        TextView tvDelete;

        ShareUserHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_share_user_head);
            tvName = itemView.findViewById(R.id.tv_share_user_name);
            tvAccount = itemView.findViewById(R.id.tv_share_user_account);
            tvDelete = itemView.findViewById(R.id.tv_share_user_delete);
        }
    }
}
