/*
 * Callback that receives the position of the alarm row the user tapped.
 */
package com.fenrotra.android.core.activity.player.adapter;

public interface AlarmOnItemListClick {

    // 点击
    void setOnItem(int position);

}
