/*
 * Plain object with two methods that always throw an unchecked wrapper, two date getters, an empty
 * ten-step loop and two static printers that ignore their arguments. Nothing is stored between
 * calls.
 */
package com.quanolin.pingle.demo2;

import strings.StringDecoder;

import java.util.Date;

public class ExceptionProbe {

    /**
     * Throws and catches a checked Exception, then rethrows it wrapped, so the method always ends
     * by throwing.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new java.util.Date();
    }

    /**
     * Same result as currentDate: a new Date for the present instant.
     */
    public Date currentTimestamp() {
        return new java.util.Date();
    }

    /**
     * Counts i from 0 to 9 with no body and then returns.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            }
    }

    public static void printLine(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummary(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void raiseNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
