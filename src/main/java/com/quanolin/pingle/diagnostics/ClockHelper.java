/*
 * Plain helper with no fields: it prints decoded messages, compares successive clock reads, throws
 * a wrapped exception, returns the current Date and runs an empty loop.
 */
package com.quanolin.pingle.diagnostics;

import strings.StringDecoder;

import java.util.Date;

public class ClockHelper {

    public void failWithException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }


    /**
     * Prints one of three decoded messages by comparing a fresh clock read against now; the
     * else-if makes another read, so up to three reads occur.
     */
    public void logClockCheck() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The args array is never read; the output depends only on the decoded string.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void showNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void displayBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop
        }
    }

}
