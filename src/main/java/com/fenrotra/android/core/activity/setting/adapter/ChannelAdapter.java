package com.fenrotra.android.core.activity.setting.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.SipConfigEntity;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.List;

/**
 * Lists the video channels of a GB/T 28181 config, one row per channel: its channel id and an
 * editable auth ID. Edits are written straight into the channel objects, so getData returns the
 * list as edited.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolder> {

    private List<SipConfigEntity.VideoChannel> data;

    /** Shows channels (null shows nothing); the adapter keeps and edits this same list. */
    public void setData(List<SipConfigEntity.VideoChannel> channels) {
        this.data = channels;
        notifyDataSetChanged();
    }

    public List<SipConfigEntity.VideoChannel> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isNullOrEmpty(data) ? 0 : data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gb_channel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SipConfigEntity.VideoChannel channel = data.get(position);
        // Detached while the text is replaced, so the rebind does not write into the new channel.
        holder.channel = null;
        holder.tvChannelId.setText(holder.itemView.getContext().getString(R.string.lbl_channel_n, channel.channelid));
        holder.edAuthId.setText(channel.getAuthId());
        holder.channel = channel;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvChannelId;
        final EditText edAuthId;
        /** The channel this row shows and writes its edits to. */
        SipConfigEntity.VideoChannel channel;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvChannelId = itemView.findViewById(R.id.tv_channel_id);
            edAuthId = itemView.findViewById(R.id.ed_channel_auth_id);
            edAuthId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (channel != null) {
                        channel.setAuthId(s.toString());
                    }
                }
            });
        }
    }
}
