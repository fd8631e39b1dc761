/*
 * Stand-in for the media SDK's LVPlayerCode: the outcome of a snapshot or recording call.
 */
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVPlayerCode {
    LV_PLAYER_SUCCESS,
    /** Not playing, not recording, or the file could not be written. */
    LV_PLAYER_ERROR_FAILED,
    /** No file path given. */
    LV_PLAYER_ERROR_INVALID_PARAMETER,
    LV_PLAYER_ERROR_UNSUPPORTED
}
