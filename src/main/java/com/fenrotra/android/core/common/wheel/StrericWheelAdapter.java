/*
 * Serves a wheel's items from a string array and returns null for any index outside the array.
 */
package com.fenrotra.android.core.common.wheel;

/**
 * The simple Array wheel adapter
 */
public class StrericWheelAdapter implements WheelAdapter {
	
	private String[] strContents;

	/**
	 * Constructor
	 * @param strContents the list for strContents
	 */
	public StrericWheelAdapter(String[] strContents) {
		this.strContents = strContents;
	}

	@Override
	public String getItem(int index) {
		// The bounds check stops out-of-range indexes from throwing, so callers get null instead.
		if (index >= 0 && index < getItemsCount()) {
			return strContents[index];
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return strContents.length;
	}

	@Override
	public int getMaximumLength() {
		// Fixed at 5 whatever strings the array holds.
		return 5;
	}

	public String[] getStrContents() {
		return strContents;
	}

	public void setStrContents(String[] strContents) {
		this.strContents = strContents;
	}
}
