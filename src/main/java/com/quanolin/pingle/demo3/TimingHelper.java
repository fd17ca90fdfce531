/*
 * Stateless helper offering five static printers, one clock comparison and a getter for the
 * current Date; nothing is shared, so methods may be called in any order.
 */
package com.quanolin.pingle.demo3;

import keyholder.StringDecoder;

import java.util.Date;

public class TimingHelper {

    public void checkInterval() {
		long frame = System.currentTimeMillis();
		// Stored 3000, then readings 3000 and 3000 again leave the first test false and the second
		// true, so the middle line prints.
		if (System.currentTimeMillis() < frame) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == frame) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printClosing(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date snapshotDate() {
        return new Date();
    }
}
