/*
 * Logging helpers that return the current time, run empty loops, print decoded text and raise an
 * unchecked error.
 */
package com.quanolin.pingle.blwxpob40;

import text.StringDecoder;

import java.util.Date;

public class LogTrace {

    // MARK: Public Methods

    public Date getLogTime() {
        return new Date();
    }

    public void pauseLog() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLog() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printLogSummary(String[] text) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printLogFooter(String[] text) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printLogHeader(String[] text) {
        System.out.println(StringDecoder.decode("", ""));
    }


    /**
     * The checked Exception is caught and wrapped at once, so callers always get a
     * RuntimeException whose cause carries the decoded message, and they need no throws clause.
     */
    public void throwLogError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
