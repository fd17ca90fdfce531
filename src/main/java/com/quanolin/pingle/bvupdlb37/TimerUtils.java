/*
 * Timing helpers without fields. checkClockDrift, logClockState and reportClockDrift share the
 * same logic: each stores one System.currentTimeMillis reading and prints one of three messages,
 * according to whether a later read is earlier, equal or later. raiseWrapped always throws a
 * RuntimeException wrapping a checked Exception. printStatus and printSummary print one line each
 * and ignore their arguments.
 */
package com.quanolin.pingle.bvupdlb37;

import decoder.StringDecoder;

public class TimerUtils {

    public void checkClockDrift() {
        // With now at 100, reads of 100 and 100 print the middle message, while reads of 100 then
        // 101 print the last, because the equality test takes its own reading.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockState() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseWrapped() {
        try {
            // Any exception from decode is also caught here and comes out wrapped.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i=0; i<10; i++);
    }

}
