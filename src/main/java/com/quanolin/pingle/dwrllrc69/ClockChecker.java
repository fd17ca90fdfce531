/*
 * Stateless clock helpers. Three methods compare a baseline System.currentTimeMillis reading with
 * fresh readings and print one of three decoded messages. Two return the current Date, one always
 * throws unchecked and one runs an empty loop.
 */
package com.quanolin.pingle.dwrllrc69;

import decoding.StringDecoder;

import java.util.Date;

public class ClockChecker {

    public void sleepBriefly() {
        // The body is empty, so the loop only counts i from 0 to 9 and returns.
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        // Each test takes a fresh reading. With t1=1000, readings of 1000 and then 1001 skip both
        // tests and reach the else branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Wrapping lets the checked exception escape without a throws clause, and the checked
            // exception stays as the cause.
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

}
