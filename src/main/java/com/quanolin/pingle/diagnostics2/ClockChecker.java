/*
 * Groups clock-order checks that each print one of three lines from KeyHolder.decode, a method
 * that always ends by throwing an unchecked exception, a static printer and two empty counting
 * loops. Nothing is shared between the methods, so no call order is needed.
 */
package com.quanolin.pingle.diagnostics2;

import codec.KeyHolder;

public class ClockChecker {

    /**
     * currentTimeMillis follows the wall clock and is not monotonic, so the less-than branch can
     * run after a system time change.
     */
    public void verifyClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    /**
     * Same test as verifyClockOrder, against a baseline taken on entry. Up to three clock reads
     * are made.
     */
    public void verifyClockStability() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped, so
     * callers get a RuntimeException whose cause holds the message. An exception thrown by decode
     * itself is also caught here and wrapped.
     */
    public void raiseAndWrap() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sampleClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    public static void printDiagnosticLine(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    /**
     * Counts to ten with an empty body. It does not block, and pauseExtended runs the same ten
     * iterations.
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseExtended() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
