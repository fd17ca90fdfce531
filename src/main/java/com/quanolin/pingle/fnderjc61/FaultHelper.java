/*
 * Stateless helper. Three methods each throw a RuntimeException around a checked Exception
 * carrying a decoded message, and two run empty ten-step loops. One prints a decoded message
 * chosen by comparing clock reads, and one returns the current time.
 */
package com.quanolin.pingle.fnderjc61;

import util.StringDecoder;

import java.util.Date;

public class FaultHelper {

    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void throwWrappedError() {
        try {
            // The exception is thrown and caught in the same method only to turn it into the
            // unchecked one rethrown below; the original stays reachable through getCause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runIdleLoopAlt() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void checkClockSkew() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }
}
