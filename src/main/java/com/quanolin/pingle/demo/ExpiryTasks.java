/*
 * Raises a wrapped exception, compares successive clock readings, prints decoded lines and returns
 * Date snapshots; the methods share no state.
 */
package com.quanolin.pingle.demo;

import decoder.StringDecoder;

import java.util.Date;

public class ExpiryTasks {

    public void throwBoundary() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Callers always receive a RuntimeException; getCause() returns the checked Exception
            // carrying the decoded message.
            throw new RuntimeException(e);
        }
    }


    public void compareElapsed() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            // Printed only if the second reading is smaller than time1, which can occur when the
            // system clock is set back between the two calls.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printBody(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printTail(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public Date expiryDate() {
        return new Date();
    }


    public Date expiryStamp() {
        return new Date();
    }

}
