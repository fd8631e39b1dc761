/*
 * RecyclerView adapter that shows one row per FileEntity from a list held by reference, with no
 * click handling; setData swaps the list and redraws every row, and a null or empty list yields no
 * rows.
 */
package com.fenrotra.android.core.activity.setting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.FileEntity;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.List;

/**
 * Lists log files, one row per file: its name above its path.
 */
public class FileLogAdapter extends RecyclerView.Adapter<FileLogAdapter.ViewHolder> {

    /**
     * Held by reference, so later changes to the caller's list appear only after setData or
     * another notify call.
     */
    private List<FileEntity> data;

    public void setData(List<FileEntity> files) {
        this.data = files;
        notifyDataSetChanged();
    }

    /** The files shown; null before setData. */
    public List<FileEntity> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Null and empty both count as zero, so onBindViewHolder never runs against a null list.
        return CollectionUtils.isNullOrEmpty(data) ? 0 : data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent applies the row's layout params, while attachToRoot false leaves adding
        // the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_log, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileEntity file = data.get(position);
        holder.tvFileName.setText(file.getFilename());
        holder.tvFilePath.setText(file.getFilepath());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvFileName;
        final TextView tvFilePath;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder and reused each time the row is rebound.
            tvFileName = itemView.findViewById(R.id.tv_file_name);
            tvFilePath = itemView.findViewById(R.id.tv_file_path);
        }
    }
}
