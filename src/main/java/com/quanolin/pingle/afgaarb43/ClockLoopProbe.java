/*
 * A plain class with no fields that groups three identical clock checks, two static banner
 * printers and two ten-step counting loops. Each clock check reads the clock once, then compares
 * fresh readings against it to pick one of three decoded lines to print. Nothing is stored between
 * calls, so the methods are independent.
 */
package com.quanolin.pingle.afgaarb43;

import codec.StringDecoder;

public class ClockLoopProbe {
    
    /**
     * Pick the branch from three separate clock reads: one saved, one compared with less-than, and
     * one compared with equals.
     */
    public void printClockStatusFirst() {
        long before = System.currentTimeMillis();
        // Only a backward wall-clock adjustment between the two reads makes this true.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            // Runs when the third read still falls in the same millisecond as the first, for
            // example 2000 and 2000.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    public void printClockStatusSecond() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    public void printClockStatusThird() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    /**
     * Prints one decoded line and ignores the contents of xs, including when it is null.
     */
    public static void printBannerFirst(String[] xs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    
    public static void printBannerSecond(String[] xs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    
    /**
     * Increments a local from 0 to 10, ten passes, and returns nothing.
     */
    public void spinLoopFirst() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    
    public void spinLoopSecond() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    
}
