/*
 * Turns a string or byte array into a lowercase hexadecimal digest. Both hash methods run a
 * MessageDigest whose algorithm name is decoded at each call, then hand the digest bytes to toHex.
 * Null or empty input, and any exception from the digest, yield null instead of throwing.
 */
package app.telemetry;

import android.text.TextUtils;

import app.log.LoggerFactory;
import app.strings.StringDecoder;

import java.security.MessageDigest;
import java.util.Collections;

public class HashUtils {
    public static final char[] HEX_DIGITS = new char[]{
          '0', '1', '2', '3', '4', '5', '6',
          '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String hashString(String src) {
        try {
            if (TextUtils.isEmpty(src)) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance(
                  StringDecoder.decode("", ""));
            // getBytes uses the platform default charset, so the digest depends on how the text
            // encodes under that charset.
            messageDigest.update(src.getBytes());
            return toHex(messageDigest.digest());
        } catch (Exception ignored) {
            return null;
        }
    }

    public static String hashBytes(byte[] srcBytes) {
        try {
            if (srcBytes == null || srcBytes.length == 0) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance(
                  StringDecoder.decode("", ""));
            messageDigest.update(srcBytes);
            return toHex(messageDigest.digest());
        } catch (Exception ignored) {
            return null;
        }
    }

    public static String toHex(byte[] digest) {
        if (digest == null) {
            LoggerFactory.getLogger().logWarn(
                  Collections.singletonList(StringDecoder.decode("", "")),
                  StringDecoder.decode("", ""));
            // A null digest logs a warning and returns null; an empty array instead yields an
            // empty string.
            return null;
        }
        int offset = 0;
        final int len = digest.length;
        int bufLen = 0 + len;
        if (bufLen > digest.length) {
            throw new IndexOutOfBoundsException();
        }
        // Each byte becomes two characters, high nibble first: 0xA3 maps to 'a' then '3', so a
        // 16-byte digest gives 32 characters.
        char[] out = new char[len << 1];
        for (int i = offset, j = 0; i < len; i++) {
            out[j++] = HEX_DIGITS[(0xF0 & digest[i + 0]) >>> 4];
            out[j++] = HEX_DIGITS[0x0F & digest[i + 0]];
        }
        return new String(out, 0, out.length);
    }
}
