/*
 * Plain helper with no fields. One method always throws a RuntimeException wrapping a checked
 * Exception, three return a new Date for the moment of the call, and three run a ten-pass counting
 * loop.
 */
package com.quanolin.pingle.ofddnw22;

import codec.StringDecoder;

import java.util.Date;

public class DateLoopHelper {

    public void failWithWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date buildDate() {
        return new Date();
    }

    public Date fetchDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date fetchTimestamp() {
        return new Date();
    }
}
