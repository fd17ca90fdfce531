/*
 * Plain class with no fields. Two methods print one of three decoded messages after comparing
 * repeated clock reads with a first reading, four return the current time as a new Date, and one
 * runs an empty loop.
 */
package com.quanolin.pingle.fnderjc61;

import util.StringDecoder;

import java.util.Date;

public class DateProvider {

    public void checkClockDrift() {
        long baseTime = System.currentTimeMillis();
        // The comparison uses a fresh reading, not a saved second value, so the equality test
        // below reads the clock a third time.
        if (System.currentTimeMillis() < baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockOffset() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }
}
