/*
 * Stateless helpers: two methods compare a stored wall-clock reading with later readings and print
 * one of three decoded lines, one always throws a wrapped exception, two static methods print a
 * decoded line, and two return new Date objects for the current time.
 */
package com.quanolin.pingle.dtqmcnc65;

import KeyHolder.StringDecoder;

import java.util.Date;

public class DateCalculator {

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockJump() {
        long epochMillis = System.currentTimeMillis();
        // A later reading is smaller only if the system clock is set back between reads; otherwise
        // the equality or else branch is chosen by whether the millisecond has changed by the next
        // read.
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClock() {
        long lastMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printAlert(String[] items) {
        System.out.println(StringDecoder.decode("", ""));
    }



    public Date currentDay() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

}
