/*
 * Formats nothing. It only returns new Dates for the current time, prints decoded text, or throws,
 * and each method works on its own.
 */
package com.quanolin.pingle.ozwvuub46;

import KeyHolder.StringDecoder;

import java.util.Date;

public class DateFormatter {

    /**
     * Converts the checked Exception into a RuntimeException that carries it as the cause.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date startDate() {
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    public Date latestDate() {
        return new Date();
    }
}
