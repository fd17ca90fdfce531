/*
 * Stateless helpers: one prints one of three lines after comparing clock readings, one always
 * throws a wrapped checked exception, three return a new Date on each call, and two count to ten.
 */
package com.quanolin.pingle.pzjqqpc67;

import util.StringDecoder;

import java.util.Date;

public class TimeChecker {

    public void checkClockOrder() {
        long lastTime = System.currentTimeMillis();
        // With readings 2000, 2000 and 2000 the equality branch prints; a third reading of 2001
        // sends control to the last branch.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failWithException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }

    public void spinWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinDelay() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date readDate() {
        return new Date();
    }
}
