/*
 * Fieldless helper with three static methods that each print one decoded line to standard output,
 * three ten-pass empty loops and a method that returns a new Date for the current instant.
 */
package com.quanolin.pingle.demo4;

import strings.StringDecoder;

import java.util.Date;

public class PrinterHelper {
    /**
     * args is not read, so null is accepted.
     */
    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printThird(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void pauseBriefly() {
        for (int j = 0; j < 10; j++) {
        }
    }
    public void spinCycles() {
        for (int j = 0; j < 10; j++) {
        }
    }
    public Date getCurrentDate() {
        return new java.util.Date();
    }
    public void idleTicks() {
        for (int j = 0; j < 10; j++) {
        }
    }
}
