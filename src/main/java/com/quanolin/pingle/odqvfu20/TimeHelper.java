/*
 * Stateless helpers: one throws a wrapped exception, two compare clock reads and print decoded
 * strings, two static methods print decoded strings, one returns a new Date, and one runs an empty
 * loop.
 */
package com.quanolin.pingle.odqvfu20;

import strings.StringDecoder;

public class TimeHelper {
    /**
     * Catches its own checked Exception, so callers always receive a RuntimeException caused by
     * it.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The "==" test uses a newer clock read than the "<" test. So t1 = 300 followed by reads of
     * 300 and 301 prints the last string.
     */
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public java.util.Date currentDate() {
        return new java.util.Date();
    }


    public void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
