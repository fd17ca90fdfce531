/*
 * Stateless helper whose three Date methods each return a new Date for the current moment.
 * Alongside them are a three-way clock comparison and static printers that ignore their arguments.
 */
package com.quanolin.pingle.tiohutb45;

import decoding.StringDecoder;

import java.util.Date;

public class DateProvider {
    public void compareClockTime() {
        long timestamp1 = System.currentTimeMillis();
        // Only reached if the clock went backwards between the first reading and this one, for
        // example after a wall-clock adjustment.
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    public Date timestampDate() {
        return new Date();
    }

}
