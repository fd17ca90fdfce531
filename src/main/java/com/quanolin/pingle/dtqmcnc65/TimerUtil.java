/*
 * Fieldless helpers: one always throws a RuntimeException wrapping a checked Exception, one
 * compares wall-clock readings to print one of three decoded lines, three static methods print a
 * decoded line, one runs an empty loop and one returns a new Date for now.
 */
package com.quanolin.pingle.dtqmcnc65;

import KeyHolder.StringDecoder;

import java.util.Date;

public class TimerUtil {
    public void propagateError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTick() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public static void printMarker(String[] values) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] items) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printReport(String[] values) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * The returned Date is mutable and newly created on each call, so a caller may change it
     * without affecting later results.
     */
    public Date systemDate() {
        return new Date();
    }



}
