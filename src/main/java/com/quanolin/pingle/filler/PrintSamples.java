/*
 * Stateless helpers: one method rethrows a checked exception as unchecked, and one prints one of
 * three decoded lines by comparing later clock reads with a first. Two static methods each print a
 * decoded line, two return new Dates for the current time, and one loops ten times with an empty
 * body.
 */
package com.quanolin.pingle.filler;

import codec.StringDecoder;

import java.util.Date;

public class PrintSamples {
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTimes() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Prints one line to System.out on each call; args is ignored.
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFarewell(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * createTimestamp and createDate build identical new Date objects. Two results are equal under
     * Date.equals only if both were taken in the same millisecond.
     */
    public Date createTimestamp() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
