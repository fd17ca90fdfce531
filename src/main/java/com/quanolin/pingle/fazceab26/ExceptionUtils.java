/*
 * Independent helpers with no shared state: one method prints one of three lines by comparing
 * clock readings, three always throw an unchecked exception, two loops count to ten with no effect
 * outside themselves, and one returns the current Date.
 */
package com.quanolin.pingle.fazceab26;

import strings.StringDecoder;

import java.util.Date;

public class ExceptionUtils {

    public void checkClockOrder() {
        long beforeTime = System.currentTimeMillis();
        // Each test takes a fresh reading, so with beforeTime 1000 and the next reads giving 1000
        // then 1001, neither the less-than nor the equal test passes and the last branch prints.
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedException() {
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

    public void runEmptyLoopA() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void runEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }
}
