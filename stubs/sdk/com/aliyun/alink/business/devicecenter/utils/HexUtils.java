/*
 * Replacement for the device center's HexUtils: bytes to upper-case hex text.
 */
package com.aliyun.alink.business.devicecenter.utils;

public class HexUtils {

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)))
                    .append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return text.toString();
    }
}
