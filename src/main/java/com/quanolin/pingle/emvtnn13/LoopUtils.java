/*
 * Stateless helpers: fixed ten-step loops, a current-time getter, a static printer, and a method
 * that rethrows a checked exception as an unchecked one.
 */
package com.quanolin.pingle.emvtnn13;

import decoder.StringDecoder;

import java.util.Date;

public class LoopUtils {

    /**
     * The caught Exception is kept as the cause, so the thrown RuntimeException still carries the
     * decoded message.
     */
    public void throwPending() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * idleLoop, waitLoop, countLoop and pauseLoop each count from 0 to 9 with an empty body and
     * return.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
