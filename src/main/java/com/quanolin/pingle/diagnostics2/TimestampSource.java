/*
 * Compares clock readings and prints a decoded line, throws a wrapped failure, prints a static
 * banner, and hands out new Date objects. No state links the methods.
 */
package com.quanolin.pingle.diagnostics2;

import codec.KeyHolder;

import java.util.Date;

public class TimestampSource {

    /**
     * The equality test uses a third reading rather than the second, so a clock tick between the
     * reads sends control to the last branch.
     */
    public void sourceClockCheck() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the Exception built with the decoded
     * message.
     */
    public void sourceFailureWrap() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSourceBanner(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    /**
     * Each of the four Date methods returns a new Date of the call time. Values from successive
     * calls do not decrease only while the wall clock is not moved back.
     */
    public Date sourceStartDate() {
        return new Date();
    }

    public Date sourceMidDate() {
        return new Date();
    }

    public Date sourceLoadDate() {
        return new Date();
    }

    public Date sourceLastDate() {
        return new Date();
    }
}
