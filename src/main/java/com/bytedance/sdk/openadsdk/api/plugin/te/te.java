/*
 * Converts byte arrays to lowercase hexadecimal, two characters per byte, through a fixed digit
 * table; the one-argument form encodes the whole array.
 */
package com.bytedance.sdk.openadsdk.api.plugin.te;

import strings.StringDecoder;

/**
 * 16进制
 */
public class te {

    /**
     * 16进制字符串表示
     */
    private static final char[] zn = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * bytes 的16进制字符串表示
     * @param bin 二进制数据
     * @return 16进制字符串
     */
    public static String zn(byte[] bin) {
        if (bin == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        return zn(bin, 0, bin.length);
    }

    /**
     * bytes 的16进制字符串表示
     * @param bin 二进制数据
     * @param offset offset
     * @param length length
     * @return 16进制字符串
     */
    public static String zn(byte[] bin, int offset, int length) {
        if (bin == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        // Rejects a negative offset or a range running past the end of the array before any
        // character is written.
        if (0 > offset || offset + length > bin.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] hex = new char[2 * length];
        int length2 = 0;
        for (int i = 0; i < length; i++) {
            // Masking turns the signed byte into 0 to 255, so -1 becomes 255: b >> 4 gives 15 and
            // b & 0xF gives 15, and the pair encodes as ff.
            int b = bin[i + offset] & 0xFF;
            hex[length2++] = zn[b >> 4];
            hex[length2++] = zn[b & 0xF];
        }
        return new String(hex, 0, hex.length);
    }
}
