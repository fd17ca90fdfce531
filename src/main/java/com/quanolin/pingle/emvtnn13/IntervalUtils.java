/*
 * Helpers that have no Android dependencies and no fields. They return current-time Date objects,
 * print a decoded line chosen by comparing clock readings, print a fixed line, and throw wrapped
 * exceptions. Each method stands alone, so any instance behaves like any other.
 */
package com.quanolin.pingle.emvtnn13;

import decoder.StringDecoder;

import java.util.Date;

public class IntervalUtils {

    /**
     * Like dateMarker, it returns a new Date for the moment of the call.
     */
    public Date dateStamp() {
        return new Date();
    }

    public Date dateMarker() {
        return new Date();
    }

    /**
     * Up to three clock reads happen here. System.currentTimeMillis is wall-clock time, so a clock
     * set backwards between reads sends control to the first branch.
     */
    public void checkPeriod() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkInterval() {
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
     * Static and ignores args, so it can be called with null; it writes one decoded line to
     * standard output.
     */
    public static void printDivider(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Like throwDeferred, it never returns normally; the caught Exception becomes the cause of the
     * RuntimeException thrown.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwDeferred() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
