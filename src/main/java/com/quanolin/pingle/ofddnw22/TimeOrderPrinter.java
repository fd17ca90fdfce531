/*
 * Helper with no fields. It prints one of three decoded strings depending on how later clock
 * readings compare with an earlier one, prints decoded strings from two static methods, returns
 * the current Date, and runs three ten-pass loops.
 */
package com.quanolin.pingle.ofddnw22;

import codec.StringDecoder;

import java.util.Date;

public class TimeOrderPrinter {

    public void compareTimeAndPrint() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == ts) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        // Each call allocates a new Date holding the milliseconds at that moment, so two calls can
        // return different times.
        return new Date(); 
    }

    public void loopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
