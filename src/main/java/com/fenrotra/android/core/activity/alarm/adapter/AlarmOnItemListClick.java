/*
 * Callback contract that reports a tapped list entry by its position.
 */
package com.fenrotra.android.core.activity.alarm.adapter;

public interface AlarmOnItemListClick {

	void setOnItem(int position);
}
