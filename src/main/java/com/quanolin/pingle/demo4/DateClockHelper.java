/*
 * Helper holding two clock-comparison methods, two static print methods, two Date factories and
 * one empty loop. None of them share state. Each comparison reads the millisecond clock twice,
 * then once more, and prints one of three decoded messages.
 */
package com.quanolin.pingle.demo4;

import strings.StringDecoder;

import java.util.Date;

public class DateClockHelper {
    public void compareClockTimes() {
        long begin = System.currentTimeMillis();
        long stop = System.currentTimeMillis();
        // Only a backwards wall-clock adjustment between the two reads makes stop smaller than
        // begin.
        if (stop < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            // A third reading equal to begin, e.g. 3000 after 3000, means the clock has not ticked
            // since the first read.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    /**
     * The args parameter is never read.
     */
    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * getStartDate and getCurrentDate both build a new Date at call time, so back-to-back calls
     * give equal or nearly equal instants.
     */
    public Date getStartDate() {
        return new java.util.Date();
    }
    public Date getCurrentDate() {
        return new java.util.Date();
    }
    public void idleTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
