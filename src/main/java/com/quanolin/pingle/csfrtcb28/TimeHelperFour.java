/*
 * A standalone class with no fields: a clock comparison, three static methods printing the result
 * of StringDecoder.decode, two empty ten-step loops and a Date factory.
 */
package com.quanolin.pingle.csfrtcb28;

import strings.StringDecoder;

import java.util.Date;

public class TimeHelperFour {
    public void compareClockTimes() {
        long reference = System.currentTimeMillis();
        // Only a backwards step of the system clock after reference makes this reading smaller.
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public static void printNoticeOne(String[] values) {
        // Prints the result of StringDecoder.decode to standard output, followed by a line break.
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printNoticeTwo(String[] values) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printNoticeThree(String[] values) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleTenTimesLast() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date getCurrentDate() {
        return new Date();
    }
}
