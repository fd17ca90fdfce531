/*
 * A stateless helper with two clock-comparison checks, three empty loops and two Date getters.
 * Each method stands alone, and every instance behaves the same.
 */
package com.quanolin.pingle.demo2;

import decoder.StringDecoder;

import java.util.Date;

public class ClockUtils {

    /**
     * Three separate clock reads: startTime, then one per comparison, so the tests never see a
     * single consistent pair.
     */
    public void checkClockTicks() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void busyLoop() {
    // 空循环占位
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinWait() {
    // 空循环占位
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new Date for the moment of the call; repeated calls give separate objects.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Not a stored earlier date: like currentDate, it builds a new Date from the clock at each
     * call.
     */
    public Date lastDate() {
        return new Date();
    }

    public void delayLoop() {
    // 空循环占位
        for (int i = 0; i < 10; i++) {}
    }
}
