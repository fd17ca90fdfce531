/*
 * Plain object whose three clock methods each read System.currentTimeMillis and then branch on
 * further readings, printing one decoded message per call. It also holds a static printer, two
 * methods that always throw, and a date getter. Calls are independent; no fields tie them
 * together.
 */
package com.quanolin.pingle.demo2;

import strings.StringDecoder;

import java.util.Date;

public class MixedProbe {

    /**
     * Exactly one of the three prints runs per call.
     */
    public void checkClockTicks() {
        long before = System.currentTimeMillis();
        // Reached only when the second reading is below the first, which a backward clock
        // adjustment can cause; currentTimeMillis is wall time and not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            // Reached when the third reading equals the baseline, for example before = 500 and a
            // read of 500 within the same millisecond.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printTrailer(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Ends by throwing a RuntimeException wrapping the checked one.
     */
    public void raiseNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date currentDate() {
        return new java.util.Date();
    }

    /**
     * Same comparison as the other clock checks; every branch prints a single line.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
