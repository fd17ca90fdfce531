/*
 * Plain class with no fields. Two methods return new Date objects for the current time, two
 * compare successive wall-clock readings and print a StringDecoder.decode message for the result,
 * and three static printers write one line each.
 */
package com.quanolin.pingle.eczvsmc64;

import decoder.StringDecoder;

import java.util.Date;

public class ClockWatcher {
    public Date currentDate() { return new Date(); }
    public Date snapshotDate() { return new Date(); }
    public void verifyClockStable() {
        // Example of the three-way choice: first is 500; a later reading of 499 would print the
        // first message; readings of 500 and then 500 print the second; readings of 500 and then
        // 502 print the third.
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockRepeatable() {
        // Same comparison as verifyClockStable; each call takes fresh readings and keeps nothing.
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printBanner( String[] args ) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice( String[] args ) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning( String[] args ) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
