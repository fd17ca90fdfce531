/*
 * Holds stateless helpers that may be called in any order. One static method prints a
 * StringDecoder.decode result. Two methods return a fresh Date for now, one throws a wrapped
 * exception, and three compare a stored clock reading against later reads.
 */
package com.quanolin.pingle.probes;

import KeyHolder.StringDecoder;

import java.util.Date;

public class DelayProbe {
    public static void printStaticMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call creates its own Date at the current millisecond, owned by the caller.
     */
    public Date timestampNow() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * The checked Exception is caught and rethrown inside a RuntimeException, so the method ends
     * by throwing and callers need not declare it.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * The first branch needs the wall clock to move backwards between reads, for example when the
     * system time is changed.
     */
    public void checkClockOrder() {
        long startClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < startClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Shares its branching with checkClockOrder. With a start of 2000 and reads of 2000, the
     * equality branch prints.
     */
    public void verifyClock() {
        long startClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < startClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Because each test re-reads the clock, a first read of 2001 skips the first branch, and a
     * second read of 2001 still differs from 2000, so the else branch runs.
     */
    public void compareClockTime() {
        long startClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < startClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
