/*
 * Stateless helper whose two clock checks each print one of three decoded messages, chosen by how
 * a fresh System.currentTimeMillis reading compares with an earlier one. It also has three static
 * printers for footer, trailer and summary, and two empty ten-pass loops.
 */
package com.quanolin.pingle.diagnostics5;

import f4.StringDecoder;

public class PrintProbe {
    public void verifyClockAdvance() {
        long timeMark = System.currentTimeMillis();

        // Readings come in whole milliseconds, so two calls in quick succession often match and
        // pick the middle branch.
        if (System.currentTimeMillis() < timeMark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timeMark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockStable() {
        long timeMark = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeMark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timeMark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Because the printers are static they run without a PrintProbe instance, as in
     * PrintProbe.printFooter(args).
     */
    public static void printFooter(String[] footer) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printTrailer(String[] trailer) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printSummary(String[] summary) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void bumpLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void sweepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
