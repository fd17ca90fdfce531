/*
 * Groups stateless clock and print helpers with no fields. Three instance methods each take
 * millisecond readings and print one of three decoded lines, chosen by whether time went
 * backwards, stood still or moved on. Two static methods print a single decoded line and ignore
 * their arguments. The rest spin briefly or return a fresh Date.
 */
package com.quanolin.pingle.demo4;

import strings.StringDecoder;

import java.util.Date;

public class ClockPrinter {
    public void compareClockTimes() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        // This is true only when the system clock is stepped back between the two reads.
        if (end < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            // Compares a third reading with start: 2000, 2000, 2000 lands here, while 2000, 2000,
            // 2001 goes to the else branch.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void verifyClockSequence() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        // Same backwards-clock test as the other two comparison methods.
        if (t2 < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    /**
     * args is unused, so the same decoded line is printed for any input, including null.
     */
    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void pauseBriefly() {
        // Ten empty iterations that change no state.
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date getCurrentDate() {
        return new java.util.Date();
    }
}
