/*
 * Stateless helpers that compare a saved System.currentTimeMillis value with fresh readings and
 * print StringDecoder output, throw a RuntimeException around a checked Exception, count to ten,
 * or return a Date for the current time.
 */
package com.quanolin.pingle.pzjqqpc67;

import strings.StringDecoder;

import java.util.Date;

public class TimeProbe {

    public void compareClockTicks() {
        long triggerMillis = System.currentTimeMillis();
        // The clock has millisecond resolution, so reads taken close together often match and the
        // equal branch is common when the method runs quickly.
        if (System.currentTimeMillis() < triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printMessage(String[] content) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        // Builds a fresh Date on each call, so callers never share one instance.
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
