/*
 * Stateless helpers with no fields. One throws a wrapped exception, two print decoded text and two
 * run empty ten-pass loops. Two methods take a System.currentTimeMillis snapshot and print one of
 * three StringDecoder messages, depending on how later readings compare with it.
 */
package com.quanolin.pingle.bcilnyb50;

import codec.StringDecoder;

public class TimeSampler {
    public void throwError() {
        try {
            // The checked exception is caught right away and rethrown as a RuntimeException
            // carrying it as the cause, so callers need no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        // Decodes and prints one line; printBanner does the same.
        String text = StringDecoder.decode("", "");
        System.out.println(text);
    }

    public static void printBanner(String[] args) {
        String text = StringDecoder.decode("", "");
        System.out.println(text);
    }

    public void spinWait() {
        // Empty loops from 0 to 9; this and spinLoop change nothing.
        for (int index = 0; index < 10; index++) {}
    }

    public void spinLoop() {
        for (int idx = 0; idx < 10; idx++) {}
    }

    public void compareTime() {
        long snapshot = System.currentTimeMillis();
        // The backwards branch is taken only if the wall clock was set back between the snapshot
        // and this read.
        if (System.currentTimeMillis() < snapshot) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == snapshot) {
            // Each test does its own read; snapshot 300 with reads of 300 and 300 lands here,
            // while 300 then 301 goes to the else branch.
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }

    public void compareClock() {
        // Behaves exactly like compareTime, with the same up to three clock reads per call.
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == snapshot) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }
}
