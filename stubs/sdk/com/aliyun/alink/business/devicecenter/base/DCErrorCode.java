/*
 * Stand-in for the device center's DCErrorCode: why a device-center step failed.
 */
package com.aliyun.alink.business.devicecenter.base;

public class DCErrorCode {

    public final String code;
    public final String msg;

    public DCErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
