/*
 * Plain stateless helper. One method always throws a wrapped checked exception, and two compare
 * successive clock readings to pick one of three decoded messages. Two static printers each print
 * one decoded line, and a getter returns the current time.
 */
package com.quanolin.pingle.pgpprqc68;

import codec.StringDecoder;

import java.util.Date;

public class TimeReporter {
    /**
     * Any caller must expect a RuntimeException; the decoded text sits on its cause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printTimeComparison() {
        long startTime = System.currentTimeMillis();
        // If the clock advances between the second and third reads, the else branch prints even
        // though the first comparison saw no change. For example, start 700, then reads of 700 and
        // 701.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * A null args array is harmless because it is never dereferenced.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a fresh Date each call, set to the current millisecond time.
     */
    public Date getCurrentDate() {
        return new Date();
    }
}
