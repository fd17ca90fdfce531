/*
 * Plain class with three identical clock comparisons and four identical Date factories. It keeps
 * no state, so every method is independent, and each comparison prints exactly one decoded line.
 */
package com.quanolin.pingle.aqkarnb39;

import decoder.StringDecoder;

import java.util.Date;

public class ClockSampler {
    public void compareClockTicks() {
        // Example: if this read gives 1000 and the next gives 1000, the less-than test fails. The
        // equality test then reads a third value, say 1001, and falls to the else branch.
        long lastTimingMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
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

    /**
     * Each call returns a new Date holding the time of that call, so changing one result does not
     * affect later calls.
     */
    public Date createDateFirst() {
        return new Date();
    }

    public Date createDateSecond() {
        return new Date();
    }

    public Date createDateThird() {
        return new Date();
    }

    public Date createDateFourth() {
        return new Date();
    }
}
