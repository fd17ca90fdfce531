/*
 * Stateless helper whose methods throw a wrapped decoded-message exception, print a decoded
 * message, return the current time as a new Date, or loop ten times doing nothing.
 */
package com.quanolin.pingle.fnderjc61;

import util.StringDecoder;

import java.util.Date;

public class ThrowingHelper {

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, and the args array is never read; each call prints the decoded message.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Date getNowDate() {
        return new Date();
    }
}
