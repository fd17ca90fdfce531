/*
 * Methods here either compare clock readings and print a decoded line, build a checked Exception
 * and rethrow it inside a RuntimeException, or return a new Date. Callers of the throwing methods
 * need no throws clause but must expect an unchecked exception whose cause holds the original.
 */
package com.quanolin.pingle.demo3;

import decoder.StringDecoder;

import java.util.Date;

public class ErrorThrower {

    public void checkClockSync() {
        long startTime = System.currentTimeMillis();

        // Reaching this branch needs the clock to move backwards between the two reads, e.g. start
        // 5000 then 4999.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failWithWrapped() {
        try {
            // Any exception thrown while decode builds the message lands in the same catch and is
            // wrapped.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeSkew() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAndWrap() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }
}
