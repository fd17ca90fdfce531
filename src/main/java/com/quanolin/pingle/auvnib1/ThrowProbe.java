/*
 * A field-less helper with a static printer, two getters that return a fresh Date, one clock check
 * that prints a decoded message chosen by comparing clock reads, an exception wrapper and two
 * empty loops.
 */
package com.quanolin.pingle.auvnib1;

import strings.StringDecoder;

import java.util.Date;

public class ThrowProbe {
    /**
     * args is not read, so null is fine.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(
                "",
                ""
        ));
    }

    /**
     * Each call to getTimestamp or getStartDate allocates its own Date at call time.
     */
    public Date getTimestamp() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public void reportClockDrift() {
        // With start 3000, a second read of 3000 and a third read of 3002, the last branch runs.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }

    /**
     * Throws and catches a checked Exception, then rethrows it inside a RuntimeException with the
     * original as its cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(
                    "",
                    ""
            ));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * spinPause and spinDelay loop ten times and change nothing.
     */
    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
