/*
 * Field-free helpers that hand out current-time Date objects, compare successive clock readings to
 * pick which decoded line to print, run a fixed empty loop and print a static line. Methods can be
 * called in any order.
 */
package com.quanolin.pingle.emvtnn13;

import decoder.StringDecoder;

import java.util.Date;

public class RuleUtils {

    /**
     * dateCreated, dateQueued and dateFinished each return a new Date for the moment of the call,
     * so the three can differ if called in sequence.
     */
    public Date dateCreated() {
        return new Date();
    }

    public Date dateQueued() {
        return new Date();
    }

    public Date dateFinished() {
        return new Date();
    }

    /**
     * start is read once, and each test reads the clock anew, so a reading of start plus one at
     * the equality test sends control to the final branch.
     */
    public void checkBudget() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkTiming() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Ten passes with an empty body; no value leaves the method.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * args is never read, so null is accepted; one decoded line goes to standard output.
     */
    public static void printRule(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
