package com.quanolin.pingle.afgaarb43;

import decoding.StringDecoder;

import java.util.Date;

public class DateHelper {

    /**
     * Description: Reads the clock again after taking a timestamp and prints a message
     * depending on whether it went back, stayed the same or moved on
     */
    public void checkTimeOrder() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Description: Reads the clock again after taking a timestamp and prints a message
     * depending on whether it went back, stayed the same or moved on
     */
    public void compareTimeOrder() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Description: Prints a decoded message to standard output
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Description: Prints a decoded message to standard output
     */
    public static void printAnotherMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Description: Provides a date instance using current system time
     */
    public Date todayDate() {
        return new java.util.Date();
    }

    /**
     * Description: Runs an empty loop of ten iterations
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Description: Provides a date instance using current system time
     */
    public Date tomorrowDate() {
        return new java.util.Date();
    }

}
