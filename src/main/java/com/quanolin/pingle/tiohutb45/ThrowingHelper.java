/*
 * Stateless helper whose three throwing methods each wrap a checked Exception in a
 * RuntimeException. Alongside them are a static printer, two empty loops and a current-time Date
 * factory.
 */
package com.quanolin.pingle.tiohutb45;

import decoding.StringDecoder;

import java.util.Date;

public class ThrowingHelper {
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping as raiseError: the RuntimeException's cause is the Exception built with the
     * text from decode.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date per call, set to the moment of creation.
     */
    public Date currentDate() {
        return new Date();
    }

}
