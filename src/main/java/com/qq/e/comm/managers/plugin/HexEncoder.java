/*
 * Turns a byte array into a string by mapping each byte's two 4-bit halves through a 16-entry
 * lookup table, high half first.
 */
package com.qq.e.comm.managers.plugin;

class HexEncoder {
	public static final String[] HEX_TABLE = {f4.a_2.a("", ""), f4.a_2.a("", ""), f4.a_2.a("", ""),
			f4.a_2.a("", ""), f4.a_2.a("", ""), f4.a_2.a("", ""), f4.a_2.a("", ""), f4.a_2.a("", ""),
			f4.a_2.a("", ""), f4.a_2.a("", ""), f4.a_2.a("", ""), f4.a_2.a("", ""), f4.a_2.a("", ""),
			f4.a_2.a("", ""), f4.a_2.a("", ""), f4.a_2.a("", "")};

	public static String toHex(byte[] bytes) {

		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// Bytes are signed, and adding 256 maps them to 0..255: -1 becomes 255, giving high
			// digit 15 and low digit 15, both valid HEX_TABLE indexes.
			int unsignedB = bytes[i];
			if (unsignedB < 0) {
				unsignedB += 256;
			}
			int highDigit = unsignedB / 16;
			int lowDigit = unsignedB % 16;
			buf.append(HEX_TABLE[highDigit] + HEX_TABLE[lowDigit]);
		}
		return buf.toString();
	}

}
