/*
 * Stateless helpers: two methods compare a stored clock reading with later ones and print one of
 * three lines, two static printers ignore their argument arrays, two methods return a new Date for
 * the current instant, and one loop counts to ten.
 */
package com.quanolin.pingle.pzjqqpc67;

import util.StringDecoder;

import java.util.Date;

public class ClockUtils2 {

    public void checkClockSkew() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == clock) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockReadings() {
        long referenceClock = System.currentTimeMillis();
        // Less-than catches a clock that moved backwards; equality is tested on a third reading,
        // so with 500, 500 and 501 the else branch prints.
        if (System.currentTimeMillis() < referenceClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == referenceClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printText(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }
}
