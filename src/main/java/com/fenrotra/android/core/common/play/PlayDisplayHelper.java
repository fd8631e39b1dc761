/*
 * View helpers for the playback screen: turning a cloud storage status code into display text,
 * building and styling custom tab views, and picking the icon for a playback speed. setTabState
 * expects the custom view set by initTabLayout, because it finds the indicator, name and icon
 * views by id inside that view.
 */
package com.fenrotra.android.core.common.play;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.fenrotra.android.R;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;

/**
 * 播放工具类
 */
public class PlayDisplayHelper {

    private static final String TAG = "PlayDisplayHelper";

    /**
     * Text is read through the current top activity. Codes 1 to 5 map to opened, opening, not
     * paid, closed and expired, and any other value, including 0 or a negative number, falls back
     * to the not-opened text.
     */
    public String getCloudStatus( int status) {
        if (status == 1) {
            return GlobalContextUtil.getTopActivity().getString(R.string.str_cloud_storage_opened);
        } else if (status == 2) {
            return GlobalContextUtil.getTopActivity().getString(R.string.str_cloud_storage_opening);
        } else if (status == 3) {
            return GlobalContextUtil.getTopActivity().getString(R.string.str_cloud_storage_not_paid);
        } else if (status == 4) {
            return GlobalContextUtil.getTopActivity().getString(R.string.str_cloud_storage_closed);
        } else if (status == 5) {
            return GlobalContextUtil.getTopActivity().getString(R.string.str_cloud_state_expired);
        } else {
            return GlobalContextUtil.getTopActivity().getString(R.string.str_cloud_state_un_open);
        }
    }

    public void initTabLayout(Context mContext, TabLayout.Tab tab, String tabName) {
        if (tab == null) {
            LogUtils.error(TAG, "initTabLayout tab is null.");
            return;
        }
        // The inflated tab_view replaces any custom view the tab already had; it is inflated with
        // a null parent.
        tab.setCustomView(LayoutInflater.from(mContext).inflate(R.layout.tab_view, null));
        if (tab.getCustomView() == null) {
            return;
        }
        TextView tv_tab_name = tab.getCustomView().findViewById(R.id.tv_tab_name);
        tv_tab_name.setText(tabName);
    }

    /**
     * The icon is set on every call, whichever state is chosen; only the indicator visibility and
     * the name colour differ between selected and unselected.
     */
    public void setTabState(TabLayout.Tab tab, int resId, boolean isSelected) {
        if (tab == null || tab.getCustomView() == null) {
            LogUtils.error(TAG, "setTabState tab is null.");
            return;
        }
        LinearLayout ll_indicator = tab.getCustomView().findViewById(R.id.ll_indicator);
        TextView tv_tab_name = tab.getCustomView().findViewById(R.id.tv_tab_name);
        ImageView iv_tab_icon = tab.getCustomView().findViewById(R.id.iv_tab_icon);
        iv_tab_icon.setImageResource(resId);
        if (isSelected) {
            // 设置选择状态
            ll_indicator.setVisibility(View.VISIBLE);
            tv_tab_name.setTextColor(AppResUtils.getColor(R.color.text_color_03));
        } else {
            // 设置未选择状态
            ll_indicator.setVisibility(View.INVISIBLE);
            tv_tab_name.setTextColor(AppResUtils.getColor(R.color.black_30));
        }
    }

    // 获取速率icon的资源id
    public int getPlaySpeedImgRes(float rateValue) {
        // Exact float comparisons work here because every listed rate is a power of two and is
        // stored exactly, so 0.5f equals 0.5 after widening.
        if (rateValue == 1) {
            return R.drawable.ic_speed_1x;
        } else if (rateValue == 2) {
            return R.drawable.ic_speed_2x;
        } else if (rateValue == 4) {
            return R.drawable.ic_speed_4x;
        } else if (rateValue == 8) {
            return R.drawable.ic_speed_8x;
        } else if (rateValue == 16) {
            return R.drawable.ic_speed_16x;
        } else if (rateValue == 0.5) {
            return R.drawable.ic_speed_1_2x;
        } else if (rateValue == 0.25) {
            return R.drawable.ic_speed_1_4x;
        } else if (rateValue == 0.125) {
            return R.drawable.ic_speed_1_8x;
        } else if (rateValue == 0.0625) {
            return R.drawable.ic_speed_1_16x;
        }
        // Any rate not listed, such as 3 or 0.75, shows the 1x icon.
        return R.drawable.ic_speed_1x;
    }

}
