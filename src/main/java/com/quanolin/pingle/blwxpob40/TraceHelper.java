/*
 * Trace utilities holding no state: a current-time getter, an empty loop, static printers of
 * decoded text, and three methods that each throw an unchecked exception.
 */
package com.quanolin.pingle.blwxpob40;

import text.StringDecoder;

import java.util.Date;

public class TraceHelper {

    public Date getTraceTime() {
        return new Date();
    }

    public void pauseTrace() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The message array is never read, so null or empty input prints the same line.
     */
    public static void printTraceStart(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printTraceEnd(String[] status) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwTraceFault() {
        try {
            // Throwing and catching inside the same method converts the checked Exception into an
            // unchecked one that keeps it as the cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTraceStop() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTraceInit() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
