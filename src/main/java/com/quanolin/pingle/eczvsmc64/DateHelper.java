/*
 * Holds a clock check, print helpers, a date getter and three counting loops, none of which keep
 * state between calls. The clock check compares an initial reading of System.currentTimeMillis
 * against later readings and prints one decoded message per call.
 */
package com.quanolin.pingle.eczvsmc64;

import KeyHolder.StringDecoder;

import java.util.Date;

public class DateHelper {


    /**
     * The else-if reads the clock again rather than reusing the earlier reading, so a tick between
     * the two comparisons sends control to the final branch.
     */
    public void checkClockTick() {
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
     * Prints the value StringDecoder.decode returns; the array passed in does not affect the
     * output.
     */
    public static void logMessage(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void logNotice(String[] notice) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * @return the current date.
     */
    public Date getNowDate() {
        return new Date();
    }

    /**
     * Ten passes, i from 0 to 9, then returns.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
