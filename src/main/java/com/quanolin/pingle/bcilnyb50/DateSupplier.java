/*
 * Stateless helpers that throw a wrapped exception, print decoded StringDecoder text, return fresh
 * Date objects and run empty ten-pass loops. No method reads another's result, so they can be used
 * independently.
 */
package com.quanolin.pingle.bcilnyb50;

import codec.StringDecoder;

import java.util.Date;

public class DateSupplier {
    public void throwError() {
        try {
            // The checked exception never escapes as such: it is caught and rethrown as a
            // RuntimeException, so this method has no normal return.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        String message = StringDecoder.decode("", "");
        System.out.println(message);
    }

    public static void printBanner(String[] args) {
        String message = StringDecoder.decode("", "");
        System.out.println(message);
    }

    /**
     * Creates a new Date per call, as dateStamp does.
     */
    public Date currentDate() {
        return new Date();
    }

    public void spinLoop() {
        for (int cycle = 0; cycle < 10; cycle++) {}
    }

    public void spinWait() {
        for (int cycle = 0; cycle < 10; cycle++) {}
    }

    public Date dateStamp() {
        return new Date();
    }
}
