/*
 * Fieldless helper with static print routines that ignore their array argument, two three-way
 * clock comparisons, a method that always throws, a Date factory and an empty loop. Each
 * comparison reads System.currentTimeMillis twice, then prints a decoded message chosen by whether
 * the clock went back, held still or advanced.
 */
package com.quanolin.pingle.demo4;

import strings.StringDecoder;

import java.util.Date;

public class ErrorCheckHelper {
    public static void printFirst(String[] msg) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void compareClockTimes() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        // second < first happens only when the wall clock is adjusted backwards between reads.
        if (second < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            // Needs a third read equal to first, e.g. 9000, 9000, 9000; 9000, 9000, 9001 goes to
            // the else branch.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void raiseFirstError() {
        try {
            // Wrapping turns the checked exception into an unchecked one, and callers get it with
            // the original as its cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockOrder() {
        long q1 = System.currentTimeMillis();
        long q2 = System.currentTimeMillis();
        if (q2 < q1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == q1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public static void printSecond(String[] msg) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Returns a new Date per call.
     */
    public Date getCurrentDate() {
        return new java.util.Date();
    }
    public void idleTicks() {
        for (int r = 0; r < 10; r++) {
        }
    }
}
