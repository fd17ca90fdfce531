/*
 * Builds encrypted payloads. zn(String) draws a random 32-character hex key and a 16-character hex
 * token, swaps the key's halves to form the cipher key, encrypts the text through zn.zn with the
 * token as IV, and joins key, token and Base64 ciphertext. zn(JSONObject) stores that result in a
 * new object with a mode number, 3 for encrypted and 0 when it falls back to the raw JSON text.
 * Random strings come from zn(int), which hex-encodes bytes drawn from te()'s SecureRandom.
 */
package com.bytedance.sdk.openadsdk.api.plugin.te;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.JProtect;

import strings.StringDecoder;

import java.security.SecureRandom;

import org.json.JSONObject;

/**
 * 加密模块
 */
public class c_2 {

    /**
     * 生成 Token
     * @return token
     */
    public static String c() {

        // 8 random bytes hex-encode to 16 characters; the length check also turns a null from
        // zn(int) into null.
        String token = zn(8);
        if (null == token || token.length() != 16) {
            return null;
        }
        return token;
    }

    /**
     * 强势随机数
     * @return SecureRandom
     */
    private static SecureRandom te() {
        // getInstanceStrong exists only from API 26; on older devices, or if it throws, a default
        // SecureRandom is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return SecureRandom.getInstanceStrong();
            } catch (Throwable ignore) {
                return new SecureRandom();
            }
        }
        return new SecureRandom();
    }

    /**
     * 加密数据
     * @param dataJson json 数据
     * @return 字符串
     */
    @JProtect
    public static String zn(String dataJson) {
        if (TextUtils.isEmpty(dataJson)) {
            return dataJson;
        }
        String encrypted = null;
        String mixed;
        String secondToken;
        String clearText = dataJson;
        // The first token is written unchanged at the front of the output, while only its
        // half-swapped form keys the cipher; the second token doubles as the IV.
        String firstToken = zn();
        mixed = zn(firstToken, 32);
        secondToken = c();
        StringBuilder builder = new StringBuilder();
        builder.append(firstToken).append(secondToken);
        // If either random value is null, encrypted stays null and StringBuilder appends it as the
        // four letters null after the tokens.
        if (mixed != null && secondToken != null) {
            encrypted = zn.zn(clearText, secondToken, mixed);
        }
        builder.append(encrypted);
        return builder.toString();
    }

    /**
     * 加密 JSON，失败时回退为明文
     * @param jsonData jsonData
     * @return json
     */
    @JProtect
    public static JSONObject zn(JSONObject jsonData) {
        // Always returns a new object, which is empty when jsonData is null.
        JSONObject params = new JSONObject();
        if (jsonData == null) {
            return params;
        }
        try {
            String encrypted = zn(jsonData.toString());
            // The second entry records the mode: 3 when ciphertext was stored, 0 when the raw JSON
            // text was stored.
            if (!TextUtils.isEmpty(encrypted)) {
                params.put(StringDecoder.decode("", ""), encrypted);
                params.put(StringDecoder.decode("", ""), 3);
            } else {
                params.put(StringDecoder.decode("", ""), jsonData.toString());
                params.put(StringDecoder.decode("", ""), 0);
            }
        } catch (Throwable ignore) {
            // Retries the raw-text form if encryption or a put threw; if that throws too, params
            // is returned as far as it was filled.
            try {
                params.put(StringDecoder.decode("", ""), jsonData.toString());
                params.put(StringDecoder.decode("", ""), 0);
            } catch (Throwable ignored) {
            }
        }
        return params;
    }

    /**
     * 生成秘钥
     * @return AES
     */
    public static String zn() {
        // 16 bytes give 32 hex characters; null or any other length yields null.
        String key = zn(16);
        if (null == key || key.length() != 32) {
            return null;
        }
        return key;
    }

    /**
     * 交换字符串的前后两半
     * @param keyHex AES
     * @param total total
     * @return AES
     */
    public static String zn(String keyHex, int total) {
        // Example with total 4: abcd becomes cdab. A null or wrong-length input yields null, which
        // zn(String) checks before encrypting.
        if (keyHex == null || keyHex.length() != total) {
            return null;
        }
        int half = total / 2;
        String rightHalf = keyHex.substring(half, total);
        String leftHalf = keyHex.substring(0, half);
        return rightHalf + leftHalf;
    }

    /**
     * 随机数
     * @param randBytes randBytes
     * @return 16进制
     */
    public static String zn(int randBytes) {
        // Any exception while generating or encoding the bytes is swallowed, and the method
        // returns null.
        SecureRandom secureRandom = te();
        try {
            byte[] keyBytes = new byte[randBytes];
            secureRandom.nextBytes(keyBytes);
            return te.zn(keyBytes);
        } catch (Exception ignored) {
        }
        return null;
    }
}
