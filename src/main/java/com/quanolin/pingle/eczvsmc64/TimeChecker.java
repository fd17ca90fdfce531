/*
 * A plain helper class with three clock checks, an exception helper and three counting loops. Each
 * clock check saves a start reading of System.currentTimeMillis and compares it with fresh
 * readings to print one of three decoded messages. The class has no fields, so each call is
 * independent and may run in any order.
 */
package com.quanolin.pingle.eczvsmc64;

import KeyHolder.StringDecoder;

public class TimeChecker {
    /**
     * Each comparison takes a fresh reading: a start of 2000 with readings of 2000 then 2002 skips
     * both tests and prints the last message.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        // Only a clock set backwards between readings makes this true.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way check as checkClockDrift, using its own local start time.
     */
    public void checkClockSync() {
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
     * Counts i from 0 to 9 and returns.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * A third copy of the comparison; no reading is shared with the other two checks.
     */
    public void checkClockTick() {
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
     * Ten iterations of an empty body.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Runs i from 0 to 9, then returns to the caller.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
