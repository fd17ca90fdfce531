/*
 * Stateless class with three methods that always throw a RuntimeException wrapping a checked
 * Exception, two empty ten-step loops and two Date factories.
 */
package com.quanolin.pingle.aqkarnb39;

import decoder.StringDecoder;

import java.util.Date;

public class TimingProbe {
    public void throwWrappedFirst() {
        // The try block can only end by throwing, so the catch always runs and the method never
        // returns.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSecond() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThird() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Each call creates a separate Date, so two results compare by their own captured times.
     */
    public Date createDateFirst() {
        return new Date();
    }

    public Date createDateSecond() {
        return new Date();
    }

    public void loopTenTimesSecond() {
        for (int i = 0; i < 10; ++i) {

        }
    }
}
