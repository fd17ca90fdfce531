/*
 * Throws a wrapped failure, compares wall-clock readings and prints a decoded line, prints two
 * static banners, runs two equal empty loops and returns the current Date. The methods are
 * independent and share no state.
 */
package com.quanolin.pingle.diagnostics2;

import codec.KeyHolder;

import java.util.Date;

public class TimingProbe {

    public void raiseWrappedError() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentTimeMillis follows the wall clock, so the less-than branch is reachable when the
     * system time is set back between reads.
     */
    public void checkClockMonotonic() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    /**
     * Both static printers ignore args and print one line each.
     */
    public static void printBanner(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    public static void printShutdownBanner(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    /**
     * busyWaitShort and busyWaitLong run the same ten-iteration empty loop, so neither waits
     * longer than the other.
     */
    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitLong() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date object on every call.
     */
    public Date currentTimestamp() {
        return new Date();
    }
}
