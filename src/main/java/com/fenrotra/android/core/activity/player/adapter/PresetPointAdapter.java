/*
 * Shows preset points in a RecyclerView, plus a trailing "add" cell unless openType is 2, which is
 * a patrol-selection mode showing only presets with numbered badges. Binding and the click
 * handlers share pointEntities and the ordered selectedPresetPointEntityList, and clicks are
 * passed to ItemOnClickListener with a type code. The selection list's contents and order decide
 * each badge's icon and number, and whether it is empty is posted to the PresetPointViewModel.
 * setPatrolSelectViewModel must be called before setPointEntities, because setPointEntities posts
 * through that view model at once. addPatrolPoint and resetPresetSelectState do nothing until a
 * non-empty point list is set.
 */
package com.fenrotra.android.core.activity.player.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.GlideUtil;
import com.fenrotra.android.core.entity.PTZPatrolEntity;
import com.fenrotra.android.core.entity.PresetPointEntity;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.opt.Optional;
import com.fenrotra.android.core.viewmodel.PresetPointViewModel;
import com.luck.picture.lib.utils.AnimUtils;

import java.util.LinkedList;
import java.util.List;

public class PresetPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "PresetPointAdapter";
    // item类型
    private int ADD_ITEM = -1;
    private int PRESET_POINT_ITEM = 1;

    private List<PresetPointEntity> pointEntities;
    private ItemOnClickListener itemOnClickListener;
    /**
     * A value of 2 means patrol-selection mode: there is no add cell, selected items show their
     * order number, and selection changes post to the view model.
     */
    private int openType;
    /**
     * When true, the touch listener on the select area consumes the touch and reports IS_PATROL
     * instead of letting the click toggle selection.
     */
    private boolean isPatrol;
    private PresetPointViewModel patrolSelectViewModel;
    // 已将选中巡航的预制点
    private LinkedList<PresetPointEntity> selectedPresetPointEntityList = new LinkedList<>();

    public PresetPointAdapter() {

    }

    /**
     * Clears the selection and redraws, but does not post a new enable state to the view model.
     */
    public void resetPresetSelectState() {
        if (CollectionUtils.isNullOrEmpty(pointEntities)) {
            return;
        }
        selectedPresetPointEntityList.clear();
        notifyDataSetChanged();
    }

    /**
     * Marks the presets that belong to a patrol and copies each one's stay time. In mode 2 it also
     * selects them in the order of presetBeans, so with beans numbered 3 then 1, preset 3 gets
     * badge 1 and preset 1 gets badge 2.
     */
    public void addPatrolPoint(List<PTZPatrolEntity.ResultBean.PatrolsListBean.PresetBean> presetBeans) {
        if (CollectionUtils.isNullOrEmpty(pointEntities)) {
            return;
        }
        selectedPresetPointEntityList.clear();
        for (PTZPatrolEntity.ResultBean.PatrolsListBean.PresetBean presetBean : presetBeans) {
            for (PresetPointEntity pointEntity : pointEntities) {
                // An entity that is already selected is skipped, so a repeated number in
                // presetBeans cannot add it twice or overwrite its stay time.
                if (selectedPresetPointEntityList.contains(pointEntity)) {
                    continue;
                }
                // Matching compares the text forms of the two preset numbers.
                if (String.valueOf(pointEntity.getPresetNo()).equals(String.valueOf(presetBean.presetno))) {
                    pointEntity.setStaySeconds(presetBean.staySeconds);
                    pointEntity.setPatrol(true);
                    if (openType == 2) {
                        selectedPresetPointEntityList.addLast(pointEntity);
                    }
                }
            }
        }
        updatePatrolEnable();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type from getItemViewType picks which layout to inflate.
        if (viewType == ADD_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_preset_point, parent, false);
            return new AddViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preset_point, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add cell has no backing entity, so an empty PresetPointEntity is sent with the ADD
        // code.
        if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).rlAddPresetPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onClick(ItemOnClickListener.ADD, new PresetPointEntity());
                    }
                }
            });
        }
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // 预制点实体数据
            PresetPointEntity pointEntity = pointEntities.get(position);
            boolean isSelected = selectedPresetPointEntityList.contains(pointEntity);
            if (openType == 2) {
                int selectIconRes;
                if (isSelected) {
                    selectIconRes = R.drawable.shape_preset_point_blue;
                    // For example, the third preset picked has index 2 and shows "3"; removing an
                    // earlier pick shifts later numbers down by one.
                    int selectedIndex = selectedPresetPointEntityList.indexOf(pointEntity);
                    viewHolder.tvSelectState.setText(String.valueOf(selectedIndex + 1));
                    viewHolder.tvSelectState.setVisibility(View.VISIBLE);
                } else {
                    selectIconRes = R.drawable.ic_un_select;
                    viewHolder.tvSelectState.setVisibility(View.GONE);
                }
                viewHolder.ivSelectState.setImageResource(selectIconRes);
            } else {
                // Outside mode 2 only a check icon marks selection, and no number is shown.
                int selectIconRes;
                if (isSelected) {
                    selectIconRes = R.drawable.ic_selected;
                } else {
                    selectIconRes = R.drawable.ic_un_select;
                }
                viewHolder.ivSelectState.setImageResource(selectIconRes);
                viewHolder.tvSelectState.setVisibility(View.GONE);
            }
            // 预制点名称
            viewHolder.tvPresetPointName.setText(pointEntity.getName());
            // 预制点封面地址
            String filePath = Optional.ofNullable(pointEntity.getImgFile()).map(FilePathFunction.INSTANCE).orElse("");
            // 加载预制点封面
            GlideUtil.getInstance().loadImage(viewHolder.ivPresetPointBg, filePath, GlobalContextUtil.get().getDrawable(R.drawable.shape_preset_point));
            // 是否处于执行状态
            if (pointEntity.isExecute()) {
                viewHolder.rlSelectBg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rlSelectBg.setVisibility(View.INVISIBLE);
            }
            // 编辑按钮点击事件
            viewHolder.rlEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onClick(ItemOnClickListener.EDIT, pointEntity);
                    }
                }
            });
            // 快速定位按钮点击事件
            viewHolder.ivPresetPointBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnimUtils.selectZoom(viewHolder.ivPresetPointBg);
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onClick(ItemOnClickListener.POSITION, pointEntity);
                    }
                    // All flags are cleared first, so the toggle below always sets the tapped item
                    // to executing. Exactly one item is highlighted, and tapping it again keeps it
                    // highlighted.
                    for (PresetPointEntity presetPointEntity : pointEntities) {
                        presetPointEntity.setExecute(false);
                    }
                    pointEntity.setExecute(!pointEntity.isExecute());
                    // A full refresh is needed so that the previously highlighted item hides its
                    // rlSelectBg.
                    PresetPointAdapter.this.notifyDataSetChanged();
                }
            });
            // 设置选中状态图标触摸事件
            viewHolder.rlSelectState.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning true consumes the event so the click listener below never runs;
                    // returning false lets the tap toggle selection.
                    if (itemOnClickListener != null && isPatrol()) {
                        itemOnClickListener.onClick(ItemOnClickListener.IS_PATROL, pointEntity);
                        return true;
                    }
                    return false;
                }
            });
            // 设置选中状态点击事件
            viewHolder.rlSelectState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 选中预制点
                    if (!selectedPresetPointEntityList.contains(pointEntity)) {
                        selectedPresetPointEntityList.addLast(pointEntity);
                    } else {
                        selectedPresetPointEntityList.remove(pointEntity);
                    }
                    // The enable state is posted only in mode 2; other modes change the selection
                    // without informing the view model.
                    if (openType == 2) {
                        updatePatrolEnable();
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Posts true when at least one preset is selected and false otherwise; patrolSelectViewModel
     * must already be set.
     */
    private void updatePatrolEnable() {
        if (CollectionUtils.isNullOrEmpty(selectedPresetPointEntityList)) {
            patrolSelectViewModel.postPatrolEnableState(false);
        } else {
            patrolSelectViewModel.postPatrolEnableState(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Outside mode 2, presets fill positions 0 to size-1 and the add cell takes position size.
        // With 4 presets, positions 0–3 are presets and 4 is the add cell; with none, position 0
        // is the add cell.
        if (openType == 2) {
            return PRESET_POINT_ITEM;
        } else {
            if (CollectionUtils.isNullOrEmpty(pointEntities)) {
                return ADD_ITEM;
            } else if (position < pointEntities.size()) {
                return PRESET_POINT_ITEM;
            } else {
                return ADD_ITEM;
            }
        }

    }

    @Override
    public int getItemCount() {
        // 选择巡航则只显示预制点
        if (openType == 2) {
            // Mode 2 adds no extra cell, so an empty list shows nothing; other modes always count
            // the add cell.
            return CollectionUtils.isNullOrEmpty(pointEntities) ? 0 : pointEntities.size();
        } else {
            return CollectionUtils.isNullOrEmpty(pointEntities) ? 1 : pointEntities.size() + 1;
        }
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Replacing the list drops the old selection and posts a disabled state before redrawing.
     */
    public void setPointEntities(List<PresetPointEntity> pointEntities) {
        this.pointEntities = pointEntities;
        selectedPresetPointEntityList.clear();
        updatePatrolEnable();
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter binds from, so changes to it show on the next refresh.
     */
    public List<PresetPointEntity> getPointEntities() {
        return pointEntities;
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlAddPresetPoint;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            rlAddPresetPoint = itemView.findViewById(R.id.rl_add_preset_point);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlEdit;
        private TextView tvPresetPointName;
        private ImageView ivPresetPointBg, ivEdit, ivSelectState;
        private RelativeLayout rlSelectBg, rlSelectState;
        private TextView tvSelectState;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPresetPointBg = itemView.findViewById(R.id.iv_preset_point_bg);
            rlSelectBg = itemView.findViewById(R.id.rl_select_bg);
            rlEdit = itemView.findViewById(R.id.rl_edit);
            tvPresetPointName = itemView.findViewById(R.id.tv_preset_point_name);
            tvPresetPointName = itemView.findViewById(R.id.tv_preset_point_name);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            ivSelectState = itemView.findViewById(R.id.iv_select_state);
            rlSelectState = itemView.findViewById(R.id.rl_select_state);
            tvSelectState = itemView.findViewById(R.id.tv_select_state);
        }
    }

    /**
     * Type codes passed as the first argument of onClick, telling the receiver which action the
     * entity came with.
     */
    public interface ItemOnClickListener {
        // 添加预制点
        int ADD = 1;
        // 编辑预制点
        int EDIT = 2;
        // 快速定位
        int POSITION = 3;
        // 是否进行预制点巡航
        int IS_PATROL = 4;

        void onClick(int type, PresetPointEntity pointEntity);
    }

    /**
     * Returns the adapter's own selection list in pick order, not a copy.
     */
    public LinkedList<PresetPointEntity> getSelectedPresetPointEntities() {
        return selectedPresetPointEntityList;
    }

    /**
     * A full refresh is needed because the item count and view types both depend on openType.
     */
    public void setOpenType(int openType) {
        this.openType = openType;
        notifyDataSetChanged();
    }

    public boolean isPatrol() {
        return isPatrol;
    }

    /**
     * No refresh is needed, because the touch listener reads isPatrol() at the moment of each
     * touch.
     */
    public void setPatrol(boolean patrol) {
        isPatrol = patrol;
    }

    public void setPatrolSelectViewModel(PresetPointViewModel viewModel) {
        this.patrolSelectViewModel = viewModel;
    }
}
