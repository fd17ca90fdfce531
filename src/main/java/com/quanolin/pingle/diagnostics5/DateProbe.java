/*
 * Plain helper with no fields. Two methods hand back a fresh Date for the moment of the call, one
 * compares successive clock readings and prints a result, and two wrap a checked exception in a
 * RuntimeException that they throw to the caller.
 */
package com.quanolin.pingle.diagnostics5;

import f4.StringDecoder;

import java.util.Date;

public class DateProbe {

    public Date snapshotDate() { return new Date(); }
    public Date pendingDate() { return new Date(); }
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void failFastWrap() {
        // The checked exception is caught at once and rethrown as the cause of an unchecked one,
        // so callers need no throws clause.
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception exception) { throw new RuntimeException(exception); }
    }


    public void verifyClockStep() {
        long milestone = System.currentTimeMillis();

        if (System.currentTimeMillis() < milestone) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == milestone) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failSafeWrap() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


}
