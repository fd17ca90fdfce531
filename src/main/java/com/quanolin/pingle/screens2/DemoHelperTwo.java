/*
 * A helper with no fields whose methods print decoded strings to standard output or return the
 * current time. They share no state, so calls can come in any order.
 */
package com.quanolin.pingle.screens2;

import decoder.StringDecoder;

import java.util.Date;

public class DemoHelperTwo {

    public void logClockSync() {
        // Each clock-logging method here takes a base time and then reads the clock again. A later
        // read is the common path, an equal one means the same millisecond, and an earlier one
        // happens only if the system clock is set back.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logJitter() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logLatency() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void logTrace(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date calcLaunchDate() {
        // Returns a new Date for the instant of the call, so callers may change it without
        // affecting later calls.
        return new Date();
    }

    public Date getFinishDate() {
        return new Date();
    }

    public Date computeStopDate() {
        return new Date();
    }
}
