/*
 * Prints one decoded message to standard output, chosen by comparing clock readings, and offers
 * static print helpers and a method that always throws. The three report methods have the same
 * shape and keep no state between calls. No method depends on another being called first.
 */
package com.quanolin.pingle.xsglidc55;

import strings.StringDecoder;

public class ClockPrinter {

    public void reportTimeOrder() {
        // Only this first reading is kept. Each later test takes a fresh reading, so the less-than
        // test and the equality test compare different samples against before. For example, with
        // before at 1000, a second read of 1000 and a third of 1001, neither of the first two
        // branches is taken and the last message prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else {
            System.out
                    .println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else {
            System.out
                    .println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else {
            System.out
                    .println(StringDecoder.decode("", ""));
        }
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrapped() {
        try {
                // The checked Exception is caught at once and rethrown as the cause of an
                // unchecked one, so the method never returns normally and callers need no throws
                // clause.
                throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
                throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
