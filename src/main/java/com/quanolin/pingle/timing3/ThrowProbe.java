/*
 * Console printers, exception helpers and a fixed loop, with no shared state. Three static methods
 * print decoded lines, and two instance methods always end by throwing a RuntimeException whose
 * cause is a checked Exception.
 */
package com.quanolin.pingle.timing3;

import decoder.StringDecoder;

import java.util.Date;

public class ThrowProbe {
    public static void printDetail(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date startDate() {
        // Each call builds a new Date for the time of the call.
        return new Date();
    }

    public void throwWrapped() {
        try {
            // Catching and rethrowing unchecked turns the checked exception into a cause, so the
            // method never returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void rethrowFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        // Runs i from 0 to 9 with an empty body and leaves nothing changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
