/*
 * Fieldless helpers: one always throws a wrapped exception, one compares wall-clock readings to
 * print one of three decoded lines, three static methods print a decoded line, one returns the
 * current time and one runs an empty loop.
 */
package com.quanolin.pingle.dtqmcnc65;

import KeyHolder.StringDecoder;

import java.util.Date;

public class RetryHelper {
    public void wrapFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void verifyElapsed() {
        long checkpoint0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == checkpoint0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printTrace(String[] args) {
        // The output does not depend on the array passed, and a null array is accepted as well.
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printSummary(String[] items) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDivider(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public Date currentTime() {
        return new Date();
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
