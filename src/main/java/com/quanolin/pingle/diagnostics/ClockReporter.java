/*
 * Plain helpers with no fields and no Android dependency. Four methods print one line to standard
 * output: three of them choose among three lines by comparing fresh System.currentTimeMillis
 * readings with a first one. One method turns a checked exception into an unchecked one, and one
 * returns the current time. Since no state is shared, each call stands alone.
 */
package com.quanolin.pingle.diagnostics;

import strings.StringDecoder;

import java.util.Date;

public class ClockReporter {

    public void checkClockTimes() {
        long base = System.currentTimeMillis();
        // The comparison uses a second clock reading and the equality test a third. So base 500
        // with reads of 499 takes the first branch, which happens only when the system clock is
        // adjusted backward.
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockOrder() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            // Once the decode call returns, this method ends by throwing a RuntimeException that
            // carries the checked Exception as its cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTimes() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Static, so it can be called without an instance, and it writes exactly one line to standard
     * output.
     */
    public static void printNotice(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call builds a new Date holding the millisecond time at construction, so callers get
     * separate mutable objects.
     */
    public Date currentDate() {
        return new java.util.Date();
    }

    public static void printMessage(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
