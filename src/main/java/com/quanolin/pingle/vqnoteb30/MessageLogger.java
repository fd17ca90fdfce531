/*
 * Field-free helper class with two static printers whose output does not depend on their array
 * argument. One method prints one of three decoded lines by comparing wall-clock readings, two
 * return the current time, and two run empty ten-pass loops.
 */
package com.quanolin.pingle.vqnoteb30;

import decoding.StringDecoder;

import java.util.Date;

public class MessageLogger {

public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

public void logClockOrder() {
        long time = System.currentTimeMillis();
        // This is true only if the system clock was set back after the first reading.
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public static void printNotice(String[] blocks) {
        System.out.println(StringDecoder.decode("", ""));
    }

public Date currentTime() {
        return new Date();
    }

public Date currentDate() {
        return new Date();
    }

public void spinPause() {
        for (int i = 0; i < 10; i++);
    }

public static void printMessage(String[] messages) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
