/*
 * Groups unrelated helpers that keep no state. One throws an unchecked wrapper. Two print one of
 * three decoded messages depending on clock reads. Two static methods print fixed decoded lines,
 * and two loops run ten empty passes.
 */
package com.quanolin.pingle.auvnib1;

import decoder.StringDecoder;

public class ClockTicker {

    public void throwIllegal() {
        // Any Exception raised in the try, including one from the decode call, leaves the method
        // wrapped as the cause of a RuntimeException.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTick() {
        // Exactly one println runs. The first branch is reachable only when the wall clock has
        // been set back since start was read.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockPulse() {
        // Each comparison reads the clock anew. With start 500, reads of 500 and then 500 take the
        // middle branch, while reads of 500 and then 501 take the last one.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The static method reads none of args, so any array, or null, gives the same output.
     */
    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The loop body is empty and the method neither sleeps nor yields, so it gives no pause a
     * caller could rely on.
     */
    public void runLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void pauseCycle() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

}
