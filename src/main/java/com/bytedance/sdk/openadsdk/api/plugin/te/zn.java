/*
 * Encrypts a string with a javax.crypto Cipher keyed by one string and initialised by a second
 * string as IV, returning Base64 text, or null on any failure.
 */
package com.bytedance.sdk.openadsdk.api.plugin.te;

import android.util.Base64;

import strings.StringDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES
 */
public class zn {

    /**
     * 加密
     * @param plaintext 明文
     * @param iv iv
     * @param keyHex keyHex
     * @return 密文
     */
    public static String zn(String plaintext, String iv, String keyHex) {
        // Key and IV bytes come from the strings' default-charset encoding; c_2 passes 32 and 16
        // hex characters, giving 32 and 16 bytes.
        SecretKeySpec secretKey = new SecretKeySpec(keyHex.getBytes(), StringDecoder.decode("", ""));
        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decode("", ""));
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
            // Base64.DEFAULT breaks longer output into lines with newline characters.
            return Base64.encodeToString(cipher.doFinal(plaintext.getBytes(StringDecoder.decode("", ""))), Base64.DEFAULT);
        } catch (Throwable ignore) {
        }
        return null;
    }
}
