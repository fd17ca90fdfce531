/*
 * Stateless helper with two always-throwing wrappers, one clock comparison that prints one decoded
 * line, an empty loop, and three Date factories that each return a new current-time Date.
 */
package com.quanolin.pingle.aqkarnb39;

import decoder.StringDecoder;

import java.util.Date;

public class TimingHelper {
    public void throwWrappedFirst() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Rethrowing unchecked keeps the method signature free of a throws clause while
            // keeping the original Exception as the cause.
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

    public void compareClockTicks() {
        long lastTimingMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void loopTenTimes() {
        // The loop has no body, so its ten iterations leave nothing changed.
        for (int i = 0; i < 10; ++i) {

        }
    }

    public Date createDateFirst() {
        return new Date();
    }

    public Date createDateSecond() {
        return new Date();
    }

    public Date createDateThird() {
        return new Date();
    }
}
