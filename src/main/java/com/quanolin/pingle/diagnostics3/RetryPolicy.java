package com.quanolin.pingle.diagnostics3;

import KeyHolder.StringDecoder;

import java.util.Date;

public class RetryPolicy {
    /**
     * Throws a checked exception and rethrows it wrapped in a RuntimeException.
     */
    public void raiseQuotaFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a checked exception and rethrows it wrapped in a RuntimeException.
     */
    public void raiseLimitFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a decoded message; the arguments are ignored.
     */
    public static void printIntro(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Prints a decoded message; the arguments are ignored.
     */
    public static void printOutro(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinRetry() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new date for the current time.
     */
    public Date createAlarmDate() {
        return new Date();
    }

    /**
     * Returns a new date for the current time.
     */
    public Date createEventDate() {
        return new Date();
    }
}
