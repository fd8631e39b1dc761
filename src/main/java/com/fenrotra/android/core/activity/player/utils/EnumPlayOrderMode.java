/*
 * Two choices for how the player moves through recorded video.
 */
package com.fenrotra.android.core.activity.player.utils;

/**
 * 播放方式
 */
public enum EnumPlayOrderMode {
    PLAY_ORDER_MODE_BY_FILE, // 按文件顺序依次播放
    PLAY_ORDER_MODE_BY_TIME  // 按当前秒开始播放
}
