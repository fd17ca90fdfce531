/*
 * Holds stateless helpers. One prints a decoded message chosen by successive clock reads, one
 * throws a RuntimeException wrapping a checked Exception, two return a new Date, and three run
 * empty ten-pass loops.
 */
package com.quanolin.pingle.auvnib1;

import decoder.StringDecoder;

import java.util.Date;

public class TimeChecker {

    public void checkClockLag() {
        // A second clock read in the else-if can differ from the first. For example, with start
        // 100, reads of 100 and then 101 reach the last branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwRuntimeError() {
        // The caller gets a RuntimeException whose cause is the checked Exception carrying the
        // decoded text.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the method returns at once with no effect.
     */
    public void pauseLoopTwo() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public Date makeDateAlt() {
        return new Date();
    }

    public void spinLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Like makeDateAlt, this returns a new Date for the moment of the call.
     */
    public Date makeTimestamp() {
        return new Date();
    }

    public void waitLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
