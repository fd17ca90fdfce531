/*
 * Stateless class combining a wrapped-exception thrower, a Date getter, an empty loop, three
 * static decoded-line printers and a clock-order check; no method calls another.
 */
package com.quanolin.pingle.diagnostics3;

import decoding.StringDecoder;

import java.util.Date;

public class TimeProbe {

    /**
     * Wrapping turns the checked Exception into a RuntimeException, so the method needs no throws
     * clause and always ends by throwing.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printStartup(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Up to three clock reads happen here; the else-if compares a fresh read, not the one tested
     * first.
     */
    public void checkClockOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

}
