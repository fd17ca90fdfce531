/*
 * Stateless helpers: two identical methods print one of three decoded lines by comparing clock
 * readings, one always throws an unchecked exception, two static methods each print one decoded
 * line, and two return a new Date.
 */
package com.quanolin.pingle.fazceab26;

import strings.StringDecoder;

import java.util.Date;

public class TimeUtils {

    public void checkClockOrderA() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            // System.currentTimeMillis is wall-clock time, which can move backwards if the system
            // clock is set; only then does this first branch run.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockOrderB() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedException() {
        try {
            // Throwing and catching here means the method always fails with a RuntimeException
            // whose getCause is this Exception.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] strings) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] strings) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentDateAlt() {
        return new Date();
    }
}
