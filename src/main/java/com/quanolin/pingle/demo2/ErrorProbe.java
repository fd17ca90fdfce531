/*
 * Plain helper object, not tied to Android, with empty ten-step loops, date getters, a static
 * printer and a method that always throws. No fields are kept, so instances carry no state.
 */
package com.quanolin.pingle.demo2;

import strings.StringDecoder;

import java.util.Date;

public class ErrorProbe {

    public void spinRepeat() {
        for (int i = 0; i < 10; i++) {
            }
    }

    /**
     * Both date getters build a fresh Date per call, so two calls can differ by elapsed
     * milliseconds.
     */
    public Date currentDate() {
        return new java.util.Date();
    }

    public Date currentTimestamp() {
        return new java.util.Date();
    }

    public static void printNotice(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseTwo() {
        for (int i = 0; i < 10; i++) {
            }
    }

    public void pauseThree() {
        for (int i = 0; i < 10; i++) {
            }
    }

    /**
     * The caught exception becomes the cause of the RuntimeException, so its stack trace survives.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
