/*
 * Stateless helper. Two methods print one of three decoded messages after comparing repeated clock
 * reads with a first reading. One static method prints a decoded message and ignores args, three
 * return the current time as a new Date, and one loops ten times with no effect.
 */
package com.quanolin.pingle.fnderjc61;

import util.StringDecoder;

import java.util.Date;

public class TimingUtils {

    public void checkClockDrift() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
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

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void runIdleLoop() {
        // The loop body is empty, so the method returns nothing and has no side effect beyond the
        // iterations.
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }
}
