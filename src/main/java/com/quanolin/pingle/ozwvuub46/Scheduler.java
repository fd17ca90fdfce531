/*
 * A plain class with no state. It throws, prints decoded text or returns the current time, with
 * each method independent.
 */
package com.quanolin.pingle.ozwvuub46;

import KeyHolder.StringDecoder;

import java.util.Date;

public class Scheduler {

    /**
     * The checked Exception is caught at once and wrapped in a RuntimeException, so this method
     * never returns normally.
     */
    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    public Date latestDate() {
        return new Date();
    }
}
