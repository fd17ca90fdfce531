/*
 * Plain helper class with no fields. It holds two identical ten-step empty loops, static printers,
 * one clock-order logger, a Date factory, and a method that always throws unchecked.
 */
package com.quanolin.pingle.nyhzrgb32;

import strings.StringDecoder;

import java.util.Date;

public class ClockSampler {

    public void spinWait() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void logClockSkew() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failWithRuntime() {
        try {
            // The decoded text becomes the message of the checked exception, which survives as the
            // cause of the thrown RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public Date currentDate() {
        // New instance per call, holding the time at the moment of construction.
        return new Date();
    }
}
