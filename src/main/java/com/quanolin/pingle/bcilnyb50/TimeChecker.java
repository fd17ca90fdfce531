/*
 * Three methods take a snapshot from System.currentTimeMillis and compare it with fresh readings,
 * printing the StringDecoder message for whichever branch applies. The others throw a wrapped
 * exception, print decoded text, run an empty loop or return a new Date. There are no fields, so
 * no state carries between calls.
 */
package com.quanolin.pingle.bcilnyb50;

import codec.StringDecoder;

import java.util.Date;

public class TimeChecker {
    public void compareTime() {
        long snapshot = System.currentTimeMillis();
        // Each comparison reads the clock anew, so this branch needs the wall clock to step
        // backwards after the snapshot.
        if (System.currentTimeMillis() < snapshot) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == snapshot) {
            // Reached when a third read equals the snapshot, which is possible because readings
            // within the same millisecond are equal.
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            // Catches every other case; snapshot 700 with later reads 700 and 701 comes here,
            // because the equality test saw 701.
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }

    public void compareOrder() {
        // compareOrder and compareClock repeat compareTime exactly, reading the clock up to three
        // times per call.
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == snapshot) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }

    public void throwFault() {
        try {
            // An Exception from decode or the throw is rewrapped unchecked, keeping the original
            // as its cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == snapshot) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }

    public static void printNote(String[] args) {
        // Prints the decoded text to standard output on its own line.
        String message = StringDecoder.decode("", "");
        System.out.println(message);
    }

    public void spinLoop() {
        // Ten empty iterations with no effect other than the time spent.
        for (int round = 0; round < 10; round++) {}
    }

    /**
     * Returns a new Date for the current millisecond on each call.
     */
    public Date currentTime() {
        return new Date();
    }
}
