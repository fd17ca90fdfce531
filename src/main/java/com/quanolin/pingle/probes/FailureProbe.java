/*
 * Holds stateless helpers. Two methods return a new Date, two throw a RuntimeException wrapping a
 * checked Exception, and one compares successive wall-clock readings. A static printer writes
 * StringDecoder.decode output.
 */
package com.quanolin.pingle.probes;

import KeyHolder.StringDecoder;

import java.util.Date;

public class FailureProbe {

    /**
     * The args value plays no part in what is printed.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Returns a distinct mutable Date for the current millisecond on every call.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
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
     * Catching the checked Exception and wrapping it turns it unchecked, so no throws clause is
     * needed.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Reads the clock up to three times. With a start of 6000 and a first re-read of 6000, the
     * equality branch prints without a third read.
     */
    public void compareClockTime() {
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
