/*
 * No fields are kept, so calls are independent: two methods print one of three decoded lines
 * chosen by comparing clock reads, one static method prints a decoded line, three return the
 * current time as a new Date, and one loops without effect.
 */
package com.quanolin.pingle.misc;

import util.StringDecoder;

import java.util.Date;

public class TimeProbe {

    public void logClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }


    public void logClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }

    public static void printMessage(String[] msg) {
        System.out.println(StringDecoder.decode("",""));
    }


    /**
     * Returns a fresh Date on each call, so callers may modify it without affecting later results.
     */
    public Date createDate() {
        return new Date();
    }


    public Date createTimestamp() {
        return new Date();
    }


    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }


    public Date createNow() {
        return new Date();
    }
}
