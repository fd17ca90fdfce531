/*
 * A plain helper with no fields. Two getters each build a new Date at call time, two clock checks
 * print one of three decoded messages, two static printers ignore their argument, and a ten-step
 * loop does no work. The methods are independent of each other.
 */
package com.quanolin.pingle.auvnib1;

import strings.StringDecoder;

import java.util.Date;

public class DateProbe {
    /**
     * args is not dereferenced, so null is accepted.
     */
    public static void banner(String[] args) {
        System.out.println(StringDecoder.decode(
                "",
                ""
        ));
    }
    
    /**
     * Each call allocates a separate Date holding the current millisecond, and getTimestamp does
     * the same.
     */
    public Date getCurrentDate() {
        return new Date();
    }
    
    public Date getTimestamp() {
        return new Date();
    }
    
    public void reportClockDrift() {
        // The three branches compare start with separate clock reads. The backward branch needs
        // the wall clock to move back, as it can after a system time change.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }
    
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(
                "",
                ""
        ));
    }
    
    /**
     * Ten empty iterations with no side effects.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void reportClockSkew() {
        // Same three-read logic as reportClockDrift, with separate decoded messages per branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }
}
