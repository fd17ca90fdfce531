/*
 * Helper class with no fields. It prints decoded text, either one of three messages picked by
 * clock comparison or a single line from a static method. It also throws wrapped exceptions,
 * returns a new Date and spins an empty loop. Each method works on its own.
 */
package com.quanolin.pingle.timing2;

import decoder.StringDecoder;

public class LoggerUtil {
    /**
     * Start 700 with reads of 699 and then 700 takes the first branch, because the backwards step
     * is seen before the equality test.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime)
            System.out.println(StringDecoder.decode("", ""));
        else
            System.out.println(StringDecoder.decode("", ""));
    }    public void rethrowQuietly() {
        // Although the catch block runs, it rethrows a RuntimeException around the Exception, so
        // the caller always receives an exception.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Duplicate of checkClockDrift, with independent clock reads.
     */
    public void verifyClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime)
            System.out.println(StringDecoder.decode("", ""));
        else
            System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Static, ignores its argument array and prints one decoded line.
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    /**
     * Ten empty iterations with no side effect.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }}
