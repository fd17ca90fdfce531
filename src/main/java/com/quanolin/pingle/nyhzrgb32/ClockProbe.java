/*
 * Stateless utility with four static printers that ignore their arguments and print decoded text.
 * It also has one clock-order logger, a Date factory, and a fixed ten-step empty loop; none of
 * these calls the others.
 */
package com.quanolin.pingle.nyhzrgb32;

import strings.StringDecoder;

import java.util.Date;

public class ClockProbe {

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void logClockOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinWait() {
        // Ten empty iterations with no side effects. The only result is the time the loop takes.
        for (int i = 0; i < 10; i++)
            ;
    }
}
