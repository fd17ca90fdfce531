/*
 * Stateless grab bag. Three methods compare clock readings and print one of three decoded strings,
 * and two throw a checked exception wrapped as a RuntimeException. A static method prints one
 * decoded string, and one method returns the current Date. No method calls another, so they can be
 * used in any order.
 */
package com.quanolin.pingle.pgpprqc68;

import codec.StringDecoder;

import java.util.Date;

public class MixedHelper {
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        // The two reads are normally taken within the same millisecond or moments apart, so this
        // test holds only if the system clock was moved back in between.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Never returns normally, since the catch always rethrows.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimestamps() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logTimeStatus() {
        long startTime = System.currentTimeMillis();
        // The equality test reads the clock a third time. With start 300, then reads of 300 and
        // 302, the final branch prints.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Same flow as throwWrappedException: build, catch, wrap and throw. Callers see an unchecked
     * exception with the checked one as its cause.
     */
    public void rethrowException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so it can be called with null.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }
}
