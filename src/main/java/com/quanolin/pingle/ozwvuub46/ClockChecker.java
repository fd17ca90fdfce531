/*
 * A plain class with no Android dependency and no fields. It offers separate helpers: two always
 * throw, one compares successive clock readings, one prints a line and one returns the current
 * Date.
 */
package com.quanolin.pingle.ozwvuub46;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockChecker {

    /**
     * The thrown Exception is caught immediately and rethrown wrapped in a RuntimeException, so
     * the method can be called without a throws clause and never returns normally.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A start value of 5000 followed by a reading of 5000 prints the middle message; a later
     * reading prints the last. Only a clock moved backward reaches the first branch.
     */
    public void compareClock() {
        long statusTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < statusTimestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == statusTimestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }
}
