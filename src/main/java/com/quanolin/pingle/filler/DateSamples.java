/*
 * A stateless class. Two of its methods always end by throwing a RuntimeException that wraps a
 * checked Exception. It also has a static printer of one decoded line, three factories that each
 * return a new Date for the current time, and a ten-step empty loop.
 */
package com.quanolin.pingle.filler;

import codec.StringDecoder;

import java.util.Date;

public class DateSamples {
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is never read, so a null or an empty array is accepted alike.
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createTimestamp() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createDate() {
        return new Date();
    }

    public Date createStamp() {
        return new Date();
    }
}
