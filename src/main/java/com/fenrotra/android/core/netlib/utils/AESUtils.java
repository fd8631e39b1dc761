/*
 * Encrypts and decrypts strings with AES-GCM and carries the ciphertext as Base64 text. encrypt
 * and decrypt build the key and GCM parameters from the same byte array, so text round-trips only
 * when both sides use identical bytes. When GCM decryption fails and AppUtils.isOversea() is
 * false, decrypt falls back to an AES/ECB routine with a separate key. Failures never reach the
 * caller: encrypt returns its input, and decrypt returns an empty string or the fallback's result.
 */
package com.fenrotra.android.core.netlib.utils;

import android.util.Base64;

import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.LogUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final String TAG = "AESUtils";
    /**
     * Authentication tag size in bits. GCM appends 16 tag bytes, so a 10-byte plaintext becomes 26
     * bytes, which is 36 Base64 characters.
     */
    private static final int TAG_LENGTH = 128;
    private static final String ALGORITHM = "AES/GCM/NoPadding";


    /**
     * 1/  加密
     * @param normalStr
     * @return 加密后Base64String字符串
     */
    public static String encrypt(String normalStr){
        try {
            // The key bytes also serve as the GCM nonce, so decrypt must rebuild the identical
            // spec or the tag check fails.
            byte[] keyStr ="REPLACE_WITH_32_BYTE_AES_KEY____".getBytes(StandardCharsets.UTF_8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyStr, "AES");
            //GCMParameterSpec 本身为概念上由 nonce（即初始化向量）和 authentication tag length 组成的一组参数。
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(TAG_LENGTH, keyStr);
            //1,/创建Cipher(参数形式：密码算法/工作模式/填充模式)
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            //2,/初始化
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec,gcmParameterSpec);
            //3,/加密操作
            byte[] cipherByte = cipher.doFinal(normalStr.getBytes(StandardCharsets.UTF_8));
            //4,/base64处理
            return  Base64.encodeToString(cipherByte, Base64.DEFAULT);
        }catch (Exception e){
            LogUtils.error(TAG,"encrypt Exception: "+e.getLocalizedMessage());
        }

        // Reached only after an exception, in which case the plaintext is handed back unencrypted.
        return normalStr;
    }


    /**
     * 2,解密
     * @param secretStr
     * @return 解密后的String字符串
     */
    public static String decrypt(String secretStr){
        // Null or empty input returns an empty string and never reaches the fallback.
        if (StringUtil.isNullOrEmpty(secretStr)) {
            return "";
        }
        try {
            byte[] keyStr ="REPLACE_WITH_32_BYTE_AES_KEY____".getBytes(StandardCharsets.UTF_8);

            SecretKeySpec secretKeySpec = new SecretKeySpec(keyStr, "AES");
            //GCMParameterSpec 本身为概念上由 nonce（即初始化向量）和 authentication tag length 组成的一组参数。
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(TAG_LENGTH, keyStr);

            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec,gcmParameterSpec);
            // doFinal verifies the tag, so a wrong key, altered text or non-GCM input throws here
            // and lands in the catch.
            byte[] cipherByte = cipher.doFinal(Base64.decode(secretStr,Base64.DEFAULT));
            return  new String(cipherByte,StandardCharsets.UTF_8);
        }catch (Exception e){
            LogUtils.error(TAG,"decrypt Exception: "+e.getLocalizedMessage());
            if (!AppUtils.isOversea()) {
                //非海外版本回退到旧的AES/ECB解密方式
                return oldDecrypt(secretStr);
            }
        }
        // Reached only when GCM fails on an overseas build.
        return "";
    }

    /**
     * Decrypts Base64 text with AES/ECB and PKCS5 padding under its own key, which must encode to
     * 16, 24 or 32 bytes or init throws. Returns content unchanged when any step fails.
     */
    private static String oldDecrypt(String content) {

        final String KEY = "REPLACE_16B_KEY_";

        try {
            byte[] keyBytes = KEY.getBytes(StandardCharsets.UTF_8);

            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            //解密模式
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec); //初始化解码
            // Base64解码
            byte[] decryptedData = Base64.decode(content, Base64.DEFAULT);
            // 转换回字符串
            return new String(cipher.doFinal(decryptedData), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.error(TAG,"oldDecrypt Exception: "+e.getLocalizedMessage());
        }

        return content;
    }

}
