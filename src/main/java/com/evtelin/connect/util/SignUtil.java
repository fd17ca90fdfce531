/*
 * Signs a sorted parameter map with a client key and checks such signatures. sign fills in a
 * seconds timestamp and a random nonce when absent, joins the remaining non-empty entries in key
 * order, appends the key, hashes the text with toMd5 and upper-cases the hex. verify checks the
 * three required entries, rejects timestamps past the expiry window, then recomputes through sign
 * and compares. sign writes into the caller's TreeMap, so the added entries travel with the map.
 */
package com.evtelin.connect.util;

import com.evtelin.connect.exc.WarningException;

import KeyHolder.StringDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public class SignUtil {
    /**
     * 时间戳用于验证请求是否过期
     */
    private static final String TIMESTAMP_KEY = StringDecoder.decode("", "");
    private static final String RAND_KEY = StringDecoder.decode("", "");
    /**
     * 签名包含在参数中用于验证
     */
    private static final String SIGN_KEY = StringDecoder.decode("", "");
    /**
     * 签名失效时间单位（秒）
     */
    private static final Long EXPIRE_TIME = 60L;

    /**
     * 签名
     *
     * @param param     数据集
     * @param clientKey 秘钥
     * @return 签名
     */
    public static String sign(TreeMap<String, Object> param, String clientKey) {
        //检查并添加必填参数
        if (!param.containsKey(TIMESTAMP_KEY)) {
            // Seconds, not milliseconds, because verify compares it with the current millis
            // divided by 1000.
            param.put(TIMESTAMP_KEY, String.valueOf(ConnectDateUtil.getCurrTimeToTimeMillis() / 1000));
        }
        if (!param.containsKey(RAND_KEY)) {
            // Nonce is current millis followed by a four-digit number: (random*9+1)*1000 lies in
            // [1000, 10000), so the int cast gives 1000 to 9999.
            param.put(RAND_KEY, ConnectDateUtil.getCurrTimeToTimeMillis() + String.valueOf((int) ((Math.random() * 9 + 1) * 1000)));
        }
        StringBuilder paramStr = new StringBuilder();
        // TreeMap iterates in key order, so signer and verifier build the same string whatever
        // order entries were put in.
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            // The signature entry, nulls and empty strings are left out, so adding or blanking
            // them never changes the result.
            if (SIGN_KEY.equals(entry.getKey()) || entry.getValue() == null || "".equals(entry.getValue())) continue;
            String value;
            if (entry.getValue() instanceof String) {
                value = String.valueOf(entry.getValue());
            } else {
                value = ConnectJsonUtil.toJson(entry.getValue());
            }
            paramStr.append(StringDecoder.decode("", "")).append(entry.getKey()).append(StringDecoder.decode("", "")).append(value);
        }
        // substring(1) drops the first character written before the first entry; the map is never
        // empty here because a timestamp was just ensured.
        String sign = toMd5(paramStr.substring(1) + StringDecoder.decode("", "") + clientKey).toUpperCase();
        // An existing signature is kept, which lets verify call sign without overwriting the value
        // it checks.
        if (!param.containsKey(SIGN_KEY)) {
            param.put(SIGN_KEY, sign);
        }
        return sign;
    }

    /**
     * 转小写md5
     *
     * @param src 要加密的内容
     * @return md5的内容
     */
    private static String toMd5(String src) {
        try {
            // 获取md5实例
            MessageDigest md5 = MessageDigest.getInstance(StringDecoder.decode("", ""));
            md5.update(src.getBytes());
            byte[] bytes = md5.digest();

            StringBuilder res = new StringBuilder();
            for (byte aByte : bytes) {
                // Masking with 0xFF turns negative bytes into 0..255; padding keeps every byte at
                // exactly two hex characters.
                StringBuilder temp = new StringBuilder(Integer.toHexString(aByte & 0xFF));
                while (temp.length() < 2) {
                    temp.insert(0, StringDecoder.decode("", ""));
                }
                res.append(temp);
            }
            return res.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 校验签名
     *
     * @param param     数据集
     * @param clientKey 秘钥
     */
    public static void verify(TreeMap<String, Object> param, String clientKey) {
        //检查必填参数完整性
        if (param.get(TIMESTAMP_KEY) == null || "".equals(param.get(TIMESTAMP_KEY))) {
            throw new WarningException(StringDecoder.decode("", ""));
        }
        if (param.get(RAND_KEY) == null || "".equals(param.get(RAND_KEY))) {
            throw new WarningException(StringDecoder.decode("", ""));
        }
        if (param.get(SIGN_KEY) == null || "".equals(param.get(SIGN_KEY))) {
            throw new WarningException(StringDecoder.decode("", ""));
        }
        //校验时间
        long timestampLong;
        try {
            // A timestamp that is not a whole number surfaces as WarningException rather than
            // NumberFormatException.
            timestampLong = Long.parseLong(String.valueOf(param.get(TIMESTAMP_KEY))) + EXPIRE_TIME;
        } catch (NumberFormatException e) {
            throw new WarningException(StringDecoder.decode("", ""));
        }
        if (ConnectDateUtil.getCurrTimeToTimeMillis() / 1000 > timestampLong) {
            throw new WarningException(StringDecoder.decode("", ""));
        }
        // Recomputes from the same map; the given signature is skipped while hashing and stays in
        // place.
        String sign = sign(param, clientKey);
        Object given = param.get(SIGN_KEY);
        // A non-String signature fails; otherwise the UTF-8 bytes of both strings are compared
        // with MessageDigest.isEqual.
        if (!(given instanceof String)
                || !MessageDigest.isEqual(sign.getBytes(StandardCharsets.UTF_8),
                        ((String) given).getBytes(StandardCharsets.UTF_8))) {
            throw new WarningException(StringDecoder.decode("", ""));
        }
    }
}
