package com.quanolin.pingle.diagnostics3;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ErrorSimulator {
    /**
     * Throws a checked exception and rethrows it wrapped in a RuntimeException.
     */
    public void raiseCrash() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a checked exception and rethrows it wrapped in a RuntimeException.
     */
    public void raiseHalt() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a decoded message; the arguments are ignored.
     */
    public static void printTag(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinBusy() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new date for the current time.
     */
    public Date createTicker() {
        return new Date();
    }

    /**
     * Returns a new date for the current time.
     */
    public Date createTempo() {
        return new Date();
    }

    /**
     * Returns a new date for the current time.
     */
    public Date createMoment() {
        return new Date();
    }
}
