/*
 * Field-free helpers that turn a checked exception into an unchecked one, run a fixed loop,
 * compare successive clock readings and print decoded lines. Each method is independent, and the
 * two static printers need no instance.
 */
package com.quanolin.pingle.emvtnn13;

import decoder.StringDecoder;

public class ThrowerUtils {

    /**
     * throwPending, throwTagged and throwSilently each catch the Exception they just threw and
     * rethrow it as the cause of a RuntimeException, so none of them returns normally.
     */
    public void throwPending() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwTagged() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwSilently() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each test reads the clock again. With start 700, re-reads of 699, 700 or a later value pick
     * the first, second or last branch in that order of checking.
     */
    public void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * printBanner and printNotice ignore args, so null is accepted, and each prints one decoded
     * line to standard output.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
