/*
 * Holds stateless helpers that compare clock readings, raise wrapped exceptions, print decoded
 * text and return the current Date, callable in any order.
 */
package com.quanolin.pingle.demo;

import decoder.StringDecoder;

import java.util.Date;

public class TimerHelper {

    public void compareClock() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            // Printed only when the second reading falls below time1, as after the system clock is
            // set back.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwOnce() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    /**
     * Each call allocates a new Date for the current millisecond, so results can be changed
     * without affecting one another.
     */
    public Date todayDate() {
        return new Date();
    }


    public void pollLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public Date nowDate() {
        return new Date();
    }

}
