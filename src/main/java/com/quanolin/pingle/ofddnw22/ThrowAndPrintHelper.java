/*
 * Helper with no fields. Its methods throw a RuntimeException wrapping a checked Exception, print
 * decoded strings to standard output, compare two clock readings, run a ten-pass loop, or return a
 * new Date.
 */
package com.quanolin.pingle.ofddnw22;

import codec.StringDecoder;

import java.util.Date;

public class ThrowAndPrintHelper {

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void compareInstants() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            // This branch runs only if the third clock read still equals t1, meaning no
            // millisecond boundary passed since t1 was taken; otherwise the else branch prints.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void loopOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateSnapshot() {
        return new Date();
    }
}
