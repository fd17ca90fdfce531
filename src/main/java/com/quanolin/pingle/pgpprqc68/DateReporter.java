/*
 * Plain helper with no state. Two methods each compare fresh clock readings against a starting
 * reading and print one of three decoded strings. Two static printers print one line each, and two
 * getters return the current time as a new Date.
 */
package com.quanolin.pingle.pgpprqc68;

import codec.StringDecoder;

import java.util.Date;

public class DateReporter {
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        // Each test reads the clock anew. This first branch prints only if the system time was set
        // back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareTimestamps() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The args array is never read, so null or empty input makes no difference.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call makes a new Date, so a caller may mutate the result without touching another
     * caller's copy.
     */
    public Date getNowDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }
}
