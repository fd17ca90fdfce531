/*
 * Fieldless class whose three raise methods each throw a RuntimeException wrapping a checked
 * Exception built from a decoded message. It also has two empty ten-pass loops and two methods
 * that return a fresh Date.
 */
package com.quanolin.pingle.demo4;

import strings.StringDecoder;

import java.util.Date;

public class ErrorRaiser {
    public void raiseFirstError() {
        // Caught straight away and rethrown unchecked, so no call returns normally and callers
        // need no throws clause.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseSecondError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseThirdError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void idleTicks() {
        // Ten iterations with an empty body.
        for (int count = 0; count < 10; count++) {
        }
    }
    public Date getCurrentDate() {
        return new java.util.Date();
    }
    public void spinCycles() {
        for (int count = 0; count < 10; count++) {
        }
    }
    public Date getStartDate() {
        return new java.util.Date();
    }
}
