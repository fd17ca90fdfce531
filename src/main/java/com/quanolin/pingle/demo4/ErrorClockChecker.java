/*
 * Fieldless class with two methods that each throw a RuntimeException wrapping a checked one, a
 * clock-order check that prints one of three decoded lines, a static print and three ten-pass
 * empty loops.
 */
package com.quanolin.pingle.demo4;

import strings.StringDecoder;

public class ErrorClockChecker {
    public void raiseFirstError() {
        try {
            // Caught at once and wrapped, so raiseFirstError always ends with an unchecked throw.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockOrder() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        // A backward clock is tested before the same-millisecond check, so that case never reaches
        // the third clock read.
        if (second < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            // Taken when a third reading equals first, meaning the clock has not advanced.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void raiseSecondError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void pauseTicks() {
        // Ten empty passes; no value escapes the loop.
        for (int q = 0; q < 10; q++) {
        }
    }
    public void waitBriefly() {
        for (int q = 0; q < 10; q++) {
        }
    }
    public void idleTicks() {
        for (int q = 0; q < 10; q++) {
        }
    }
}
