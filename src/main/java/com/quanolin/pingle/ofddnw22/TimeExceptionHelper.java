/*
 * Helper with no fields. It offers a three-way clock comparison that prints a decoded string, two
 * methods that throw a RuntimeException around a checked Exception, three ten-pass loops, and a
 * method that returns the current Date.
 */
package com.quanolin.pingle.ofddnw22;

import codec.StringDecoder;

import java.util.Date;

public class TimeExceptionHelper {

    public void compareTimeStamps() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            // Callers can catch RuntimeException without a throws clause and recover the original
            // through getCause(). The catch block always runs because the try block always throws.
            throw new RuntimeException(cause);
        }
    }

    public void rethrowError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception fail) {
            throw new RuntimeException(fail);
        }
    }

    public void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void repeatLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date snapshotDate2() {
        return new Date();
    }
}
