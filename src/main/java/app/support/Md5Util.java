/*
 * Hashes a string's bytes with a MessageDigest algorithm named by a decoded string and renders the
 * digest as text, two HEX_DIGITS entries per byte with the high nibble first. Any exception is
 * printed and gives an empty string.
 */
package app.support;

import java.security.MessageDigest;

import app.report.StringDecoder;

public class Md5Util {
    /**
     * There are sixteen entries, indexed 0 to 15 by nibble value.
     */
    public static final String[] HEX_DIGITS = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};

    public static String md5(String value) {
        String resultString = "";
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("", ""));
            // getBytes uses the platform default charset, so the digest depends on that encoding
            // for non-ASCII input.
            return bytesToHex(md.digest(value.getBytes()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultString;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            // Maps the signed byte onto 0 to 255 before splitting it; -1 becomes 255, which gives
            // high 15 and low 15.
            int numFlag = (int) b;
            if (numFlag < 0) {
                numFlag += 256;
            }
            int numHigh = numFlag / 16;
            int numLow = numFlag % 16;
            stringBuilder.append(HEX_DIGITS[numHigh]);
            stringBuilder.append(HEX_DIGITS[numLow]);
        }
        return stringBuilder.toString();
    }
}
