/*
 * Computes the MD5 of bytes, or of a string's UTF-8 encoding, as 32 lowercase hex digits. Any
 * failure or a null string gives an empty string.
 */
package com.bytedance.pangle.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Hex text of a data digest, used to fingerprint signing blocks and entry checksums. */
public final class HexDigest {
    private HexDigest() {
    }

    public static String digest(byte[] data) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking with 15 after the shift drops the sign bits, so byte 0xA5 becomes the
                // digits a and 5.
                sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String digest(String text) {
        return text == null ? "" : digest(text.getBytes(StandardCharsets.UTF_8));
    }
}
