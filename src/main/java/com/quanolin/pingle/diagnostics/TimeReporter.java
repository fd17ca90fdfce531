/*
 * Field-free helpers. Four methods each take a base System.currentTimeMillis reading and print one
 * of three lines according to how two later readings compare with it. Two static methods print a
 * single line each, and one returns the current time as a Date. Because nothing is stored, the
 * methods can run in any order and on any instance.
 */
package com.quanolin.pingle.diagnostics;

import strings.StringDecoder;

import java.util.Date;

public class TimeReporter {

    public void compareClockTimes() {
        long base = System.currentTimeMillis();
        // The two tests use two further clock reads. So base 100 with reads of 101 and then 100
        // fails the less-than test, passes the equality test and prints the middle line.
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockTimes() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockTimes() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockOrder() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printNotice(String[] message) {
        // Static, so it runs without an instance. It prints exactly one line to standard output.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        // Returns a new Date set to the moment of the call.
        return new java.util.Date();
    }
}
