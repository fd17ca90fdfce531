/*
 * A field-free helper class with two three-way clock comparisons, a static printer, two date
 * getters and two counting loops. The methods share no state and can run in any order.
 */
package com.quanolin.pingle.dwrllrc69;

import codec.StringDecoder;

import java.util.Date;

public class TimeWaitHelper {
    public void compareTimeFirst() {
        long now = System.currentTimeMillis();
        // now is read once; each comparison below takes a new clock read, so the branch chosen
        // depends on how much time passes between reads.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareTimeSecond() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printHeader(String[] args) {
        // Writes one decoded line to standard output.
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date dateNewest() {
        // Each getter returns a new Date at the current time; dateRefresh does the same.
        return new Date();
    }

    public void waitLoop() {
        // Counts i from 0 to 9 and then returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateRefresh() {
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
