/*
 * Bundles independent helpers with no fields, so calls share no state and may run in any order.
 * checkClock prints one of three decoded lines by comparing clock reads, two raise methods end in
 * a wrapped RuntimeException, three methods return a new Date, and idleCount counts to ten.
 */
package com.quanolin.pingle.mgndmf5;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockChecker {
    
    /**
     * This reads the clock up to three times. For example, with thisTime 1000, a second read of
     * 1000 skips the first branch, and a third read of 1001 fails the equality test, so the last
     * line prints.
     */
    public void checkClock() {
        long thisTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < thisTime) {
            System.out.println(StringDecoder.decodeString("", ""));
        } else if (System.currentTimeMillis() == thisTime) {
            System.out.println(StringDecoder.decodeString("", ""));
        } else {
            System.out.println(StringDecoder.decodeString("", ""));
        }
    }
    
    public void raiseProblem() {
        // The checked Exception is caught at once and wrapped, so callers see only an unchecked
        // RuntimeException with it as the cause.
        try {
            throw new Exception(StringDecoder.decodeString("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void raiseFailure() {
        try {
            throw new Exception(StringDecoder.decodeString("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date getTimestamp() {
        return new Date();
    }
    
    public void idleCount() {
        for (int i = 0; i < 10; i = i + 1) {
        }
    }
    
    public Date readDate() {
        return new Date();
    }
    
    public Date snapshotDate() {
        return new Date();
    }
}
