/*
 * Helper with no fields. Two methods compare a start time with fresh clock reads and print one of
 * three decoded messages, and a static method prints a single decoded line. The others return new
 * Date objects or loop ten times.
 */
package com.quanolin.pingle.timing2;

import decoder.StringDecoder;

public class TimeCheckUtil {
    /**
     * Up to two later clock reads are taken; a start of 50 with reads of 50 and 50 picks the
     * second message.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime)
            System.out.println(StringDecoder.decode("", ""));
        else
            System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Same logic as checkClockDrift, repeated with its own start reading.
     */
    public void verifyClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime)
            System.out.println(StringDecoder.decode("", ""));
        else
            System.out.println(StringDecoder.decode("", ""));
    }    public static void printGreeting(String[] args) {
        // Static method whose argument array goes unread.
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Returns a new Date at the time of the call, as do currentTimestamp and createDate.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    public java.util.Date currentTimestamp() {
        return new java.util.Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public java.util.Date createDate() {
        return new java.util.Date();
    }}
