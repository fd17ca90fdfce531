/*
 * Stateless methods: two take a wall-clock reading and compare it with fresh readings to print one
 * of three decoded lines, one always throws a RuntimeException wrapping a checked one, one static
 * method prints a decoded line, and three run empty loops; nothing is shared between calls.
 */
package com.quanolin.pingle.dtqmcnc65;

import KeyHolder.StringDecoder;

public class ElapsedTimeVerifier {
    public void checkElapsedTime() {
        long lastKnownGood = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastKnownGood) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastKnownGood) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void wrapAndThrow() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyTimeOrder() {
        long firstCheck = System.currentTimeMillis();
        // Because the equality test takes a third reading, a clock that reads 1000 here but 1001
        // at the equality test sends control to the else branch.
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
