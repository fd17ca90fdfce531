/*
 * Utility methods with no fields. Two clock checks compare a later millisecond reading against an
 * earlier one. Three methods always throw an unchecked exception that wraps a checked one. Two
 * methods return the current time as a Date. No method calls another, so each can be tested on its
 * own.
 */
package com.quanolin.pingle.blwxpob40;

import codec.StringDecoder;

import java.util.Date;

public class TimeCalculator {
    public void checkClockOrderOne() {
        // With t = 5000, a second reading of 4999 prints the first message, 5000 prints the
        // second, and 5001 or more prints the third.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode("",
                    ""));
        } else {
            System.out.println(StringDecoder.decode("",
                    ""));
        }
    }
    public void checkClockOrderTwo() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode("",
                    ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode("",
                    ""));
        } else {
            System.out.println(StringDecoder.decode("",
                    ""));
        }
    }
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Callers see a RuntimeException and can call getCause() to reach the Exception built
            // above.
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedTwo() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedThree() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate() {
        return new Date();
    }
    public Date currentTimestamp() {
        // This returns the same kind of result as currentDate. Two calls made in quick succession
        // may return Dates with equal getTime() values.
        return new Date();
    }
}
