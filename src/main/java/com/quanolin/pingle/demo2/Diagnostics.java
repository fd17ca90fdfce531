/*
 * Stateless diagnostics helpers: three methods that always throw a RuntimeException wrapping a
 * checked Exception, a clock check that prints one of three messages from repeated millisecond
 * reads, two static printers and a Date getter. Calls are independent of each other.
 */
package com.quanolin.pingle.demo2;

import decoder.StringDecoder;

import java.util.Date;

public class Diagnostics {

    /**
     * Wrapping lets a checked Exception escape without a throws clause; the method always throws.
     */
    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The comparisons use fresh readings each time, so which message prints depends on timing
     * between reads, not on one measured difference.
     */
    public void checkClockTicks() {
        long startTime = System.currentTimeMillis();
        // Reachable only when the system clock is set back between reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Static and argument-free in practice, since args is unused.
     */
    public static void printMessage(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    public static void printText(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCrash() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current clock on every call.
     */
    public Date currentDate() {
        return new Date();
    }
}
