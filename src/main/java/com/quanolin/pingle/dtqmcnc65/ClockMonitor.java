/*
 * Stateless helpers that compare wall-clock readings to print one of three decoded lines, raise a
 * wrapped exception, print decoded lines from static methods, spin through an empty loop and
 * return the current time; no method calls another.
 */
package com.quanolin.pingle.dtqmcnc65;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockMonitor {
    public void checkClockAdvance() {
        long clockCheckpoint = System.currentTimeMillis();
        // Wall-clock time can move backwards when the system time is adjusted, which is the only
        // way this first branch is taken.
        if (System.currentTimeMillis() < clockCheckpoint) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == clockCheckpoint) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void wrapException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockStable() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printBlock(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printSeparator(String[] items) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * A Date holds an absolute millisecond instant, so the value is the same moment in any time
     * zone; only its toString form depends on the default zone.
     */
    public Date utcDate() {
        return new Date();
    }


}
