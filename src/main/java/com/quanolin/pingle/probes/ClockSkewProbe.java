/*
 * Groups helpers that share nothing and need no call order. The static printers send
 * StringDecoder.decode output to standard output. The instance methods return the current Date,
 * throw a wrapped exception, or classify how two wall-clock readings relate.
 */
package com.quanolin.pingle.probes;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * The args parameter is ignored, and the printed text depends only on the decode call.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStaticMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    /**
     * Each call returns a separate mutable Date set to the current millisecond, so changing one
     * leaves other callers unaffected.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * System.currentTimeMillis follows the wall clock, so the first branch is taken only if the
     * time is set back between reads. For example, a start of 5000 followed by a read of 4990
     * takes that branch.
     */
    public void compareClockSkew() {
        long startClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < startClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Has the same three-way test as compareClockSkew, so the same readings choose the same
     * branch.
     */
    public void checkClockOrder() {
        long startClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < startClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


}
