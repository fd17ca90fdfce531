/*
 * Plain stateless class in which three clock comparisons each print one decoded line. One method
 * always throws a wrapped exception, one returns the current Date, and two loops run without
 * effect. Calls may come in any order.
 */
package com.quanolin.pingle.aqkarnb39;

import decoder.StringDecoder;

import java.util.Date;

public class TimeSampler {
    public void compareClockTicks() {
        long lastTimingMillis = System.currentTimeMillis();
        // Reached only if a later reading is smaller, which happens when the system time is
        // adjusted backwards. Otherwise a tie or a later time selects the next branches.
        if (System.currentTimeMillis() < lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            // The Exception is thrown and caught in the same method, so what leaves the method is
            // always a RuntimeException wrapping it.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicksSecond() {
        long lastTimingMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockTicksThird() {
        long lastTimingMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date createDate() {
        return new Date();
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void loopTenTimesSecond() {
        for (int i = 0; i < 10; ++i) {

        }
    }
}
