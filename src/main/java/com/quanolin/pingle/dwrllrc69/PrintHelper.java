/*
 * Prints status lines built from decoded strings. Four instance methods share one clock comparison
 * that picks one of three messages, two static methods print a single line and ignore args, and
 * triggerFailure always throws unchecked. Nothing is stored, so the methods can be called in any
 * order.
 */
package com.quanolin.pingle.dwrllrc69;

import decoding.StringDecoder;

public class PrintHelper {
    public void printSkewStatus() {
        long t1 = System.currentTimeMillis();
        // With t1=5000, a first fresh reading of 4999 prints the first message. Otherwise a second
        // reading of 5000 prints the second message and 5001 prints the third.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Throws RuntimeException, so no throws clause is needed, and the checked Exception is
            // its cause.
            throw new RuntimeException(e);
        }
    }

    public void printDriftStatus() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void printTimeOrderStatus() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void printSyncStatus() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printHeader(String[] args) {
        // args is unused, and the call prints one decoded line.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
