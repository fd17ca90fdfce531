package com.quanolin.pingle.diagnostics3;

import KeyHolder.StringDecoder;

import java.util.Date;

public class DateProvider {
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
     * Returns a new date for the current time.
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * Returns a new date for the current time.
     */
    public Date createTimestamp() {
        return new Date();
    }

    /**
     * Returns a new date for the current time.
     */
    public Date createCalendar() {
        return new Date();
    }

    /**
     * Returns a new date for the current time.
     */
    public Date createMoment() {
        return new Date();
    }

    /**
     * Prints a decoded message; the arguments are ignored.
     */
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Prints a decoded message; the arguments are ignored.
     */
    public static void printTrailer(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
