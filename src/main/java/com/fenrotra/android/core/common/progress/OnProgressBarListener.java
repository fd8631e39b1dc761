/*
 * Callback that receives a progress bar's current value and its maximum.
 */
package com.fenrotra.android.core.common.progress;

/**
 * @description: android自定义带有百分比显示的进度条 回调
 */
public interface OnProgressBarListener {
    void onProgressChange(int current, int max);
}
