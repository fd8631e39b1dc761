/*
 * Backs a ListView of light modes given as raw strings. It inflates one text row per entry and
 * tints the row red when that position is flagged in the shared selection map, black otherwise.
 * The constructor sizes the map to the list with every flag false. setLight stores a value that
 * getView compares against each row's string, flagging a match while the row is drawn; clear
 * resets every flag and redraws. Because the map is static, all instances share one selection
 * state and the last-constructed adapter replaces it.
 */
package com.fenrotra.android.core.activity.setting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrotra.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DevLightModeAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private Context mContext;
    private List<String> lightModeSupport;
    /**
     * Keyed by list position. It is static, so constructing a new adapter replaces the map that
     * any earlier adapter used.
     */
    public static Map<Integer, Boolean> isSelected;
    /**
     * Scratch holder for the label computed in getView; it carries nothing from one row to the
     * next.
     */
    private String lightMode = "";
    /**
     * Mode string to highlight. It starts empty, so no row matches until setLight is called with a
     * value from the list.
     */
    private String light = "";

    public DevLightModeAdapter(Context context, List<String> lightModeSupport) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.lightModeSupport = lightModeSupport;
        isSelected = new HashMap<>();
        for (int i = 0; i < lightModeSupport.size(); i++) {
            isSelected.put(i, false);
        }

    }

    /**
     * Sets every flag back to false for the current list size and asks the list to redraw, so the
     * red text is gone after the next getView pass.
     */
    public void clear() {
        for (int i = 0; i < lightModeSupport.size(); i++) {
            isSelected.put(i, false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lightModeSupport.size();
    }

    @Override
    public Object getItem(int position) {
        return lightModeSupport.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_light_mode, parent, false);
            holder = new ViewHolder();
            holder.modeText = convertView.findViewById(R.id.tv_dev_light_mode);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only ever sets a flag to true; nothing in getView clears it, so a row that matched once
        // stays red until clear runs.
        if (light.equals(lightModeSupport.get(position))) {
            isSelected.put(position, true);
        }
        // Three known mode strings map to fixed Chinese labels, and any other string is shown
        // unchanged; for example "autoWhite" gets its label while an unknown mode is printed as
        // is.
        switch (lightModeSupport.get(position)) {
            case "autoIR":
                lightMode = "红外模式";
                break;
            case "autoWhite":
                lightMode = "白光模式";
                break;
            case "intelligentColor":
                lightMode = "智能双彩";
                break;
            default:
                lightMode = lightModeSupport.get(position);
                break;
        }
        Log.i("YBLLLDATAMODE", "  lightModeSupport.get(position)    " + lightModeSupport.get(position));
        holder.modeText.setText(lightMode);
        Log.i("YBLLLDATACLOUD", "  isSelected.get(position)    " + isSelected.get(position));
        // Boolean.TRUE.equals treats a missing key (null) as unselected instead of failing on
        // unboxing.
        if (Boolean.TRUE.equals(isSelected.get(position))) {
            holder.modeText.setTextColor(Color.RED);
        } else {
            holder.modeText.setTextColor(Color.BLACK);
        }
        return convertView;
    }

    /**
     * Replaces the list but leaves the selection map alone, so the map stays keyed by the old
     * positions.
     */
    public void setData(ArrayList<String> lightModeSupportTemp) {
        this.lightModeSupport = lightModeSupportTemp;
        notifyDataSetChanged();
    }

    /**
     * Takes effect at the next getView; it neither redraws the list nor clears earlier flags.
     */
    public void setLight(String light) {
        this.light = light;
    }

    public class ViewHolder {
        TextView modeText;
    }

}
