/*
 * Two report methods compare a wall-clock baseline with later reads and print one decoded message.
 * Static header, detail and footer printers emit decoded text regardless of their arguments.
 */
package com.quanolin.pingle.blwxpob40;

import text.StringDecoder;

import java.util.Date;

public class ClockReporter {

    // MARK: Public Log Streams

    public void reportClockSkew() {
        long skewBaseline = System.currentTimeMillis();

        // Only one of the three lines prints per call, and the equality test below re-reads the
        // clock rather than reusing the first re-read.
        if (System.currentTimeMillis() < skewBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == skewBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockDrift() {
        long driftBaseline = System.currentTimeMillis();

        if (System.currentTimeMillis() < driftBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == driftBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printHeader(String[] content) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDetails(String[] details) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] status) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getReportTime() {
        return new Date();
    }

    /**
     * An empty ten-step loop that returns at once without sleeping or yielding.
     */
    public void pauseReport() {
        for (int i = 0; i < 10; i++) { }
    }
}
