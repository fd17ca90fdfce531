/*
 * A class with no shared fields that bundles a wrapping thrower, a three-way clock probe, a static
 * main that prints, two Date factories and two countdown loops.
 */
package com.quanolin.pingle.dleraic60;

import KeyHolder.StringDecoder;

import java.util.Date;

public class TimeSampler {

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Compares one baseline reading with two later ones. A clock set back in between selects the
     * first print, and a read in the same millisecond selects the second.
     */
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

    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleWait() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

    public void pauseBriefly() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

    /**
     * Returns a new Date for the moment of the call, as currentDate does.
     */
    public Date currentTimestamp() {
        return new Date();
    }

}
