/*
 * Plain object with a clock comparison, three methods that always throw an unchecked wrapper, a
 * date getter and two static printers. There is no shared state, so each call stands alone.
 */
package com.quanolin.pingle.demo2;

import strings.StringDecoder;

import java.util.Date;

public class TaskProbe {

    /**
     * A read below the baseline takes the first message, a later read equal to it the second, and
     * anything else the third.
     */
    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * All three throwing methods behave the same way: they throw a checked Exception, catch it,
     * and rethrow it wrapped.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new java.util.Date();
    }

    public void raiseNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a decoded line; the array is not read, so null is accepted.
     */
    public static void printOutro(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printIntro(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
