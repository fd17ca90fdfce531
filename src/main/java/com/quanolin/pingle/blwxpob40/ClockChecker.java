/*
 * A plain helper class with no fields and no Android dependency. Each clock check reads
 * System.currentTimeMillis twice and picks one of three println branches by comparing the
 * readings. Each throw method always ends by throwing a RuntimeException. The methods share no
 * state and can be called in any order.
 */
package com.quanolin.pingle.blwxpob40;

import codec.StringDecoder;

public class ClockChecker {
    public void checkClockOrderOne() {
        // For example, with t = 1000, a second reading of 1000 takes the equal branch and 1001
        // takes the last branch. A reading of 999, after the clock is set back, takes the first
        // branch.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void spinLoopOne() {
        for(int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopTwo() {
        for(int i = 0; i < 10; i++) {
        }
    }
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Every call ends here, so the method never returns normally.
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
    public void checkClockOrderTwo() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode("",
                    ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
