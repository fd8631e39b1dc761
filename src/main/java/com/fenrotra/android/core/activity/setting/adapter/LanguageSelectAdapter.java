/*
 * Shows a RecyclerView of languages, each row with a name and a check mark that is visible only
 * when the entry's selected flag is set. Tapping a row clears the flag on every entry, selects the
 * tapped one, redraws the whole list and passes that entry's code to the registered listener. The
 * list is shared with the caller and its flags are changed in place, so getSelectedLanguageEntity
 * reads the same objects.
 */
package com.fenrotra.android.core.activity.setting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.LanguageEntity;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.List;

public class LanguageSelectAdapter extends RecyclerView.Adapter<LanguageSelectAdapter.ViewHolder> {

    private List<LanguageEntity> languageEntityList;
    private OnClickListener onClickListener;

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so nothing is bound before
        // setLanguageEntityList is called.
        return CollectionUtils.isNullOrEmpty(languageEntityList) ? 0 : languageEntityList.size();
    }

    public void setLanguageEntityList(List<LanguageEntity> languageEntityList) {
        this.languageEntityList = languageEntityList;
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected entry. With a null or empty list, or with no entry selected, it
     * returns a new empty entity instead of null.
     */
    public LanguageEntity getSelectedLanguageEntity(){
        if(CollectionUtils.isNullOrEmpty(languageEntityList)){
            return new LanguageEntity();
        }

        for (LanguageEntity languageEntity : languageEntityList) {
            if(languageEntity.isSelected()){
                return languageEntity;
            }

        }

        return new LanguageEntity();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LanguageEntity languageEntity = languageEntityList.get(position);

        if (languageEntity.isSelected()) {
            holder.ivSelectState.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row layout the same whether or not the entry is
            // selected.
            holder.ivSelectState.setVisibility(View.INVISIBLE);
        }

        holder.tvName.setText(languageEntity.getName());

        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (LanguageEntity entity : languageEntityList) {
                    entity.setSelected(false);
                }

                // Every flag was just cleared, so this always ends true: tapping a row that is
                // already selected keeps it selected.
                languageEntity.setSelected(!languageEntity.isSelected());
                // A full redraw is needed because the previously selected row, elsewhere in the
                // list, must hide its mark.
                notifyDataSetChanged();

                if (onClickListener != null) {
                    onClickListener.onClick(languageEntity.getCode());
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params on the root of the row layout are ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_select_layout, null, false);

        return new ViewHolder(view);
    }

    public interface OnClickListener {
        void onClick(String content);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private ImageView ivSelectState;
        private RelativeLayout rlItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_language);
            ivSelectState = itemView.findViewById(R.id.iv_select_state);
            rlItem = itemView.findViewById(R.id.rl_item);
        }
    }
}
