/*
 * Stateless helper whose three throwing methods each wrap a checked Exception in a
 * RuntimeException, alongside a Date getter, two ten-step empty loops and a static printer.
 */
package com.quanolin.pingle.diagnostics;

import strings.StringDecoder;

import java.util.Date;

public class ErrorHelper {

    public void failWithException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    /**
     * Returns a new mutable Date for the current millisecond on each call, so changes a caller
     * makes do not reach other callers.
     */
    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop
        }
    }

    /**
     * Counts i from 0 to 9 with no body, so it returns with no result or side effect.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
