/*
 * Stateless helpers: a static printer, a method that always throws, two methods that print one of
 * three decoded lines chosen by comparing wall-clock readings, two that return the current time,
 * and an empty ten-pass loop.
 */
package com.quanolin.pingle.vqnoteb30;

import decoding.StringDecoder;

import java.util.Date;

public class ErrorRaiser {

public static void printMessage(String[] messages) {
        System.out.println(StringDecoder.decode("", ""));
    }

public Date currentTimestamp() {
        return new Date();
    }

public void throwFailure() {
        try {
            // Wrapping the checked exception in a RuntimeException lets callers skip a throws
            // clause, and the original stays reachable through getCause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public void logClockOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public void compareClockTimes() {
        long time = System.currentTimeMillis();
        // The equal branch runs when the clock has not reached the next millisecond between the
        // two readings.
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

public Date currentDate() {
        return new Date();
    }

}
