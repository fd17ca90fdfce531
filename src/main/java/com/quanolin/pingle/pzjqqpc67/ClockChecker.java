/*
 * Plain helpers with no fields and no Android dependencies: they print StringDecoder output after
 * comparing two System.currentTimeMillis readings, throw a checked exception wrapped in a
 * RuntimeException, count a loop to ten, or return new Date objects for the current time.
 */
package com.quanolin.pingle.pzjqqpc67;

import strings.StringDecoder;

import java.util.Date;

public class ClockChecker {

    public void spinLoop() {
        for (int b = 0; b < 10; b++) {}
    }

    public void verifyClockTicks() {
        long triggerMillis = System.currentTimeMillis();
        // This branch runs only if the wall clock is set back between the two reads, because
        // currentTimeMillis follows system time and is not a monotonic source.
        if (System.currentTimeMillis() < triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void pauseLoop() {
        for (int k = 0; k < 10; k++) {}
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() {
        long triggerMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }
}
