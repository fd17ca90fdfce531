/*
 * Prints text from KeyHolder.decode to standard output, either unconditionally from the static
 * banner methods or in one of three branches chosen by comparing successive
 * System.currentTimeMillis readings. No fields are kept, so the methods can be called in any order
 * and from any thread.
 */
package com.quanolin.pingle.diagnostics2;

import codec.KeyHolder;

public class BannerPrinter {

    /**
     * Reads the clock once, then takes a fresh reading for each test. Example: start is 1000, the
     * second read gives 1000, and the third read gives 1001, so the last branch runs even though
     * the second read matched.
     */
    public void probeClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    /**
     * Same three-way test as probeClockDrift. The first branch runs only if the wall clock is set
     * back between reads.
     */
    public void probeClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    public void probeClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    /**
     * The args array is ignored, and each call prints exactly one line.
     */
    public static void printHeaderBanner(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    public static void printFooterBanner(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    public static void printSeparatorBanner(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    /**
     * Ten empty iterations with no sleep or yield, so this gives no fixed delay.
     */
    public void idleLoopTick() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
