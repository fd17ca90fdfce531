/*
 * A plain helper class, not an Activity, holding two exception helpers, a clock check, three
 * counting loops and a date getter. The members use no fields, so instances carry no state and
 * each call is independent. Both exception helpers always end by throwing an unchecked exception.
 */
package com.quanolin.pingle.eczvsmc64;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ReportHelper {

    /**
     * Wraps a checked Exception in a RuntimeException so the caller sees only an unchecked throw.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a saved start time with later readings; each test reads the clock anew, so up to
     * three readings are taken.
     */
    public void checkClockDrift() {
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
     * Identical in effect to throwWrapped: every call throws a RuntimeException whose cause is the
     * inner Exception.
     */
    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * @return the current date.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Ten passes with i from 0 to 9.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
