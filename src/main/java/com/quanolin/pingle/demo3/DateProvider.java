/*
 * Returns current-time Date objects, runs two clock comparisons that print a decoded line, and has
 * a loop with an empty body. No fields exist, so nothing carries between calls.
 */
package com.quanolin.pingle.demo3;

import decoder.StringDecoder;

import java.util.Date;

public class DateProvider {

    public void checkClockSkew() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyTimer() {
        long startTime = System.currentTimeMillis();

        // The equality check reads the clock again, so a tick between readings sends control to
        // the final branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getDateNow() {
        return new Date();
    }

    public void waitTick() {
        // Ten iterations over a local counter with nothing in the body; the loop has no other
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a new Date for the instant of the call.
     */
    public Date getBirthDate() {
        return new Date();
    }

    public Date getReleaseDate() {
        return new Date();
    }

    public Date getDeadline() {
        return new Date();
    }
}
