/*
 * A plain class, not an Activity, whose three wrapping methods never return normally, and whose
 * other methods print a line, count through a loop or return a new Date.
 */
package com.quanolin.pingle.timing;

import strings.StringDecoder;

import java.util.Date;

public class ExceptionThrower {

    /**
     * Catches the checked Exception and rethrows it as the cause of a RuntimeException, so callers
     * need not declare it.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] message) {
        System.out.println(StringDecoder.decode("",""));
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }
}
