/*
 * Collects standalone test helpers that share no state. Three methods throw a RuntimeException
 * that wraps a checked Exception. Two print one of three decoded messages based on successive
 * clock reads, one static method prints a fixed decoded line, and one returns the current Date.
 */
package com.quanolin.pingle.auvnib1;

import decoder.StringDecoder;

import java.util.Date;

public class ErrorTester {

    public void checkClockJitter() {
        // A clock set backwards selects the first branch. Two equal reads select the middle one,
        // and any later second read selects the last.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwTestError() {
        // The try exists only so the checked Exception can be rewrapped as unchecked. The caller
        // receives a RuntimeException whose cause carries the decoded message.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTestFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDelta() {
        // With start 2000, a first read of 1999 prints the first message and skips the second
        // clock read entirely.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwTestCrash() {
        // Also never returns normally; its behaviour matches the other throwing methods in this
        // class.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The static printer ignores args and writes one line to standard output.
     */
    public static void printReport(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call allocates a new Date for the current instant.
     */
    public Date makeDateReport() {
        return new Date();
    }

}
