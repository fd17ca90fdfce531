/*
 * Plain helper with no fields. It groups two methods that always throw, three clock-comparison
 * methods, a static print and a Date factory. Each clock method reads System.currentTimeMillis
 * twice and then once more to choose among three decoded println messages, so its output depends
 * only on timing at the moment of the call. No state is shared, so the methods can be called in
 * any order.
 */
package com.quanolin.pingle.demo4;

import strings.StringDecoder;

import java.util.Date;

public class ClockOrderHelper {
    public void raiseFirstError() {
        try {
            // The checked Exception is caught right away and rethrown as the cause of a
            // RuntimeException, so every call ends in an unchecked throw.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void compareClockTimes() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        // endTime is smaller only if the wall clock was adjusted backwards between the reads.
        if (endTime < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            // A third clock read equal to startTime means no millisecond has passed since the
            // first read, e.g. 7000 against 7000.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        // This is the same three-way test as compareClockTimes, with only the local names changed.
        if (endTime < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    /**
     * The args parameter is ignored.
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void raiseSecondError() {
        try {
            // Same wrap-and-rethrow shape as raiseFirstError, with its own decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void verifyClockSequence() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    /**
     * Returns a new Date for the current instant on each call.
     */
    public Date getCurrentDate() {
        return new java.util.Date();
    }
}
