/*
 * Stateless helper class holding two Date getters, an empty loop, two static printers and two
 * identical clock-comparison methods that each print one of three decoded lines.
 */
package com.quanolin.pingle.diagnostics3;

import decoding.StringDecoder;

import java.util.Date;

public class MixedProbe {

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printStartup(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Date captures the current time in milliseconds since the epoch when constructed.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    public void checkClockOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Same steps as checkClockOrder: the branch depends on up to three millisecond reads, e.g. t0
     * = 500 with later reads 500 and 500 picks the middle branch.
     */
    public void checkClockDrift() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

}
