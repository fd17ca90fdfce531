/*
 * No method here repeats an attempt. Two methods throw a wrapped RuntimeException, one compares
 * clock readings and prints a decoded line, and the rest print, return the current Date or count
 * to ten.
 */
package com.quanolin.pingle.diagnostics2;

import codec.KeyHolder;

import java.util.Date;

public class RetryHelper {

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException.
     */
    public void retryWrapFailure() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void retryRaiseError() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: t is 500, the second read gives 499 because the clock was set back, so the first
     * branch prints and the equality read is never taken.
     */
    public void retryClockCheck() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    public static void printRetryBanner(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    /**
     * retryStartDate and retryNextDate both return a new Date for now. Nothing adds an interval,
     * so a "next" date is later only by the time that passed between the calls.
     */
    public Date retryStartDate() {
        return new Date();
    }

    public Date retryNextDate() {
        return new Date();
    }

    public void retryIdleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
