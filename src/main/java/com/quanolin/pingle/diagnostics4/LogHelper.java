/*
 * Stateless helper whose methods run independently. Two throw an unchecked exception wrapping a
 * checked one, one compares fresh clock readings and prints the matching decoded line, and the
 * rest print one line, loop, or build a Date.
 */
package com.quanolin.pingle.diagnostics4;

import util.StringDecoder;

import java.util.Date;

public class LogHelper {
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Date getCurrentDate() {
        // Builds a new Date on each call, holding the time of that call, so one caller's changes
        // to it never reach another caller.
        return new Date();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
