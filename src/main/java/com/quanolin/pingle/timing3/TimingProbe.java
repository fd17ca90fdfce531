/*
 * Holds independent helpers with no shared state. Three static methods print decoded lines, and
 * one method always throws a RuntimeException wrapping a checked Exception. The others are a
 * ten-pass loop, a current-Date helper and a clock comparison that prints one of three decoded
 * lines.
 */
package com.quanolin.pingle.timing3;

import decoder.StringDecoder;

import java.util.Date;

public class TimingProbe {
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        // Returns its own new Date, so it can be changed without touching other results.
        return new Date();
    }

    public void throwWrapped() {
        try {
            // Wrapped in a RuntimeException with the original as cause; the method always ends by
            // throwing.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareClock() {
        long origin = System.currentTimeMillis();
        // Reached only if system time goes backwards between the two reads.
        if (System.currentTimeMillis() < origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
