/*
 * Helper with no fields. It compares fresh clock readings against an earlier one and prints one of
 * three decoded strings, prints a decoded string from a static method, returns the current Date,
 * and runs three ten-pass loops.
 */
package com.quanolin.pingle.ofddnw22;

import codec.StringDecoder;

import java.util.Date;

public class TimeDateHelper {

    public void compareTime() {
        long ts1 = System.currentTimeMillis();
        // Two separate calls follow ts1, one per test. If one reading is taken before the
        // millisecond changes and the next after it, control goes to the else branch.
        if (System.currentTimeMillis() < ts1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printDone(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDateValue() {
        return new Date(); 
    }

    public void pauseLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitCount() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
