/*
 * Plain object with a clock comparison, an empty loop, two date getters and three static printers.
 * The getters return new Date objects; nothing is cached.
 */
package com.quanolin.pingle.demo2;

import strings.StringDecoder;

import java.util.Date;

public class TimeProbe {

    /**
     * If the baseline is 3000 and the next read is 3000, the first test fails and the second read
     * of 3000 prints the middle message.
     */
    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Runs ten empty iterations, then returns.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
            }
    }

    public Date currentDate() {
        return new java.util.Date();
    }

    public static void printHeader(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBody(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Builds its Date independently of currentDate, so the two calls may return different
     * millisecond values.
     */
    public Date currentTimestamp() {
        return new java.util.Date();
    }

    /**
     * Ignores its argument and prints a single line.
     */
    public static void printFooter(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
