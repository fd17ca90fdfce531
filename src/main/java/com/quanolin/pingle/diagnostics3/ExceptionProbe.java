/*
 * Plain class, not tied to Android, with three methods that each throw an unchecked exception
 * wrapping a checked one, a Date getter, an empty loop and two static methods printing a decoded
 * line to standard output.
 */
package com.quanolin.pingle.diagnostics3;

import decoding.StringDecoder;

import java.util.Date;

public class ExceptionProbe {

    /**
     * The catch takes the exception thrown just above, so the caller sees a RuntimeException whose
     * getCause() is that Exception.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printStartup(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
