/*
 * Renders a settings list of DevConfig rows, keeping only entries whose hide flag is false, both
 * at construction and whenever notifyDataSetChanged(list) replaces the data. getView reuses one
 * row layout per item and switches its parts according to the config. Those parts are a gray
 * bottom block or a divider, an optional left icon, the title and value text, and a right-hand
 * text, checkbox or image chosen by item type. Disabled rows get dimmed colours and half alpha.
 * The constructor argument fixes the title colour, and setHideDividerLine suppresses every divider
 * on the next redraw.
 */
package com.fenrotra.android.core.activity.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.config.DevConfig;

import java.util.ArrayList;

public class DevSettingsAdapter extends BaseAdapter {

    private Context context;
    // 子列表项数据

    private ArrayList<DevConfig> devList = new ArrayList<DevConfig>();
    /**
     * When true, getView hides the divider on every row, not just the last one.
     */
    private boolean hideDividerLine = false;
    private LayoutInflater inflater;
    /**
     * Shared between getView calls; it only ever holds the holder of the row currently being
     * bound.
     */
    ViewHolder viewHolder;
    /**
     * Colour value applied to every title text, passed in by the caller.
     */
    private int color;

    public DevSettingsAdapter(Context context, ArrayList<DevConfig> list, int color) {
        this.context = context;
        this.color = color;
        inflater = LayoutInflater.from(context);
        // Copies into the adapter's own list, so removing hidden entries leaves the caller's list
        // intact.
        this.devList.addAll(list);
        for (int i = 0; i < devList.size(); i++) { //only show the config that isn't hide
            if (devList.get(i).isHide()) {
                // i-- steps back after a removal so the element shifted into slot i is checked as
                // well; for example, hidden items at 0 and 1 are both dropped because the loop
                // revisits index 0.
                devList.remove(i--);
            }
        }
    }

    @Override
    public int getCount() {
        return devList.size();
    }

    @Override
    public DevConfig getItem(int position) {
        return devList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns the live filtered list, so changes made through it show at the next redraw without
     * re-filtering.
     */
    public ArrayList<DevConfig> getDevList() {
        return devList;
    }

    private class ViewHolder {
        ImageView leftImg;
        TextView titleText;
        TextView valueText;
        TextView rightText;
        CheckBox checkBox;
        ImageView rightImg;
        ImageView dividerLine;
        FrameLayout grayBottom;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so layout params on the root of the row layout are not
            // applied.
            convertView = inflater.inflate(R.layout.item_devsettings_base, null);
            viewHolder.leftImg = convertView.findViewById(R.id.devset_img);
            viewHolder.titleText = convertView.findViewById(R.id.devsetname_textview);
            viewHolder.valueText = convertView.findViewById(R.id.devsetvalue_textview);

            viewHolder.checkBox = convertView.findViewById(R.id.devset_checkbox);
            viewHolder.rightImg = convertView.findViewById(R.id.devsetright_img);
            viewHolder.rightText = convertView.findViewById(R.id.devsetright_text);
            viewHolder.dividerLine = convertView.findViewById(R.id.devset_divider_bottom);
            viewHolder.grayBottom = convertView.findViewById(R.id.devset_gray_bottom);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Makes the gray bottom block and the divider mutually exclusive, but the next check can
        // still change the divider.
        if (devList.get(position).isShowBottomGrayLine()) {
            viewHolder.dividerLine.setVisibility(View.GONE);
            viewHolder.grayBottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dividerLine.setVisibility(View.VISIBLE);
            viewHolder.grayBottom.setVisibility(View.GONE);
        }
        // The last row loses its divider, and so does every row when hideDividerLine is set. This
        // overrides the visibility set just above, so a row that has the gray block and is not
        // last shows both.
        if (position == devList.size() - 1 || hideDividerLine) {
            viewHolder.dividerLine.setVisibility(View.GONE);
        } else {
            viewHolder.dividerLine.setVisibility(View.VISIBLE);
        }
        // A resource id of zero or less means there is no left icon, so the view is collapsed.
        if (devList.get(position).getLeftImgResID() <= 0) {
            viewHolder.leftImg.setVisibility(View.GONE);
        } else {
            viewHolder.leftImg.setVisibility(View.VISIBLE);
            viewHolder.leftImg.setImageResource(devList.get(position).getLeftImgResID());
        }
        viewHolder.titleText.setText(devList.get(position).getTitlePara());
        viewHolder.titleText.setTextColor(color);
        viewHolder.valueText.setText(devList.get(position).getRightValue());
        // Disabled rows keep their title colour but grey the value and right text and halve the
        // alpha of the checkbox and right image; nothing here makes them unclickable.
        if (devList.get(position).isEnable()) {
            viewHolder.rightText.setTextColor(context.getResources().getColor(R.color.tab_text));
            viewHolder.valueText.setTextColor(context.getResources().getColor(R.color.tab_text));
            viewHolder.rightImg.setAlpha(1f);
            viewHolder.checkBox.setAlpha(1f);
        } else {
            viewHolder.rightText.setTextColor(context.getResources().getColor(R.color.dash));
            viewHolder.valueText.setTextColor(context.getResources().getColor(R.color.dash));
            viewHolder.rightImg.setAlpha(0.5f);
            viewHolder.checkBox.setAlpha(0.5f);
        }
        // item type: 0 = text on the right, 1 = switch, 2 = image on the right
        switch (devList.get(position).getItemType()) {
            case DevConfig.ITEM_TYPE_TEXT:
                viewHolder.checkBox.setVisibility(View.GONE);
                viewHolder.rightImg.setVisibility(View.GONE);
                viewHolder.rightText.setVisibility(View.VISIBLE);
                viewHolder.rightText.setText(devList.get(position).getRightPara());
                break;
            case DevConfig.ITEM_TYPE_SWITCH:
                viewHolder.checkBox.setVisibility(View.VISIBLE);
                viewHolder.rightImg.setVisibility(View.GONE);
                viewHolder.rightText.setVisibility(View.GONE);
                // A null drawable keeps whatever background the checkbox already had, which may
                // come from a reused row.
                if (devList.get(position).getRightCheck() != null) {
                    viewHolder.checkBox.setBackgroundDrawable(devList.get(position).getRightCheck());
                }
                // The checked state is always reset from the config, because a recycled row still
                // carries the previous item's state.
                viewHolder.checkBox.setChecked(devList.get(position).isSwitchOn());
                break;
            case DevConfig.ITEM_TYPE_MORE:
                viewHolder.checkBox.setVisibility(View.GONE);
                viewHolder.rightImg.setVisibility(View.VISIBLE);
                viewHolder.rightText.setVisibility(View.GONE);
                viewHolder.rightImg.setImageResource(devList.get(position).getRightImg());
                break;
            // An unknown item type leaves the right-hand views as the reused row last had them.
            default:
                break;
        }
        return convertView;
    }

    /**
     * Builds a fresh list rather than clearing the old one, so a list obtained earlier from
     * getDevList no longer matches what is shown.
     */
    public void notifyDataSetChanged(ArrayList<DevConfig> list) {
        devList = new ArrayList<DevConfig>();
        devList.addAll(list);
        for (int i = 0; i < devList.size(); i++) { //only show the config that isn't hide
            if (devList.get(i).isHide()) {
                devList.remove(i--);
            }
        }
        super.notifyDataSetChanged();
    }

    public void setHideDividerLine(boolean hideDividerLine) {
        this.hideDividerLine = hideDividerLine;
    }
}
