/*
 * Contract for the item text, item count and maximum length that a wheel reads.
 */
package com.fenrotra.android.core.common.wheel;

public interface WheelAdapter {
	
	String getItem(int index);
	
	int getItemsCount();
	
	int getMaximumLength();
}
