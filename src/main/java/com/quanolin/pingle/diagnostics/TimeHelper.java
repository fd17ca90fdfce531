/*
 * Stateless helper with three clock-comparison printers of identical logic, a method that throws a
 * wrapped RuntimeException, two empty ten-step loops and a Date getter.
 */
package com.quanolin.pingle.diagnostics;

import strings.StringDecoder;

import java.util.Date;

public class TimeHelper {

    public void logClockCheck() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void failWithException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }


    public void logClockComparison() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Example: if now is 1000 and the first re-read gives 1000, the < test fails and the == test
     * reads again. A result of 1000 prints the second message, and 1001 prints the third.
     */
    public void logClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Ten iterations with no body leave no state behind; the method only returns.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a new Date for the current millisecond, so callers own the object they get.
     */
    public Date currentDate() {
        return new Date();
    }

}
