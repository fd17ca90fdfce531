/*
 * Test-style helpers with no state. Two methods always throw an unchecked exception wrapping a
 * checked one, three print one of three decoded messages after comparing clock readings, one
 * static method prints a line and one runs an empty loop.
 */
package com.quanolin.pingle.dwrllrc69;

import decoding.StringDecoder;

public class ThrowTester {
    public void spinTestLoop() {
        // Counts i through 0 to 9 with an empty body.
        for (int i = 0; i < 10; i++) ;
    }

    public static void printTestResult(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwTestFailure() {
        try {
            // Both throwing methods build the checked Exception, catch it in the same method and
            // rethrow it wrapped, so the thrown type is always RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTestError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyTimeOrder() {
        long t1 = System.currentTimeMillis();
        // Each branch test reads the clock anew. Even when the first reading equals t1, a later
        // second reading sends control to the else branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockDrift() {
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
