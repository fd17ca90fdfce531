/*
 * Plain class with no fields whose methods print a decoded line to standard output. It has two
 * static printers and three instance methods that pick one of three lines by comparing wall-clock
 * readings. It also has a method that always throws and one that returns the current time.
 */
package com.quanolin.pingle.vqnoteb30;

import decoding.StringDecoder;

import java.util.Date;

public class ClockLogger {

/**
 * Prints the same line whatever array is passed, including null or an empty array.
 */
public static void printNotice(String[] blocks) {
        System.out.println(StringDecoder.decode("", ""));
    }

public void logClockOrder() {
        long time = System.currentTimeMillis();
        // The first test and the else-if each read the clock again, so three readings are taken in
        // all. The first branch runs only if the clock moved backward.
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public void compareClockTimes() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public void logClockSkew() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public static void printMessage(String[] messages) {
        System.out.println(StringDecoder.decode("", ""));
    }

public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Date currentDate() {
        return new Date();
    }

}
