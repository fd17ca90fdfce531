/*
 * Helpers with no fields that print decoded lines to standard output. printTimeOrder picks one of
 * three messages by comparing fresh clock readings with a first one, and three static printers
 * each write a single decoded line. The methods work alone and in any order.
 */
package com.quanolin.pingle.objisl11;

import decoder.StringDecoder;

public class PrinterUtil {

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each test re-reads the clock. For example, readings of 50, 49 and 49 print the first message
     * because the clock went back.
     */
    public void printTimeOrder() {
        {
            long nowMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < nowMillis) {
                System.out.println(StringDecoder.decode("", ""));
            } else if (System.currentTimeMillis() == nowMillis) {
                System.out.println(StringDecoder.decode("", ""));
            } else {
                System.out.println(StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * Static printer that does not read args, so null is accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Like printGreeting and printBanner, it prints one line from StringDecoder.decode and returns
     * nothing.
     */
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
