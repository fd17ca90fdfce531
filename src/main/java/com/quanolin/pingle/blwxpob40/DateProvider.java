/*
 * A class with no fields that offers a current-time Date, two wall-clock ordering checks, an
 * always-throwing wrapper and three static print methods. Each clock check takes a reading t and
 * then compares fresh readings against it. Because each comparison calls currentTimeMillis again,
 * the equality test uses a third reading, not the one used by the less-than test.
 */
package com.quanolin.pingle.blwxpob40;

import codec.StringDecoder;

import java.util.Date;

public class DateProvider {
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockOrderOne() {
        long t = System.currentTimeMillis();
        // This is true only when the clock is adjusted backwards between the two calls.
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t) {
            // This comparison takes a new reading. If t = 1000, the less-than test reads 1000 and
            // this test reads 1001, the last branch runs even though the earlier reading equalled
            // t.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void checkClockOrderTwo() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public Date currentDate() {
        // The Date captures the instant of construction to the millisecond.
        return new Date();
    }
    /**
     * The args array is not read, so any value, including null, is accepted.
     */
    public static void printMessageOne(String[] args) {
        System.out.println(StringDecoder.decode("",
                ""));
    }
    public static void printMessageTwo(String[] args) {
        System.out.println(StringDecoder.decode("",
                ""));
    }
    public static void printMessageThree(String[] args) {
        System.out.println(StringDecoder.decode("",
                ""));
    }
}
