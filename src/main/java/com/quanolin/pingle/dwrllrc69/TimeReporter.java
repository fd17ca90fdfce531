/*
 * Stateless reporting helpers. Two methods print one of three decoded messages from a clock
 * comparison, printBanner prints one line, two empty loops run ten iterations and two getters
 * return the current Date.
 */
package com.quanolin.pingle.dwrllrc69;

import decoding.StringDecoder;

import java.util.Date;

public class TimeReporter {
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date getStartDate() {
        // getStartDate and getEndDate each create a Date at call time, and neither stores a value.
        return new Date();
    }

    public void reportClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date getEndDate() {
        return new Date();
    }

    public void reportClockSkew() {
        long t1 = System.currentTimeMillis();
        // A reading equal to t1 means both calls fell in the same millisecond.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

}
