package com.quanolin.pingle.fnderjc61;

import util.StringDecoder;

import java.util.Date;

/**
 * Stateless reporter. Four methods each take a first millisecond reading and print one of three
 * decoded messages, depending on whether later reads come before, equal or after it. The others
 * print a decoded message or return the current time as a new Date.
 */
public class TimingReporter {

    public void checkClockDrift() {
        long base = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this earlier-than case can only
        // occur if system time is set back between reads.
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockOffset() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getNowDate() {
        return new Date();
    }

    public void checkClockSkew() {
        long t0 = System.currentTimeMillis();
        // Reads within the same millisecond return equal values. For example, if t0 is 1200 and
        // this read is 1200, this test fails, and a next read of 1200 prints the middle message.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }
}
