/*
 * Returns the lowercase 32-character hex MD5 of a string, or an empty string when
 * StringUtil.isNullOrEmpty accepts the input or when hashing throws.
 */
package com.fenrotra.android.core.utils;

import com.fenrotra.android.core.ipcview.utils.StringUtil;

import java.security.MessageDigest;

public class MD5Utils {

    public static String encrypt32(String inStr) {
        if (StringUtil.isNullOrEmpty(inStr)) {
            return "";
        }
        try {
            byte[] digests = MessageDigest.getInstance("MD5").digest(inStr.getBytes());
            StringBuffer md5StrBuff = new StringBuffer();
            for (int i = 0; i < digests.length; i++) {
                // Integer.toHexString drops leading zeros, so byte 0x0A gives "a" and gets a "0"
                // in front, and each of the 16 digest bytes adds two characters.
                if (Integer.toHexString(0xFF & digests[i]).length() == 1) {
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & digests[i]));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & digests[i]));
                }
            }
            return md5StrBuff.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
