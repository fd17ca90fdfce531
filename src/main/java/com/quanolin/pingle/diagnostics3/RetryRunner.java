package com.quanolin.pingle.diagnostics3;

import KeyHolder.StringDecoder;

import java.util.Date;

public class RetryRunner {
    /**
     * Compares a fresh clock reading with an earlier one and prints a decoded message for the outcome.
     */
    public void checkClockDrift() {
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Prints a decoded message; the arguments are ignored.
     */
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Prints a decoded message; the arguments are ignored.
     */
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Prints a decoded message; the arguments are ignored.
     */
    public static void printDetails(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Throws a checked exception and rethrows it wrapped in a RuntimeException.
     */
    public void failWithWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new date for the current time.
     */
    public Date createMarker() {
        return new Date();
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {}
    }
}
