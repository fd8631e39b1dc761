/*
 * Stand-in for the media SDK's LVPlayerError: code 6 device offline, 7 no access, 8 no such
 * recording; the sub code tells whether a retry can help (1005, 1000, 1100: no).
 */
package com.aliyun.iotx.linkvisual.media.player.bean;

public class LVPlayerError extends Exception {

    private final int code;
    private final int subCode;

    public LVPlayerError(int code, int subCode, String message) {
        super(message);
        this.code = code;
        this.subCode = subCode;
    }

    public int getCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }
}
