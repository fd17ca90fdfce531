/*
 * A plain helper class, not tied to any screen, with a three-way clock comparison, an
 * always-throwing method, two static printers, two counting loops and a date getter. It holds no
 * fields, so each method works alone.
 */
package com.quanolin.pingle.dwrllrc69;

import codec.StringDecoder;

import java.util.Date;

public class TimeAndGreetingHelper {
    public void compareTimeNow() {
        long now = System.currentTimeMillis();
        // This branch prints only when a second read of the wall clock is smaller than now, which
        // needs a clock adjustment between reads.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            // Whatever is thrown in the try, including from decode, leaves as the cause of a
            // RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFarewell(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        // A fresh Date is created for every call.
        return new Date();
    }

    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
