package com.fenrotra.android.core.common.wheel;

/**
 * Notified when a wheel starts and stops scrolling; each callback gets that wheel.
 */
public interface OnWheelScrollListener {
	/** Scrolling listener interface */
	/**
	 * Callback method to be invoked when scrolling started.
	 * @param wheel the wheel view whose state has changed.
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * Callback method to be invoked when scrolling ended.
	 * @param wheel the wheel view whose state has changed.
	 */
	void onScrollingFinished(WheelView wheel);
}
