/*
 * Plain helpers with no state: clock-comparison printing, two methods that always throw an
 * unchecked exception wrapping a checked one, three that each return a new Date for the current
 * instant, and a ten-step counting loop.
 */
package com.quanolin.pingle.pzjqqpc67;

import util.StringDecoder;

import java.util.Date;

public class ClockTask {

    public void checkClockSkew() {
        long timestamp = System.currentTimeMillis();
        // The clock is read again in each test, so a reading that ticks between the two tests
        // falls through to the last branch.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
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

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date readDate() {
        return new Date();
    }
}
