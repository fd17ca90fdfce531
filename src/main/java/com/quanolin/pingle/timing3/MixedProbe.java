/*
 * Combines independent helpers: two return a new Date for the current moment, one prints a decoded
 * line, and two always throw a RuntimeException wrapping a checked one. The rest are a fixed loop
 * and a clock comparison that prints one of three decoded lines.
 */
package com.quanolin.pingle.timing3;

import decoder.StringDecoder;

import java.util.Date;

public class MixedProbe {
    public Date freshDate() {
        // Each call allocates a new mutable Date, so callers do not share one instance.
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            // Caught in place and rethrown as the cause of a RuntimeException, so the method
            // always exits by throwing.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock() {
        long origin = System.currentTimeMillis();
        // Only a backward wall-clock change between reads sends control here.
        if (System.currentTimeMillis() < origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
