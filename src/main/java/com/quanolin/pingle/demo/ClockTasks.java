/*
 * Holds stateless helpers that read the system clock, return fresh Date objects, print decoded
 * text or raise a wrapped exception; with no shared fields, calls may come in any order.
 */
package com.quanolin.pingle.demo;

import decoder.StringDecoder;

import java.util.Date;

public class ClockTasks {

    public void compareTicks() {
        long time1 = System.currentTimeMillis();
        // Each condition reads the clock afresh, so the equality test uses a third reading: time1
        // = 1000, then 1000, then 1001 reaches the else branch.
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void throwChained() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwNested() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printReport(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public Date createDate() {
        return new Date();
    }


    public Date nowStamp() {
        return new Date();
    }


    public void loopTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
