/*
 * A plain helper with no fields whose methods each act alone. Some compare two reads of the wall
 * clock and print one of three decoded strings, some always throw a wrapped exception, one prints
 * a single decoded string and one returns the current time.
 */
package com.quanolin.pingle.screens2;

import decoder.StringDecoder;

import java.util.Date;

public class DemoHelper {

    public void logClockDrift() {
        // This makes two reads of System.currentTimeMillis. A smaller second read means the clock
        // was set back, an equal one means both reads fell in one millisecond, and a larger one is
        // the usual case.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void logClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void logStartup(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date computeGoDate() {
        return new Date();
    }

    public void runBriefPause() {
        for (int m = 0; m < 10; m++) {
        }
    }
}
