/*
 * Holds stateless helpers. Two always end in a RuntimeException that wraps a checked one, one
 * prints a decoded message chosen by clock comparisons, two static methods print fixed decoded
 * lines, and two methods return a fresh Date.
 */
package com.quanolin.pingle.auvnib1;

import decoder.StringDecoder;

import java.util.Date;

public class ClockUtils {

    public void throwMishap() {
        // The checked Exception becomes the cause of the RuntimeException, so callers can reach it
        // through getCause.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwMalfunction() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSync() {
        // The else branch covers every case where both later reads are at or after start and the
        // second is past it.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Neither static printer reads its args parameter.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Every call returns a new Date for the instant of that call.
     */
    public Date dateStamp() {
        return new Date();
    }

    public Date dateSnapshot() {
        return new Date();
    }

}
