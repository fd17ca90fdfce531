/*
 * Stateless helpers. checkTimeSync prints one of three decoded messages by comparing clock
 * readings, two methods return the current Date, two always throw unchecked and two run empty
 * loops.
 */
package com.quanolin.pingle.dwrllrc69;

import decoding.StringDecoder;

import java.util.Date;

public class TimeChecker {
    public void checkTimeSync() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void busyWait() {
        // busyWait and stallLoop both loop ten times over an empty body.
        for (int i = 0; i < 10; i++) ;
    }

    public void raiseFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Callers get a RuntimeException with the checked Exception as its cause, and
            // throwIllegal behaves the same way.
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public void throwIllegal() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
