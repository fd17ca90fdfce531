/*
 * Stateless class with a Date getter, two static prints that ignore their arguments, three
 * identical clock comparisons and one method that always throws.
 */
package com.quanolin.pingle.dwilze4;

import decoder.StringDecoder;

import java.util.Date;

public class TimeChecker {

    public Date getNowDate() {
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        // Static and independent of any instance, so it can be called as
        // TimeChecker.printNotice(null).
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockOrder() {
        // The start is read once, then each branch test reads the clock anew, so the three
        // outcomes compare the start against two different later readings.
        long startTimeMillis = System.currentTimeMillis();
        // True only if the system clock was set backwards between reads, since currentTimeMillis
        // is wall-clock time and not monotonic.
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockTicks() {
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockStamp() {
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
