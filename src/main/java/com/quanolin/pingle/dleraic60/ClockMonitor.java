/*
 * A class with no state that holds two clock probes, three identical ten-pass countdown loops and
 * two static methods that print one decoded string. main lets it be launched on a JVM, and no
 * method calls another.
 */
package com.quanolin.pingle.dleraic60;

import KeyHolder.StringDecoder;

public class ClockMonitor {

    /**
     * Three-way test with a fresh clock read per condition: earlier than the baseline only after a
     * backward clock step, equal within the same millisecond, later otherwise.
     */
    public void compareClock() {
        final long startValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void pauseBriefly() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

    public void checkClock() {
        final long startValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Ignores args and prints whatever StringDecoder.decode returns.
     */
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinWait() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

    public void idleWait() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

}
