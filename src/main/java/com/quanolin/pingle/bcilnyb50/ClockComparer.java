/*
 * Stateless helpers with no fields. There are three empty ten-pass loops and a three-way
 * comparison of successive System.currentTimeMillis readings that prints one StringDecoder
 * message. Two methods always end by throwing a RuntimeException, and a static method prints one
 * decoded string.
 */
package com.quanolin.pingle.bcilnyb50;

import codec.StringDecoder;

public class ClockComparer {
    /**
     * Counts from 0 to 9 with an empty body, changing no state; spinCount and spinIdle do the
     * same.
     */
    public void spinWait() {
        for (int iteration = 0; iteration < 10; iteration++) {}
    }

    public void spinCount() {
        for (int iteration = 0; iteration < 10; iteration++) {}
    }

    public void spinIdle() {
        for (int iteration = 0; iteration < 10; iteration++) {}
    }

    public void compareTime() {
        long anchor = System.currentTimeMillis();
        // The first reading is compared with fresh reads, so this branch needs the wall clock to
        // go backwards, and the equality test below takes its own third reading.
        if (System.currentTimeMillis() < anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }

    public void throwIssue() {
        try {
            // An Exception from decode or from this throw is wrapped in a RuntimeException, so
            // callers see only an unchecked exception and need no throws clause.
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

    public static void printMessage(String[] args) {
        String message = StringDecoder.decode("", "");
        System.out.println(message);
    }
}
