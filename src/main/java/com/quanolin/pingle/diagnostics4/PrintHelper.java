/*
 * Stateless helper with three static printers that ignore their args and write one decoded line
 * each, plus a clock comparison, two empty loops and a Date factory. None of the methods depends
 * on another.
 */
package com.quanolin.pingle.diagnostics4;

import util.StringDecoder;

import java.util.Date;

public class PrintHelper {
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // A second reading and, if needed, a third are compared with start to pick one of three
        // lines: earlier, same millisecond, or later.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public static void printLog(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
