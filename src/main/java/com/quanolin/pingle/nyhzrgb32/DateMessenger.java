/*
 * Four methods each return a new Date for the current moment. Two static methods write a decoded
 * message to standard output. A clock comparison prints one of three messages depending on two
 * later clock reads. There are no fields, so calls are independent.
 */
package com.quanolin.pingle.nyhzrgb32;

import decoding.StringDecoder;

import java.util.Date;

public class DateMessenger {

    public Date todayDate() {
        // Date is mutable, and each call builds a new one, so a caller changing it does not affect
        // later results.
        return new Date();
    }

    public static void printMessage(String[] arguments) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date nowDate() {
        return new Date();
    }

    public void compareClockAndPrint() {
        long startedAt = System.currentTimeMillis();
        // The first test reads the clock anew. For startedAt 2000, a read of 1999 can happen only
        // if the wall clock moved back.
        if (System.currentTimeMillis() < startedAt) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printNotice(String[] arguments) {
        // The array argument is never read, so null is accepted.
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

}
