/*
 * Helpers with no state. One method compares successive System.currentTimeMillis readings and
 * prints one of three StringDecoder messages. Four methods always throw a RuntimeException
 * wrapping a checked exception, one prints decoded text, and one returns a fresh Date.
 */
package com.quanolin.pingle.bcilnyb50;

import codec.StringDecoder;

import java.util.Date;

public class TimingProbe {
    public void compareTime() {
        long measure1 = System.currentTimeMillis();
        // This branch needs the wall clock to go backwards after measure1; the equality test below
        // takes a third reading of its own.
        if (System.currentTimeMillis() < measure1) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == measure1) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            // Reached when the third read exceeds measure1, even if the second read matched it
            // exactly.
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }

    public void throwIssue() {
        try {
            // The caught Exception becomes the cause of the RuntimeException; throwFailure,
            // throwProblem and throwError behave the same way.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        // Writes the decoded text to standard output followed by a line separator.
        String message = StringDecoder.decode("", "");
        System.out.println(message);
    }

    public void throwProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a separate Date for the current moment on every call.
     */
    public Date timestamp() {
        return new Date();
    }

    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
