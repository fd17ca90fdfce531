/*
 * Probe methods each capture a wall-clock baseline, re-read the clock and print a decoded message
 * chosen by the order of the two readings. Helpers return the current time as Date objects.
 * Nothing is stored, so calls can be made in any order without shared state.
 */
package com.quanolin.pingle.blwxpob40;

import text.StringDecoder;

import java.util.Date;

public class ClockProbe {

    // MARK: Public Methods

    public void checkClockJitter() {
        long jitterStart  = System.currentTimeMillis();
        // Reaching the middle branch needs a third read to land in the baseline's millisecond. For
        // example, baseline 500 with reads 500 then 500 prints the second message, while 500 then
        // 501 prints the third.
        if (System.currentTimeMillis() < jitterStart) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == jitterStart) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockDrift() {
        long driftStart  = System.currentTimeMillis();
        if (System.currentTimeMillis() < driftStart) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == driftStart) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockSkew() {
        long skewRef  = System.currentTimeMillis();
        if (System.currentTimeMillis() < skewRef) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == skewRef) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockRate() {
        long rateRef  = System.currentTimeMillis();
        if (System.currentTimeMillis() < rateRef) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == rateRef) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Each call builds a new mutable Date at the current millisecond, so callers may change it
     * without touching other results.
     */
    public Date getReferenceTime() {
        return new Date();
    }

    public java.util.Date getCurrentDate() {
        return new java.util.Date();
    }
}
