/*
 * Stateless helpers: one compares a wall-clock reading with later readings and prints one of three
 * decoded lines, one always throws a wrapped exception, three static methods each print a decoded
 * line, one returns the current time and one runs an empty loop.
 */
package com.quanolin.pingle.dtqmcnc65;

import KeyHolder.StringDecoder;

import java.util.Date;

public class TimeSkewChecker {
    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // Reached when the equality test's reading is later than the stored one, for instance
            // 1000 stored and then 1002 read.
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNotes(String[] items) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] values) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
