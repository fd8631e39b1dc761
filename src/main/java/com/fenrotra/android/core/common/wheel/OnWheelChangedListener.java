/*
 * Callback that receives a wheel together with its old and new values.
 */
package com.fenrotra.android.core.common.wheel;

public interface OnWheelChangedListener {
	
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
