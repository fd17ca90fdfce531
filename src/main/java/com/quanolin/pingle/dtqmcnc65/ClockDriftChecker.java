/*
 * A plain class with no fields whose methods run independently: two sample the wall clock and
 * print one of three decoded lines depending on whether a later reading is earlier, equal or
 * later, three always end in an unchecked exception, one prints a line, and one returns the
 * current time.
 */
package com.quanolin.pingle.dtqmcnc65;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockDriftChecker {
    public void checkClockRegress() {
        long tick0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == tick0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockDrift() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedCause() {
        // The checked Exception is thrown and caught in the same method, so callers get a
        // RuntimeException with it as the cause and need no throws clause; the method never
        // returns normally.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failFast() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public static void printRule(String[] items) {
        System.out.println(StringDecoder.decode("", ""));
    }



    public Date currentMoment() {
        return new Date();
    }


}
