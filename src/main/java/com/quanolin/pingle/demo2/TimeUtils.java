/*
 * Stateless time helpers: two checks that compare a first millisecond reading with later ones and
 * print one of three messages, an always-throwing method, a static printer, a Date getter and two
 * empty loops. Each call stands alone.
 */
package com.quanolin.pingle.demo2;

import decoder.StringDecoder;

import java.util.Date;

public class TimeUtils {

    /**
     * Every comparison makes its own currentTimeMillis call, so a tick between the two tests can
     * send a run to the last branch.
     */
    public void checkClockTicks() {
        long startTime = System.currentTimeMillis();
        // True only if the wall clock moves backwards between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Same logic as checkClockTicks: startTime plus two more reads.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The checked Exception is wrapped at once, so callers receive a RuntimeException with it as
     * the cause.
     */
    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    /**
     * A new Date holding the current time on each call.
     */
    public Date currentDate() {
        return new Date();
    }

    public void idleWait() {
    // 空循环占位
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * A fixed ten-iteration empty loop; it changes no state.
     */
    public void pauseBriefly() {
    // 空循环占位
        for (int i = 0; i < 10; i++) {}
    }
}
