/*
 * Groups a clock-order report, static print helpers, two factories for fresh Date objects, a
 * ten-step empty loop and a method that always throws an unchecked wrapper. None of them shares
 * state with another.
 */
package com.quanolin.pingle.xsglidc55;

import strings.StringDecoder;

import java.util.Date;

public class DateLoopHelper {

    public void reportTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else {
            System.out
                    .println(StringDecoder.decode("", ""));
        }
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date newDate() {
        // Each call builds a separate Date stamped with the time it was made, so repeated calls
        // yield distinct objects.
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void pauseBriefly() {
        // The loop counts i from 0 to 9 with an empty body and changes no state.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped() {
        try {
                throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
                throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
